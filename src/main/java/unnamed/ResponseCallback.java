/*
 * Callback that receives a response value together with its accompanying info.
 */
package unnamed;

public interface ResponseCallback {

    void onResponse(ResponseValue value, ResponseInfo info);
}

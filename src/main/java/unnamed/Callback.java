/*
 * A listener with one method, which receives a ResultPayload.
 */
package unnamed;

public interface Callback {

    void onResult(ResultPayload readable);
}

/*
 * Completion callback that calls notifyComplete on the held service for any finished item.
 */
package unnamed;

public class ServiceListener implements Single2.Result2 {
    public final PassCodeKeyInfo service;

    public ServiceListener(com.salesforce.android.chat.core.internal.service.b internalService, PassCodeKeyInfo service) {
        this.service = service;
    }

    @Override
    public void onComplete(Single2<?> queueItem) {
        service.notifyComplete();
    }
}

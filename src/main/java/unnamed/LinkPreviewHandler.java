/*
 * Reacts to a result carrying link text by resolving it against the configured base URL and
 * starting a link-preview fetch. The fetched Single2 is chained through a
 * LinkPreviewResultHandler, which also holds a LinkPreviewCloser. The chained result then receives
 * a LinkPreviewCompletionHandler, and all three share this handler's service, config and callback.
 */
package unnamed;

import java.util.Objects;

public class LinkPreviewHandler implements Single2.ResultHandler {
    public final LinkPreviewLoader service;
    public final LinkPreviewConfig data;
    public final LinkPreviewCallback callback;

    public LinkPreviewHandler(LinkPreviewLoader service,
                              LinkPreviewConfig data, LinkPreviewCallback callback) {
        this.service = service;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void onResult(Single2 v, Object text) {
        String message = (String) text;
        // Nothing happens when the text or the base URL is null, or when resolving yields no URL.
        // The string "https:" is passed to LinkUtils.resolveLink together with both values.
        if (message != null && data.baseUrl != null) {
            String url = LinkUtils.resolveLink(data.baseUrl, message, "https:");
            if (url != null) {
                try {
                    Single2<Connection> response = service.fetch(url);
                    LinkPreviewLoader service = this.service;
                    LinkPreviewConfig data = this.data;
                    LinkPreviewCallback callback = this.callback;
                    Objects.requireNonNull(service);
                    LinkPreviewCloser closeOnComplete = new LinkPreviewCloser(service, data, callback);
                    LinkPreviewResultHandler onSubscribe = new LinkPreviewResultHandler(service, closeOnComplete, data, callback);
                    Single2 previewSingle = ((PassCodeKeyInfo) response).then(onSubscribe);
                    LinkPreviewLoader service2 = this.service;
                    LinkPreviewConfig data2 = this.data;
                    LinkPreviewCallback callback2 = this.callback;
                    Objects.requireNonNull(service2);
                    previewSingle.addCompletionHandler(new LinkPreviewCompletionHandler(service2, data2, callback2));
                } catch (Exception e) {
                    LinkPreviewLoader.LOGGER.log(5, "Failed to create/queue link preview request", new Object[]{e});
                    Objects.requireNonNull(service);
                }
            }
        }
    }
}

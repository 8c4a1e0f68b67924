/*
 * Handles a fetched page's metadata for a link preview: it copies title and description into the
 * preview data, then either delivers the preview at once or starts a second request for the page's
 * resource URL, resolved against the page URL.
 */
package unnamed;

import androidx.annotation.NonNull;

public class LinkPreviewCallback implements Async.ResultHandler {
    public final LinkPreviewListener callbacks;
    public final OgHttpClient previewManager;
    public final LinkPreviewData previewData;

    public LinkPreviewCallback(@NonNull OgHttpClient handler,
                        @NonNull LinkPreviewData previewRequest,
                        @NonNull LinkPreviewListener linkPreviewCallbacks) {
        this.previewManager = handler;
        this.previewData = previewRequest;
        this.callbacks = linkPreviewCallbacks;
    }

    @Override
    public void handleResult(Async request, Object result) {
        // The result must be an HtmlMetadata; any other type fails with ClassCastException.
        HtmlMetadata htmlResponse = (HtmlMetadata) result;
        previewData.title = htmlResponse.title;
        previewData.description = htmlResponse.description;
        String url = previewData.url;

        // Without both a page URL and a resource URL there is nothing to resolve, so the text-only
        // preview is delivered immediately.
        if (url != null && htmlResponse.resourceUrl != null) {
            url = UrlResolver.resolve(url, htmlResponse.resourceUrl, "https:");
        } else {
            previewManager.deliverPreview(previewData, callbacks);
            return;
        }

        if (url != null) {
            try {
                // request a preview for the resolved url
                ((SettableAsync) previewManager.requestPreview(url))
                        .onResult(new PreviewResponseHandler(previewManager, new PreviewCompletion(previewManager, previewData, callbacks), previewData, callbacks))
                        // on preview failure
                        .onError(new PreviewErrorHandler(previewManager, previewData, callbacks));

            } catch (Exception ex) {
                // Failures while setting up the follow-up request are logged at level 5 and not
                // rethrown to the async caller.
                OgHttpClient.LOG.log(5, "Failed to create/queue link preview request", new Object[]{ex});
            }
        }
    }
}

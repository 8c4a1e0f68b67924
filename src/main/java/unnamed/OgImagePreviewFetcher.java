/*
 * Decodes an image from the response body of an already opened HTTP connection and reports it to a
 * ResultSink. load calls the helper, which reads the stream with BitmapFactory and then closes
 * both the stream and the connection. A null bitmap becomes an exception carrying the request URL;
 * otherwise the bitmap is set as the result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class OgImagePreviewFetcher implements ResultFetcher<Bitmap> {

    public final OgHttpClient client;
    public final Connection response;

    public OgImagePreviewFetcher(OgHttpClient client, Connection response) {
        this.client = client;
        this.response = response;
    }

    @Override
    public void load(ResultSink<Bitmap> result) {
        final Bitmap bitmap = getBitmapForResponseUrl(client, response);
        if (bitmap == null) {
            result.setException(
                    new Exception(String.format("Error parsing bitmap from http response. URL: %s",
                            ((HttpRequestData) ((RequestHolder) response.getWriter()).getRequest()).target.url))
            );
        } else {
            result.setResult(bitmap);
        }
    }

    private static Bitmap getBitmapForResponseUrl(
            OgHttpClient client, Connection response) {
        Objects.requireNonNull(client);
        InputStream inputStream = response.getReader().body.getStream();
        // decodeStream returns null when the bytes are not a decodable image.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        try {
            inputStream.close();
            response.close();
        } catch (IOException e) {
            OgHttpClient.LOGGER.log(5, "Error closing http response after fetching og:image preview. {}", new Object[]{e});
            // A failed close discards even a successfully decoded bitmap, so load then takes the
            // error path.
            bitmap = null;
        }
        return bitmap;
    }
}

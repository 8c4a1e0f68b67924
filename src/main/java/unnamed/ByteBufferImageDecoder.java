/*
 * Decodes an image held in a ByteBuffer by wrapping the buffer in a platform ImageDecoder source
 * and passing that source, with the requested size and options, to one shared bitmap source
 * decoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

/**
 * Decodes ByteBuffers by wrapping them in an {@link ImageDecoder} source and
 * passing that source on to an {@link BitmapImageDecoderResourceDecoder}.
 */
public final class ByteBufferImageDecoder implements ResourceDecoder {
  public final BitmapImageDecoderResourceDecoder sourceDecoder = new BitmapImageDecoderResourceDecoder();

  @Override
  public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
    // Accepts any source without looking at it, so the type check happens only at the cast in
    // decode.
    return true;
  }

  @Nullable
  @Override
  public Resource decode(@NonNull Object source, int width, int height,
      @NonNull Options options) throws IOException {
    // A source that is not a ByteBuffer throws ClassCastException here.
    ImageDecoder.Source imageSource = ImageDecoder.createSource((ByteBuffer) source);
    return sourceDecoder.decode(imageSource, width, height, options);
  }
}

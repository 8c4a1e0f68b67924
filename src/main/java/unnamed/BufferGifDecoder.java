/*
 * Decodes GIF data held in a ByteBuffer into a GifDrawableResource whose drawable starts from a
 * rendered frame. handles accepts the buffer only when animation is not disabled and the header
 * parsers report GIF. decode borrows a GifParser from the shared pool, points it at a read-only
 * little-endian view of the buffer, and passes it to decodeGif. decodeGif parses the header, picks
 * a sample size and bitmap config, and renders the first frame.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

public class BufferGifDecoder implements ResourceDecoder<ByteBuffer, GifDrawable> {

    private static final String TAG = "BufferGifDecoder";

    /**
     * Static, so every BufferGifDecoder instance shares one factory and one parser pool.
     */
    public static final GifDecoderFactory DEFAULT_FACTORY = new GifDecoderFactory();
    public static final DecodeBufferPool DEFAULT_POOL = new DecodeBufferPool();

    public final Context context;
    public final List<ImageHeaderParser> parsers;
    public final DecodeBufferPool pool;
    public final GifDecoderFactory factory;
    public final GifBitmapProvider provider;

    public BufferGifDecoder(
            Context context, List<ImageHeaderParser> parsers,
            BitmapPool bitmapPool, ArrayPool arrayPool) {
        // Keeps the application context rather than the one passed in, so the decoder never holds
        // a shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
        this.parsers = parsers;
        this.factory = DEFAULT_FACTORY;
        this.provider = new GifBitmapProvider(bitmapPool, arrayPool);
        this.pool = DEFAULT_POOL;
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
        if (options.get(GifOptions.DISABLE_ANIMATION)) {
            return false;
        }
        // The first parser that recognises the data decides the type
        ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
        if (source != null) {
            for (int i = 0, size = parsers.size(); i < size; i++) {
                type = parsers.get(i).getType(source);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    break;
                }
            }
        }
        // Gives false when no parser recognises the data, which includes a null source or an empty
        // parser list.
        return type == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public GifDrawableResource decode(@NonNull ByteBuffer source,
                                      int width, int height,
                                      @NonNull Options options) throws IOException {
        GifParser parser;
        // Locks the pool object itself, and release is a synchronized method on that same pool, so
        // taking a parser here and returning one there never run at the same time.
        synchronized (pool) {
            parser = pool.buffers.poll();
            if (parser == null) {
                parser = new GifParser();
            }
            parser.rawData = null;
            Arrays.fill(parser.block, (byte) 0);
            parser.header = new GifHeader();
            parser.blockSize = 0;
            // A read-only view shares the caller's bytes but keeps its own position and byte
            // order, so rewinding it and switching it to little-endian (the order GIF uses for
            // multi-byte fields) leaves the caller's buffer as it was.
            parser.rawData = source.asReadOnlyBuffer();
            ((Buffer) parser.rawData).position(0);
            parser.rawData.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decodeGif(source, width, height, parser, options);
        } finally {
            // Runs even when decodeGif returns null or throws, so every borrowed parser goes back
            // to the pool.
            pool.release(parser);
        }
    }

    @Nullable
    public final GifDrawableResource decodeGif(ByteBuffer byteBuffer, int width, int height,
                                               GifParser parser, Options options) {
        int millisMultiplier = LogTime.millisMultiplier;
        long startTime = SystemClock.elapsedRealtimeNanos();
        try {
            final GifHeader header = parser.parseHeader();
            // A header with no frames or a nonzero status counts as undecodable and yields null
            // rather than an exception.
            if (header.frameCount <= 0 || header.status != 0) {
                return null;
            }

            final Bitmap.Config config =
                    options.get(GifOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565
                            ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;

            // Largest power of two not above the smaller downscale ratio
            int minRatio = Math.min(header.height / height, header.width / width);
            // Example: a 400x300 GIF for a 100x100 target gives ratios 3 and 4, so the minimum is
            // 3 and the highest one-bit is 2. A target larger than the GIF gives ratio 0, and the
            // max turns that into 1.
            int sampleSize = Math.max(1, minRatio == 0 ? 0 : Integer.highestOneBit(minRatio));
            Log.isLoggable(TAG, Log.VERBOSE);
            Objects.requireNonNull(factory);
            StandardGifDecoder decoder =
                    new StandardGifDecoder(provider, header, byteBuffer, sampleSize);
            decoder.setDefaultBitmapConfig(config);
            // frameCount was checked to be positive above, so this modulo cannot divide by zero.
            // It moves the index one step before getNextFrame renders, and wraps to 0 past the
            // last frame.
            decoder.currentFrame = (decoder.currentFrame + 1) % decoder.header.frameCount;

            Bitmap firstFrame = decoder.getNextFrame();
            if (firstFrame == null) {
                return null;
            }

            GifDrawable gifDrawable =
                    new GifDrawable(context, decoder,
                            UnitTransformation.INSTANCE,
                            width, height, firstFrame);
            return new GifDrawableResource(gifDrawable);
        } finally {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                LogTime.getElapsedMillis(startTime);
            }
        }
    }

    public static class GifDecoderFactory {
    }


    public static class DecodeBufferPool {

        public final Queue<GifParser> buffers;

        public DecodeBufferPool() {
            // Unused read of the shared hex table
            char[] hexChars = Util.hexChars;
            buffers = new ArrayDeque<>(0);
        }

        /**
         * Clears the buffer and header references before queueing, so an idle pooled parser does
         * not keep the last decoded data reachable. The queue has no size limit.
         */
        public synchronized void release(GifParser gifParser) {
            gifParser.rawData = null;
            gifParser.header = null;
            buffers.offer(gifParser);
        }
    }
}

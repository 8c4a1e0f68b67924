/*
 * Drives animated GIF playback by decoding frames one at a time through Glide and handing each to
 * listeners when its display time arrives. loadNextFrame advances the decoder and requests that
 * frame's bitmap into a FrameTarget. The target posts itself to a main-looper Handler at the
 * frame's scheduled uptime. The handler calls onFrameLoaded, which swaps the displayed frame,
 * notifies callbacks and requests the next frame. The started, loadPending, isCleared and
 * pendingTarget fields gate this loop, and frames that are no longer needed are released through
 * message 2 on the same handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GifFrameLoader {
    /**
     * Iterated from the end of the list each time a new frame becomes the displayed one.
     */
    public final List<FrameReadyListener> frameCallbacks;
    public final RequestManager requestManager;
    public final Handler handler;
    public final BitmapPool bitmapPool;
    public final GifDecoder gifDecoder;

    /**
     * Together with loadPending, this gates loadNextFrame: a request is issued only while started
     * and with no other frame request outstanding.
     */
    public boolean started;
    public boolean loadPending;

    public RequestBuilder<Bitmap> requestBuilder;
    public FrameTarget nextFrameTarget;
    /**
     * Holds a frame that finished while playback was stopped, so that the next loadNextFrame shows
     * it instead of decoding another.
     */
    public FrameTarget pendingTarget;
    /**
     * The frame target currently handed to listeners. It is released only after a newer frame has
     * replaced it.
     */
    public FrameTarget displayedFrame;

    /**
     * Starts as the first frame given to setFrameTransformation. It goes back to the bitmap pool
     * once the first decoded frame is displayed.
     */
    public Bitmap currentBitmap;

    public boolean isCleared;

    public ResourceEncoder<Bitmap> transformation;

    public int bitmapSize;
    public int height;
    public int width;

    public interface FrameReadyListener {
        void onFrameReady();
    }

    public GifFrameLoader(Glide glide, GifDecoder gifDecoder, int width, int height, ResourceEncoder<Bitmap> transformation, Bitmap firstFrame) {
        BitmapPool bitmapPool = glide.bitmapPool;
        RequestManager requestManager = Glide.with(glide.glideContext.getBaseContext());
        RequestBuilder<Bitmap> requestbuilder = Glide.with(glide.glideContext.getBaseContext()).asBitmap();

        // Every frame request skips both the disk and memory caches, uses the animation pool and
        // is sized to the given width and height.
        requestbuilder = requestbuilder.apply(new SelfTypedOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .useAnimationPool(true)
                        .skipMemoryCache(true)
                        .override(width, height));

        this.frameCallbacks = new ArrayList<>();
        this.requestManager = requestManager;

        // Bound to the main looper, so message-driven frame display and frame clearing both run on
        // the main thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());

        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestbuilder;
        this.gifDecoder = gifDecoder;

        // Runs last because it sets the transformation, the current bitmap and the size fields,
        // and adds the transform to the request builder assigned just above.
        setFrameTransformation(transformation, firstFrame);
    }

    public class FrameHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message message) {
            // Message 1 means a frame has reached its scheduled time and is shown through
            // onFrameLoaded. Message 2 means a frame target is no longer needed, so its Glide
            // request is cleared.
            if (message.what == 1) {
                FrameTarget frameTarget = (FrameTarget) message.obj;
                onFrameLoaded(frameTarget);

                return true;
            }

            if (message.what == 2) {
                FrameTarget frameTarget = (FrameTarget) message.obj;
                requestManager.clear(frameTarget);
            }

            return false;
        }
    }

    public final void loadNextFrame() {
        // Called again after every loaded frame. It does nothing while stopped or while a request
        // is outstanding, so at most one frame is ever in flight.
        if (started && !loadPending) {
            // A parked frame is shown first, without advancing the decoder.
            if (pendingTarget != null) {
                FrameTarget frameTarget = pendingTarget;
                pendingTarget = null;
                onFrameLoaded(frameTarget);

                return;
            }

            loadPending = true;

            // The delay is read before advance. For example, a delay of 100 at uptime 5000 gives a
            // targetTime of 5100, which is when the FrameTarget posts message 1.
            int delay = gifDecoder.getNextDelay();
            long targetTime = SystemClock.uptimeMillis() + delay;

            gifDecoder.advance();
            // The target records the decoder's frame index after advancing, together with the
            // absolute uptime at which that frame should be shown.
            nextFrameTarget = new FrameTarget(handler, gifDecoder.getCurrentFrameIndex(), targetTime);

            // A random signature keeps each frame request out of the memory cache
            RequestBuilder<Bitmap> frameRequest = requestBuilder
                    .apply(new SelfTypedOptions()
                            .signature(new ObjectKey(Math.random())));

            // Loading the decoder itself makes Glide produce the frame the decoder now points at.
            // The result arrives in nextFrameTarget.onResourceReady.
            frameRequest.load(gifDecoder);
            frameRequest.into(nextFrameTarget);
        }
    }

    public void onFrameLoaded(FrameTarget frameTarget) {
        // Reset first, so the loadNextFrame call at the end is allowed to issue the next request.
        loadPending = false;

        // Once cleared, a finished frame is never displayed. It is sent back as message 2 so its
        // request gets released.
        if (isCleared) {
            handler.obtainMessage(2, frameTarget).sendToTarget();

            return;
        }

        // While stopped, the frame is parked for loadNextFrame to show later. No further request
        // is made until playback resumes.
        if (!started) {
            pendingTarget = frameTarget;

            return;
        }

        // A target with a null bitmap, such as one whose load was cleared, is not displayed, but
        // the loop still moves on to the next frame.
        if (frameTarget.bitmap != null) {
            if (currentBitmap != null) {
                // The initial bitmap is pooled once and then nulled, so later frames never put it
                // back a second time.
                bitmapPool.put(currentBitmap);
                currentBitmap = null;
            }

            FrameTarget previousTarget = displayedFrame;
            displayedFrame = frameTarget;

            for (int i = frameCallbacks.size() - 1; i >= 0; i--) {
                frameCallbacks.get(i).onFrameReady();
            }

            // The old target is released through a queued message, so its clear runs only after
            // this message has finished, when the listeners have already been told about the new
            // frame.
            if (previousTarget != null) {
                handler.obtainMessage(2, previousTarget).sendToTarget();
            }
        }

        loadNextFrame();
    }

    /**
     * Throws NullPointerException if either argument is null. Otherwise the transformation applies
     * to all later frame requests, and width, height and byte size are taken from firstFrame.
     */
    public void setFrameTransformation(ResourceEncoder<Bitmap> transformation, Bitmap firstFrame) {
        this.transformation = Objects.requireNonNull(transformation, "Argument must not be null");

        currentBitmap = Objects.requireNonNull(firstFrame, "Argument must not be null");

        requestBuilder = requestBuilder
                .apply(new SelfTypedOptions().transform(transformation, true));

        bitmapSize = CharArrayHolder.getByteSize(firstFrame);
        width = firstFrame.getWidth();
        height = firstFrame.getHeight();
    }

    /**
     * Glide target for one frame. When the bitmap is ready, it stores it and schedules message 1
     * at targetTimeMillis, so display waits for the frame's time even when decoding finished
     * early. A time already in the past is delivered as soon as the looper is free.
     */
    public static class FrameTarget extends CustomTarget {
        public final long targetTimeMillis;
        public Bitmap bitmap;

        public final int frameIndex;
        public final Handler handler;

        public FrameTarget(Handler handler, int frameIndex, long targetTimeMillis) {
            this.handler = handler;
            this.frameIndex = frameIndex;
            this.targetTimeMillis = targetTimeMillis;
        }

        @Override
        public void onResourceReady(Object resource, Transition transition) {
            bitmap = (Bitmap) resource;

            Message message = handler.obtainMessage(1, this);
            handler.sendMessageAtTime(message, targetTimeMillis);
        }

        @Override
        public void onLoadCleared(Drawable drawable) {
            // Dropping the bitmap makes onFrameLoaded skip display for this target.
            bitmap = null;
        }
    }
}

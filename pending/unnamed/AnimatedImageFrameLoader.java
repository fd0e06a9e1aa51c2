/*
 * Drives frame-by-frame playback of a decoded animation. advance asks the image request builder
 * for the next frame's bitmap, with a target that reports through a main-thread handler.
 * onFrameReady takes each finished frame, makes it the displayed frame, redraws every registered
 * drawable and then calls advance for the next frame. The isLoading flag stops advance from
 * starting a second load while one is outstanding, and started and paused decide whether a
 * finished frame is shown, parked in queuedFrame or handed back to the handler. The decoder's
 * framePointer is the shared cursor, and each load moves it one step, wrapping at the frame count.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class AnimatedImageFrameLoader {
    /**
     * Placeholder bitmap shown before any decoded frame arrives; it goes back to bitmapPool and is
     * cleared once a real frame is displayed.
     */
    public Bitmap firstFrame;
    public final BitmapRecycler bitmapPool;
    public boolean isLoading;
    public boolean started;
    public boolean paused;
    public int width;
    public int height;
    public int bitmapSize;
    public final GifFrameDecoder animationState;
    public final Handler handler;
    /**
     * A frame that finished while playback was not started; the next advance delivers it instead
     * of loading a new one.
     */
    public FrameTarget queuedFrame;
    public FrameTarget displayedFrame;
    public FrameTarget loadingFrame;
    /**
     * AnimatedFrameDrawable instances that are redrawn each time a new frame is displayed.
     */
    public final ArrayList callbacks;
    public final OptionCallbacks requestManager;
    public ImageRequestBuilder requestBuilder;

    public AnimatedImageFrameLoader(com.bumptech.glide.a glide, GifFrameDecoder animationState, int width, int height, Bitmap targetBitmap) {
        BitmapRecycler bitmapPool = glide.M;
        ContextWrapper context = glide.O;
        OptionCallbacks requestManager = com.bumptech.glide.a.c(context.getBaseContext());
        OptionCallbacks requestManager2 = com.bumptech.glide.a.c(context.getBaseContext());
        requestManager2.getClass();
        // Frames are decoded as bitmaps at the given width and height, with disk caching off, the
        // memory cache skipped and useAnimationPool set, so each frame is decoded afresh.
        ImageRequestBuilder requestBuilder = new ImageRequestBuilder(requestManager2.glide, requestManager2, Bitmap.class, requestManager2.context).apply(OptionCallbacks.DECODE_TYPE_BITMAP).apply(((ImageRequestOptions) ((ImageRequestOptions) ((ImageRequestOptions) new ImageRequestOptions(0).diskCacheStrategy(CacheStrategy.NONE)).useAnimationPool()).skipMemoryCache()).override(width, height));
        ArrayList callbacks = new ArrayList();
        this.callbacks = callbacks;
        this.requestManager = requestManager;
        // Finished frame targets report through this main-looper handler, so their messages are
        // handled on the main thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback(this, 0));
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.animationState = animationState;
        // Starts with a no-op transformation and uses targetBitmap as the placeholder frame, which
        // also sets width, height and bitmapSize.
        setFrameTransformation(NoOpTransformation.INSTANCE, targetBitmap);
    }

    public final void advance() {
        // Does nothing before start or while a load is outstanding, so only one frame is requested
        // at a time.
        if (started && !isLoading) {
            FrameTarget queuedFrame = this.queuedFrame;
            if (queuedFrame != null) {
                this.queuedFrame = null;
                onFrameReady(queuedFrame);
                return;
            }
            this.isLoading = true;
            GifFrameDecoder animationState = this.animationState;
            GifHeaderInfo frameSet = animationState.header;
            int i = frameSet.frameCount;
            // The wait is the current frame's delay: 0 when there are no frames or the pointer is
            // negative, and -1 when the pointer is past the end. For example, pointer 1 with a 100
            // ms delay on frame 1 gives a due time of now + 100.
            int delay = 0;
            if (i > 0) {
                int currentIndex = animationState.framePointer;
                if (currentIndex >= 0) {
                    if (currentIndex >= 0 && currentIndex < i) {
                        delay = ((GifFrameInfo) frameSet.frames.get(currentIndex)).delay;
                    } else {
                        delay = -1;
                    }
                }
            }
            long j = SystemClock.uptimeMillis() + delay;
            // The pointer then moves to the frame being loaded and wraps: with 3 frames, 2 becomes
            // 0.
            animationState.framePointer = (animationState.framePointer + 1) % animationState.header.frameCount;
            int i2 = animationState.framePointer;
            Handler handler = this.handler;
            this.loadingFrame = new FrameTarget(handler, i2, j);
            ImageRequestBuilder requestBuilder = this.requestBuilder;
            // A random signature gives every request a distinct key, so loading the same decoder
            // again does not match an earlier request.
            ValueKey key = new ValueKey(Math.random());
            ImageRequestBuilder requestBuilder2 = requestBuilder.apply((ImageRequestOptions) new ImageRequestOptions(0).signature(key)).load(animationState);
            requestBuilder2.into(this.loadingFrame, requestBuilder2);
        }
    }

    public final void onFrameReady(FrameTarget frame) {
        this.isLoading = false;
        boolean isPaused = this.paused;
        Handler handler = this.handler;
        // While paused, the finished frame is not shown. It is handed to the handler as message 2,
        // the same message used for a replaced frame, and no next load starts.
        if (isPaused) {
            handler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        // Before start, the frame is parked, and advance passes it back here once playback has
        // started.
        if (!this.started) {
            this.queuedFrame = frame;
            return;
        }
        // A frame without a resource is not displayed, but advance still runs for it at the end.
        if (frame.resource != null) {
            Bitmap bitmap = this.firstFrame;
            // The placeholder is no longer needed once a real frame shows, so it is returned to
            // the pool exactly once.
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.firstFrame = null;
            }
            FrameTarget previousFrame = this.displayedFrame;
            this.displayedFrame = frame;
            ArrayList arrayList = this.callbacks;
            // Walking from the end means that a drawable leaving the list while it is stopped does
            // not shift the entries still to be visited.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                AnimatedFrameDrawable drawable = (AnimatedFrameDrawable) arrayList.get(size);
                Drawable.Callback callback = drawable.getCallback();
                // Climbs through nested drawables to the outermost callback; null means no view
                // hosts the drawable, so it is stopped.
                while (callback instanceof Drawable) {
                    callback = ((Drawable) callback).getCallback();
                }
                if (callback == null) {
                    drawable.stop();
                    drawable.invalidateSelf();
                } else {
                    drawable.invalidateSelf();
                    AnimatedImageFrameLoader loader = (AnimatedImageFrameLoader) drawable.state.frameLoader;
                    FrameTarget current = loader.displayedFrame;
                    // Showing the last frame completes a loop. With maxLoopCount 2, the drawable
                    // stops the second time the last frame appears; -1 means no limit.
                    if ((current != null ? current.index : -1) == loader.animationState.header.frameCount - 1) {
                        drawable.loopCount++;
                    }
                    int i = drawable.maxLoopCount;
                    if (i != -1 && drawable.loopCount >= i) {
                        drawable.stop();
                    }
                }
            }
            // The replaced frame is handed to the handler only after every drawable has been
            // pointed at the new one.
            if (previousFrame != null) {
                handler.obtainMessage(2, previousFrame).sendToTarget();
            }
        }
        advance();
    }

    /**
     * Both arguments must be non-null. The transformation applies to every later frame request,
     * and the placeholder's byte size and dimensions become the loader's.
     */
    public final void setFrameTransformation(ResourceTransformation resourceTransformation, Bitmap bitmap) {
        RuntimeChecks.checkNotNullParameter(resourceTransformation, "Argument must not be null");
        RuntimeChecks.checkNotNullParameter(bitmap, "Argument must not be null");
        this.firstFrame = bitmap;
        this.requestBuilder = this.requestBuilder.apply(new ImageRequestOptions(0).transform(resourceTransformation, true));
        this.bitmapSize = BitmapUtils.getBitmapByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

}

/*
 * Picture-in-picture media container that builds a loader matching the media type and wires the
 * loader's events back to this view through Action callbacks. A video loader also gets fallback
 * and play-state listeners before the listeners shared by every type. The four callback properties
 * are plain get/set slots for the host.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.widget.FrameLayout;

import com.clevertap.android.sdk.inapp.pipsdk.PIPMediaType;

import java.util.concurrent.ExecutorService;

public final class VideoMediaView extends FrameLayout {

    public static final int DEFAULT_INDEX = 0;

    public FrameQueue mediaLoader;

    public boolean loaded;

    public FragmentAction onPlayStateChanged;
    public Function0 onMediaReady;
    public Function0 onAllMediaFailed;
    public Function0 onVideoFallback;

    public final FrameQueue createMedia(PIPMediaType pipMediaType, com.clevertap.android.sdk.inapp.images.a mediaCache, ExecutorService executorService, PipMediaHost mediaHost) {
        FrameQueue mediaFormat;
        // Branches on the enum ordinal, so the choice depends on declaration order: 2 gives video,
        // 1 an ActionsHolder, 0 images. Any other ordinal calls unexpectedBranch and returns null.
        switch (pipMediaType.ordinal()) {
            case 2:
                mediaFormat = new VideoFrameQueue(mediaCache, executorService);
                VideoFrameQueue videoFormat = (VideoFrameQueue) mediaFormat;
                // Only video loaders get these two listeners; the play-state listener also carries
                // the host so both can be reached from it.
                videoFormat.fallbackListener = new Action(this, 0);
                videoFormat.playStateListener = new PushOrderStore(13, mediaHost, this);
                break;
            case 1:
                mediaFormat = new ActionsHolder(mediaCache, executorService);
                break;
            case 0:
                mediaFormat = new ImageFrameQueue(mediaCache, executorService);
                break;
            default:
                ConcurrentModificationHandler.unexpectedBranch();
                return null;
        }
        // Every media type gets these two Action callbacks, distinguished by kinds 1 and 2, after
        // any video-only listeners are set.
        mediaFormat.enqueueFormat(new Action(this, 1));
        mediaFormat.setFormat(new Action(this, 2));
        return mediaFormat;
    }

    public final Function0 getOnAllMediaFailed() {
        return onAllMediaFailed;
    }

    public final Function0 getOnMediaReady() {
        return onMediaReady;
    }

    public final FragmentAction getOnPlayStateChanged() {
        return onPlayStateChanged;
    }

    public final Function0 getOnVideoFallback() {
        return onVideoFallback;
    }

    public final void setOnAllMediaFailed(Function0 callback2) {
        onAllMediaFailed = callback2;
    }

    public final void setOnMediaReady(Function0 callback2) {
        onMediaReady = callback2;
    }

    public final void setOnPlayStateChanged(FragmentAction fragmentAction) {
        onPlayStateChanged = fragmentAction;
    }

    public final void setOnVideoFallback(Function0 callback2) {
        onVideoFallback = callback2;
    }

    public VideoMediaView(Context context) {
        super(context);
    }
}

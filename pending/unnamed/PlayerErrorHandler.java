/*
 * Reacts to a player error by posting its handling to the media view's message queue instead of
 * handling it inline.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.PlaybackException;

public final class PlayerErrorHandler implements FragmentAction {
    public final VideoMediaView mediaView;
    public final VideoViewController controller;
    public final ImageLoadConfig config;

    public PlayerErrorHandler(VideoMediaView videoMediaView, VideoViewController controller, ImageLoadConfig imageLoadConfig) {
        this.mediaView = videoMediaView;
        this.controller = controller;
        this.config = imageLoadConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackException playbackException = (PlaybackException) obj;
        // Checks for null, so a null error throws here, before anything is posted.
        playbackException.getClass();
        VideoViewController controller = this.controller;
        View view = this.mediaView;
        // Posting defers the work to a later turn of the view's UI thread; ActionRunnable2 gets
        // the controller, the error, the view and the config, with variant 0.
        view.post(new ActionRunnable2(controller, playbackException, view, this.config, 0));
        return Unit.INSTANCE;
    }
}

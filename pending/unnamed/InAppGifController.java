/*
 * Shows an in-app message's GIF from stored bytes and keeps its playback in step with the host
 * lifecycle. showGif finds the GifImageView in the container, loads the bytes that imageCache.a
 * returns for media.M, makes the view visible, starts it with the P flag and d(), and hides the
 * companion ImageView. onStart reloads the bytes and repeats that start sequence. onStop calls a()
 * on the view, and onRecycle also drops the reference so later lifecycle calls do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.clevertap.android.sdk.gif.GifImageView;
import com.clevertap.android.sdk.inapp.CTInAppNotificationMedia;

public final class InAppGifController implements ViewModelState {
    public final com.clevertap.android.sdk.inapp.images.a imageCache;
    public final CTInAppNotificationMedia media;
    /**
     * Set only by showGif; until then onStart and onStop do nothing.
     */
    public GifImageView gifView;

    public InAppGifController(CTInAppNotificationMedia cTInAppNotificationMedia, com.clevertap.android.sdk.inapp.images.a imageCache) {
        this.media = cTInAppNotificationMedia;
        this.imageCache = imageCache;
    }

    @Override
    public final void onRecycle() {
        GifImageView gifImageView = this.gifView;
        if (gifImageView != null) {
            gifImageView.a();
        }
        this.gifView = null;
    }

    @Override
    public final void showGif(RelativeLayout container, ViewTarget config, DialogButtonRunnable dialogButtonRunnable) {
        ImageView imageView;
        int gifId = config.gifViewId;
        if (gifId == 0) {
            return;
        }
        byte[] bytes = this.imageCache.a(this.media.M);
        if (bytes == null) {
            return;
        }
        this.gifView = container != null ? (GifImageView) container.findViewById(gifId) : null;
        GifImageView gifImageView = this.gifView;
        if (gifImageView != null) {
            String str = this.media.O;
            String string = gifImageView.getContext().getString(2132083106);
            DurationExt.setDescription(gifImageView, str, string);
        }
        GifImageView gifImageView2 = this.gifView;
        if (gifImageView2 != null) {
            gifImageView2.setVisibility(0);
        }
        GifImageView gifImageView3 = this.gifView;
        if (gifImageView3 != null) {
            gifImageView3.setBytes(bytes);
        }
        GifImageView gifImageView4 = this.gifView;
        if (gifImageView4 != null) {
            gifImageView4.P = true;
            gifImageView4.d();
        }
        // Taps reach dialogButtonRunnable only when the config is clickable and a runnable is
        // given; the view is tagged 0 before the listener is set.
        if (config.clickable && dialogButtonRunnable != null) {
            View view = this.gifView;
            if (view != null) {
                view.setTag(0);
            }
            View view2 = this.gifView;
            if (view2 != null) {
                view2.setOnClickListener(dialogButtonRunnable);
            }
        }
        // The ImageView is hidden last, and only if the container holds a view with
        // config.imageViewId.
        if (container != null && (imageView = (ImageView) container.findViewById(config.imageViewId)) != null) {
            imageView.setVisibility(8);
        }
    }

    @Override
    public final void onStart(LifecycleHost owner) {
        GifImageView gifImageView = this.gifView;
        if (gifImageView != null) {
            gifImageView.setBytes(this.imageCache.a(this.media.M));
            gifImageView.P = true;
            gifImageView.d();
        }
    }

    @Override
    public final void onStop(LifecycleHost owner) {
        GifImageView gifImageView = this.gifView;
        if (gifImageView != null) {
            gifImageView.a();
        }
    }
}

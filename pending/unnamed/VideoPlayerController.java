/*
 * Plays one looping media URL in an ExoPlayer shown through an inflated PlayerView, with its own
 * mute, skip and fullscreen buttons. createView and initPlayer build the view and the player
 * separately, and each does nothing if its object already exists. play binds the two and starts
 * playback, detachView saves the position and unbinds the view, and release frees the player. The
 * muted flag and playbackPosition outlive both objects, so a player rebuilt by initPlayer starts
 * at the same volume and at the last position saved by detachView. Most methods tolerate a missing
 * view or player, but getView and setFullscreen need createView to have run.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.R;

import java.util.Objects;

public final class VideoPlayerController
implements VideoPlayerControls {
    /**
     * Null until initPlayer runs, and again after release.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * Holds the view's non-fullscreen params so setFullscreen(false) can put them back.
     */
    public ViewGroup.LayoutParams defaultLayoutParams;
    public FrameLayout.LayoutParams fullscreenLayoutParams;
    /**
     * Kept on the controller rather than read from the player, so it survives release and
     * initPlayer applies it again.
     */
    public boolean muted;
    /**
     * Milliseconds saved by detachView and passed to seekTo in initPlayer; stays 0 until the first
     * detach.
     */
    public long playbackPosition;

    /**
     * Static so the click lambda in setupMuteButtons can call it with both buttons. It flips the
     * flag first and sets the volume only if a player exists, so a toggle before initPlayer still
     * decides the next player's volume. Example: muted goes from false to true, the volume becomes
     * 0.0, and both buttons get the icon and description pair chosen for the muted state.
     */
    public static final void toggleMute(VideoPlayerController controller, ImageButton muteButton, ImageButton secondMuteButton) {
        controller.muted = !controller.muted;
        ExoPlayer exoPlayer = controller.player;
        if (exoPlayer != null) {
            exoPlayer.setVolume(controller.muted ? 0.0f : 1.0f);
        }

        boolean muted = controller.muted;
        int iconRes;
        int descriptionRes;
        if (muted) {
            iconRes = 2131230981;
        } else {
            iconRes = 2131230983;
        }

        if (muted) {
            descriptionRes = 2132083121;
        } else {
            descriptionRes = 2132083115;
        }

        muteButton.setImageResource(iconRes);
        Context context = muteButton.getContext();
        muteButton.setContentDescription(context.getString(descriptionRes));
        // The second button is optional; when present it copies the first button's resolved
        // description so both read the same.
        if (secondMuteButton != null) {
            secondMuteButton.setImageResource(iconRes);
        }

        if (secondMuteButton != null) {
            secondMuteButton.setContentDescription(muteButton.getContentDescription());
        }
    }

    @Override
    public final void createView(Context context) {
        // Returns early, so repeated calls keep the existing view and its settings.
        if (this.playerView != null) {
            return;
        }

        // Inflated with a null root, so the view has no params from a parent; the MATCH_PARENT
        // (-1) params set next also become the defaults that setFullscreen restores.
        View view = LayoutInflater.from(context).inflate(2131624014, null);
        PlayerView newPlayerView = (PlayerView)view;
        this.defaultLayoutParams = new FrameLayout.LayoutParams(-1, -1);
        newPlayerView.setLayoutParams(this.defaultLayoutParams);
        // 1 is PlayerView.SHOW_BUFFERING_WHEN_PLAYING.
        newPlayerView.setShowBuffering(1);
        newPlayerView.setUseArtwork(true);
        newPlayerView.setControllerAutoShow(false);
        Resources resources = context.getResources();
        newPlayerView.setDefaultArtwork(resources.getDrawable(2131230971, null));
        this.playerView = newPlayerView;
    }

    @Override
    public final void detachView() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            return;
        }

        // The position is read before unbinding so that a rebuilt player can seek back to it.
        long position = exoPlayer.getCurrentPosition();
        this.playbackPosition = position;
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.setPlayer(null);
        }

        // Clearing the field lets the next createView inflate a fresh view. The player is not
        // released here; it is only told not to play when ready.
        this.playerView = null;
        exoPlayer.setPlayWhenReady(false);
    }

    @Override
    public final View getView() {
        PlayerView playerView = this.playerView;
        // Throws NullPointerException if createView has not run or detachView has cleared the
        // view.
        Objects.requireNonNull(playerView);
        return playerView;
    }

    @Override
    public final void initPlayer(Context context, String url) {
        // A second call does nothing even with a different url; release must run first before
        // other media can load.
        if (this.player != null) {
            return;
        }

        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        ExoTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        TrackSelector trackSelector = new DefaultTrackSelector(context, trackSelectionFactory);
        String userAgent = Util.getUserAgent(context, context.getPackageName());
        // Passing the meter's transfer listener to the HTTP source lets it measure downloads, and
        // AdaptiveTrackSelection uses those measurements to pick track quality.
        TransferListener transferListener = bandwidthMeter.getTransferListener();
        DataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setTransferListener(transferListener);
        // DefaultDataSource sends http(s) URIs to the HTTP factory and handles local schemes
        // itself.
        DataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context, httpDataSourceFactory);
        MediaItem mediaItem = MediaItem.fromUri(url);
        MediaSource.Factory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        ExoPlayer exoPlayer = new ExoPlayer.Builder(context).setTrackSelector(trackSelector).setMediaSourceFactory(mediaSourceFactory).build();
        exoPlayer.setMediaItem(mediaItem);
        exoPlayer.prepare();
        // 1 is Player.REPEAT_MODE_ONE, so the single item loops.
        exoPlayer.setRepeatMode(1);
        exoPlayer.setVolume(this.muted ? 0.0f : 1.0f);
        exoPlayer.seekTo(this.playbackPosition);
        this.player = exoPlayer;
    }

    @Override
    public final void play() {
        // The view is bound again on every play because detachView unbinds it; with no view, the
        // player still starts.
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.requestFocus();
            playerView.setVisibility(0);
            playerView.setPlayer((Player)this.player);
        }

        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public final void pause() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
    }

    @Override
    public final void release() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            // The position is not saved here, so the next initPlayer restores only the value from
            // the last detachView.
            exoPlayer.stop();
            exoPlayer.release();
            this.player = null;
        }
    }

    @Override
    public final void setFullscreen(boolean fullscreen) {
        PlayerView playerView = this.playerView;
        if (fullscreen) {
            // The current params are captured before the swap, so leaving fullscreen restores
            // whatever the view had.
            this.defaultLayoutParams = playerView.getLayoutParams();
            this.playerView.setLayoutParams(this.fullscreenLayoutParams);
        } else {
            playerView.setLayoutParams(this.defaultLayoutParams);
        }

        this.updateFullscreenIcons(fullscreen);
    }

    @Override
    public final void setFullscreenListener(FullscreenCallback callback) {
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.setFullscreenButtonClickListener(new FullscreenButtonListener(callback));
        }

        // Attaching a listener always resets the icons to the enter-fullscreen state, even when
        // there is no view.
        this.updateFullscreenIcons(false);
    }

    @Override
    public final void setupMuteButtons() {
        PlayerView playerView = this.playerView;
        if (playerView == null) {
            return;
        }
        // Nothing is wired unless the first button exists; the second one is optional.
        ImageButton muteButton = (ImageButton)playerView.findViewById(2131428287);
        if (muteButton == null) {
            return;
        }

        PlayerView currentView = this.playerView;
        ImageButton secondMuteButton = currentView != null ? (ImageButton)currentView.findViewById(2131428286) : null;
        // Both buttons share one listener, so a click on either flips the same flag and refreshes
        // both.
        View.OnClickListener muteClickListener = view -> toggleMute(this, muteButton, secondMuteButton);
        muteButton.setOnClickListener(muteClickListener);
        if (secondMuteButton != null) {
            secondMuteButton.setOnClickListener(muteClickListener);
        }

        // Shows the current muted state without flipping it, the same icon and description logic
        // as the second half of toggleMute.
        boolean muted = this.muted;
        int iconRes = 2131230981;
        if (!muted) {
            iconRes = 2131230983;
        }
        int descriptionRes = 2132083121;
        if (!muted) {
            descriptionRes = 2132083115;
        }
        muteButton.setImageResource(iconRes);
        Context context = muteButton.getContext();
        muteButton.setContentDescription(context.getString(descriptionRes));
        if (secondMuteButton != null) {
            secondMuteButton.setImageResource(iconRes);
        }
        if (secondMuteButton != null) {
            secondMuteButton.setContentDescription(muteButton.getContentDescription());
        }
    }

    @Override
    public final void setupSkipButton(ThunkInvoker onSkip) {
        PlayerView playerView = this.playerView;
        if (playerView == null) {
            return;
        }
        // A layout without this button leaves its visibility and click handling unchanged.
        View skipButton = (ImageButton)playerView.findViewById(2131428114);
        if (skipButton == null) {
            return;
        }

        skipButton.setVisibility(0);
        skipButton.setOnClickListener(new CallbackClickListener(onSkip, 1));
    }

    /**
     * Sets the exit icon when fullscreen and the enter icon otherwise, on both fullscreen button
     * ids the layout may contain; a missing view or button is skipped.
     */
    public final void updateFullscreenIcons(boolean fullscreen) {
        int iconRes;
        if (fullscreen) {
            iconRes = R.drawable.exo_icon_fullscreen_exit;
        } else {
            iconRes = R.drawable.exo_icon_fullscreen_enter;
        }

        PlayerView playerView = this.playerView;
        if (playerView != null) {
            ImageView button = (ImageButton)playerView.findViewById(2131428283);
            if (button != null) {
                button.setImageResource(iconRes);
            }
        }

        PlayerView currentView = this.playerView;
        if (currentView != null) {
            ImageView button = (ImageButton)currentView.findViewById(2131428285);
            if (button != null) {
                button.setImageResource(iconRes);
            }
        }
    }
}

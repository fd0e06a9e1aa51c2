/*
 * Builds the interstitial in-app view. It inflates one of two layouts, colors the overlay and
 * content area, and attaches an orientation-specific layout listener. It then binds the media and
 * wires up the close button. buildTemplate passes the same layout condition and the current
 * orientation to EventCartMapper.createInAppMedia.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.clevertap.android.sdk.customviews.CloseImageView

import ph.ixrabex.shakeysapp.R

class InAppInterstitialFragment : InAppNotificationLayoutHelper() {

    var contentLayout: RelativeLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The icon layout is used only when both u0 and useAlternateLayout() are true; if either
        // is false, the plain layout is used.
        val notificationView = if (notification().u0 && useAlternateLayout()) {
            inflater.inflate(R.layout.inapp_image_interstitial_icon, container, false)
        } else {
            inflater.inflate(R.layout.inapp_image_interstitial, container, false)
        }

        val overlay = notificationView.findViewById<FrameLayout>(R.id.parent)
        overlay.setBackground(ColorDrawable(-1157627904))
        // The close button's id is assigned in code, not taken from resources
        val closeButton = overlay.findViewById<CloseImageView>(199272)
        // Kept as a field and null when the layout has no content_layout, so every later use goes
        // through a safe call and then does nothing.
        contentLayout = overlay.findViewById(R.id.content_layout)
        contentLayout?.setBackgroundColor(Color.parseColor(notification().j0))

        // Only portrait and landscape register a listener, and the two differ only in the last
        // argument; any other orientation value leaves the content with no layout listener.
        when (this.currentOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> contentLayout?.viewTreeObserver?.let { observer ->
                observer.addOnGlobalLayoutListener(
                    InterstitialLayoutListener(
                        this,
                        overlay,
                        closeButton,
                        0
                    )
                )
            }

            Configuration.ORIENTATION_LANDSCAPE -> contentLayout?.viewTreeObserver?.let { observer ->
                observer.addOnGlobalLayoutListener(
                    InterstitialLayoutListener(
                        this,
                        overlay,
                        closeButton,
                        1
                    )
                )
            }
        }

        mediaHelper().bind(
            contentLayout,
            ViewTarget(R.id.imageonly_imagelayout, R.id.imageonly_content, true),
            DialogButtonRunnable(this, 3)
        )

        contentLayout?.findViewById<View>(R.id.imageonly_content_main)?.let { iconLayout ->
            ViewUtils.configureView(iconLayout, true)
        }

        contentLayout?.findViewById<View>(R.id.imageonly_content)?.let { content ->
            ViewUtils.configureView(content, true)
        }

        closeButton.setOnClickListener(IndexedClickListener(this, 12))

        // The close button is shown only when s0 is true; otherwise it takes no space.
        if (!notification().s0) {
            closeButton.visibility = View.GONE
        } else {
            closeButton.visibility = View.VISIBLE
        }

        return notificationView
    }

    override fun buildTemplate(): ViewModelState {
        return EventCartMapper.createInAppMedia(
            this,
            notification(),
            currentOrientation,
            notification().u0 && useAlternateLayout(),
            hostContext(),
            true,
            if (notification().U.isNotEmpty()) {
                // A callback is passed only when U is non-empty; otherwise null is passed.
                SwitchFunction0(this, 6)
            } else {
                null
            },
            imageLoader
        )
    }
}

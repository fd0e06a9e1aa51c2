/*
 * Builds the view for a half-interstitial in-app message from the fragment's notification.
 * onCreateView inflates one of two layouts, fills the content area with the notification's
 * colours, texts and up to two buttons, and binds the media state from getLayoutConfig into the
 * image view. It also sets up the close button. Once the view is inflated, the contentLayout field
 * holds the content area. Orientation-specific global layout listeners registered on contentLayout
 * run only after the view has been laid out.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.clevertap.android.sdk.customviews.CloseImageView
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton

import ph.ixrabex.shakeysapp.R

class HalfInterstitialInAppFragment: BaseInAppFragment() {

    /**
     * Stays null until onCreateView runs, and after that if the inflated frame has no
     * relative_layout child.
     */
    @JvmField
    var contentLayout: RelativeLayout? = null

    /**
     * The boolean passed on is true only when notification.u0 is set and the device is a tablet.
     * onCreateView uses this same condition when it picks the first layout.
     */
    override fun getLayoutConfig(): ViewModelState {
        return EventCartMapper.createInAppMediaDefault(
            this, notification, layoutType,
            notification.u0 && this.isTablet,
            mediaLoader, mediaConfig, 96
        )
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val buttons = ArrayList<Button>()

        // The half_interstitial_image_only layout is used when u0 is set on a tablet, or when c0
        // is set and the context is in landscape. In every other case the _p layout is used. For
        // example, a phone in portrait with c0 set gets the _p layout.
        val v: View = if (notification.u0 && isTablet
            || notification.c0 && ClockSource.getOrientation(layoutInflater.context) == Configuration.ORIENTATION_LANDSCAPE
        ) {
            layoutInflater.inflate(R.layout.half_interstitial_image_only, viewGroup, false)
        } else {
            layoutInflater.inflate(R.layout.half_interstitial_image_only_p, viewGroup, false)
        }
        val activeNotification: FrameLayout = v.findViewById(R.id.half_interstitial_image_frame)
        // the close button carries a fixed view id rather than a resource id
        val closeImageView: CloseImageView = activeNotification.findViewById(199272)
        contentLayout = activeNotification.findViewById(R.id.relative_layout)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so j0
        // must be a valid colour string or view creation fails here.
        contentLayout?.setBackgroundColor(Color.parseColor(notification.j0))
        // Only landscape and portrait register a listener, and each uses a different listener
        // class. Any other layoutType value adds none.
        when (layoutType) {
            Configuration.ORIENTATION_LANDSCAPE -> contentLayout
                ?.viewTreeObserver?.addOnGlobalLayoutListener(
                    CloseButtonLayoutListener(
                        this,
                        closeImageView,
                        0
                    )
                )
            Configuration.ORIENTATION_PORTRAIT ->contentLayout
                ?.viewTreeObserver?.addOnGlobalLayoutListener(
                    InflaterLayoutListener(this, layoutInflater, closeImageView, 2)
                )
        }

        // Binds the media described by getLayoutConfig into the imageView inside contentLayout.
        viewModelState.bind(
            contentLayout,
            ViewTarget(
                R.id.imageView,
                0,
                false
            ),
            null
        )

        contentLayout?.findViewById<View>(R.id.imageView)?.let { ViewUtils.setViewVisible(it, true) }
        contentLayout?.findViewById<View>(R.id.close)?.let { ViewUtils.setViewVisible(it, true) }
        // The buttons list only gets the button views that were found, in the order button1 then
        // button2.
        val linearLayout: LinearLayout? = contentLayout?.findViewById(R.id.buttons)
        val button1: Button? = linearLayout?.findViewById(R.id.button1)
        if (button1 != null) {
            buttons.add(button1)
        }
        val button2: Button? = linearLayout?.findViewById(R.id.button2)
        if (button2 != null) {
            buttons.add(button2)
        }
        val title: TextView? = contentLayout?.findViewById(R.id.title)
        title?.text = notification.X
        // The same parseColor rule applies to A0 here and to x0 below.
        title?.setTextColor(Color.parseColor(notification.A0))
        if (title != null) {
            ViewUtils.setViewVisible(title, true)
        }

        val messageText: TextView? = contentLayout?.findViewById(R.id.message)
        messageText?.text = notification.Y
        messageText?.setTextColor(Color.parseColor(notification.x0))
        if (messageText != null) {
            ViewUtils.setViewVisible(messageText, true)
        }

        // With exactly one notification button, it is styled onto button2. Button1 is hidden: GONE
        // in landscape, so it takes no space, and INVISIBLE in portrait, so it keeps its space.
        // With two or more, only the first two are styled; for example, 3 buttons gives numButtons
        // = 2. With none, both views stay as they were inflated.
        val buttons1: MutableList<CTInAppNotificationButton?> = notification.U
        if (buttons1.size == 1) {
            if (layoutType == Configuration.ORIENTATION_LANDSCAPE) {
                button1?.visibility = View.GONE
            } else if (layoutType == Configuration.ORIENTATION_PORTRAIT) {
                button1?.visibility = View.INVISIBLE
            }
            if (button2 != null) {
                styleButton(button2, buttons1[0], 0)
            }
        } else if (!buttons1.isEmpty()) {
            val numButtons = if (buttons1.size > 2) 2 else buttons1.size
            // Pairs the i-th found button view with the i-th notification button, and passes i as
            // the index.
            for (i in 0 until numButtons) {
                styleButton(buttons[i], buttons1[i], i)
            }
        }

        activeNotification.background = ColorDrawable(-0x45000000)

        closeImageView.setOnClickListener(CloseClickListener(this, 9))
        // s0 decides whether the close button is shown at all. GONE also removes it from the
        // layout.
        if (notification.s0) {
            closeImageView.visibility = View.VISIBLE
        } else {
            closeImageView.visibility = View.GONE
        }
        return v
    }
}

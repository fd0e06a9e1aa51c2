/*
 * Sizing helpers for in-app message layouts placed inside a FrameLayout. Each helper reads the
 * measured size of the layout or frame and writes width, height, margins or gravity into the given
 * FrameLayout.LayoutParams. It then assigns those params back to the layout and calls
 * postCloseButtonPosition, so the close button moves after the change. The helpers read
 * measuredWidth and measuredHeight, so they need a measurement pass first, for example from inside
 * a global layout listener. The class also keeps a weak reference to the hosting activity as its
 * callbacks and answers isTablet from a boolean resource.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.clevertap.android.sdk.InAppNotificationActivity
import com.clevertap.android.sdk.customviews.CloseImageView
import java.lang.ref.WeakReference
import java.util.regex.Pattern

abstract class InAppNotificationLayoutHelper : BaseInAppLayout() {

    companion object {
        /**
         * Width is the measured height times 1.78: a height of 600 px gives a width of 1068.
         * Height is left as the params already had it.
         */
        fun setWidthFromHeight(
            layout: RelativeLayout,
            layoutParams: FrameLayout.LayoutParams,
            closeButton: CloseImageView
        ) {
            val measuredHeight = layout.measuredHeight
            val width = (measuredHeight * 1.78f).toInt()
            layoutParams.width = width
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            layout.layoutParams = layoutParams
            postCloseButtonPosition(layout, closeButton)
        }
        /**
         * Subtracting half the button's size puts the button's center on the corner. For example,
         * a 48 px button at right 1000 and top 200 moves to x 976, y 176.
         */
        fun postCloseButtonPosition(
            layout: RelativeLayout,
            closeButton: CloseImageView
        ) {
            // Pins the close button to the layout's top-right corner once it is laid out.
            layout.post {
                closeButton.x = (layout.right - closeButton.width / 2).toFloat()
                closeButton.y = (layout.top - closeButton.height / 2).toFloat()
            }
        }
        /**
         * Height is the measured width times 1.3: a width of 800 px gives a height of 1040. Width
         * stays unchanged.
         */
        fun setHeightFromWidth(
            layout: RelativeLayout,
            layoutParams: FrameLayout.LayoutParams,
            closeButton: CloseImageView
        ) {
            val measuredWidth = layout.measuredWidth
            val height = (measuredWidth * 1.3f).toInt()
            layoutParams.height = height
            layout.layoutParams = layoutParams
            postCloseButtonPosition(layout, closeButton)
        }

    }

    /**
     * Width is the measured width minus 210 dp, and height is that width times 1.3. At 3 px per
     * dp, a width of 1080 gives 1080 − 630 = 450 wide and 585 tall.
     */
    fun applyPortraitLayout(
        layout: RelativeLayout,
        layoutParams: FrameLayout.LayoutParams,
        closeButton: CloseImageView
    ) {
        layoutParams.setMargins(140.dp, 140.dp, 140.dp, 140.dp)
        layoutParams.width = layout.measuredWidth - 210.dp
        val height = (layoutParams.width * 1.3f).toInt()
        layoutParams.height = height
        layout.layoutParams = layoutParams
        postCloseButtonPosition(layout, closeButton)
    }

    /**
     * The first try is height = (layout width − 200 dp) × 1.78. If that exceeds the frame height
     * minus 280 dp, height is capped at that value and width becomes cap / 1.78, which keeps the
     * ratio. At 1 px per dp, with a layout width of 700 and a frame height of 1000, 500 × 1.78 =
     * 890 is over 720. So height becomes 720 and width 404.
     */
    fun fitToFrameWidth(
        layout: RelativeLayout,
        layoutParams: FrameLayout.LayoutParams,
        frameLayout: FrameLayout,
        closeButton: CloseImageView
    ) {
        val height = ((layout.measuredWidth - 200.dp) * 1.78f).toInt()

        if (height > frameLayout.measuredHeight - 280.dp) {
            layoutParams.height = frameLayout.measuredHeight - 280.dp
            layoutParams.width = ((frameLayout.measuredHeight - 280.dp) / 1.78f).toInt()
        } else {
            layoutParams.height = height
            layoutParams.width = layout.measuredWidth - 200.dp
        }
        layoutParams.setMargins(140.dp, 140.dp, 140.dp, 140.dp)
        layout.layoutParams = layoutParams

        postCloseButtonPosition(layout, closeButton)
    }

    /**
     * Past the cap of frame height minus 80 dp, both sides are set from the cap. Otherwise only
     * height changes, and width keeps its earlier value.
     */
    fun fitToFrameHeight(
        layout: RelativeLayout,
        layoutParams: FrameLayout.LayoutParams,
        frameLayout: FrameLayout,
        closeButton: CloseImageView
    ) {
        val calculatedHalfInterstitialLayoutWidth = (layout.measuredWidth * 1.78f).toInt()
        if (calculatedHalfInterstitialLayoutWidth > frameLayout.measuredHeight - 80.dp) {
            layoutParams.height = frameLayout.measuredHeight - 80.dp
            layoutParams.width = ((frameLayout.measuredHeight - 80.dp) / 1.78f).toInt()
        } else {
            layoutParams.height = calculatedHalfInterstitialLayoutWidth
        }
        layout.layoutParams = layoutParams
        postCloseButtonPosition(layout, closeButton)
    }

    /**
     * Width is (layout height − 120 dp) × 1.78, capped at the frame width minus 280 dp; when
     * capped, height becomes cap / 1.78. Margins are 140 dp on the sides and 100 dp above and
     * below, and the layout is centered.
     */
    fun centerWithinFrameByHeight(
        layout: RelativeLayout,
        layoutParams: FrameLayout.LayoutParams,
        frameLayout: FrameLayout,
        closeButton: CloseImageView
    ) {
        val width = ((layout.measuredHeight - 120.dp) * 1.78f).toInt()
        if (width > frameLayout.measuredWidth - 280.dp) {
            layoutParams.width = frameLayout.measuredWidth - 280.dp
            layoutParams.height = ((frameLayout.measuredWidth - 280.dp) / 1.78f).toInt()
        } else {
            layoutParams.width = width
            layoutParams.height = layout.measuredHeight - 120.dp
        }
        layoutParams.setMargins(140.dp, 100.dp, 140.dp, 100.dp)
        layoutParams.gravity = Gravity.CENTER
        layout.layoutParams = layoutParams
        postCloseButtonPosition(layout, closeButton)
    }

    /**
     * Width is layout height × 1.78, capped at the frame width minus 80 dp; when capped, height
     * becomes cap / 1.78. Otherwise height keeps its earlier value.
     */
    fun centerWithinFrameByWidth(
        layout: RelativeLayout,
        layoutParams: FrameLayout.LayoutParams,
        frameLayout: FrameLayout,
        closeButton: CloseImageView
    ) {
        val height = (layout.measuredHeight * 1.78f).toInt()
        if (height > frameLayout.measuredWidth - 80.dp) {
            layoutParams.width = frameLayout.measuredWidth - 80.dp
            layoutParams.height = ((frameLayout.measuredWidth - 80.dp) / 1.78f).toInt()
        } else {
            layoutParams.width = height
        }
        layoutParams.gravity = Gravity.CENTER
        layout.layoutParams = layoutParams
        postCloseButtonPosition(layout, closeButton)
    }

    final override fun onCreate() {
        if (behavior !is DefaultBehavior) {
            lifecycle.c(behavior)
            behavior.release()
        }
    }

    final override fun onAttach() {
        val context = context
        // A weak reference avoids keeping the activity alive through callbacks. Any other context
        // leaves callbacks unchanged.
        if (context is InAppNotificationActivity) {
            callbacks = WeakReference(context as InAppNotificationCallbacks)
        }
    }

    private val Int.dp: Int
        get() = dpToPx(this)

    private val Activity?.isActivityDead: Boolean
        get() = this == null || this.isFinishing || this.isDestroyed

    /**
     * Returns false, without reading resources, when the activity is null, finishing or destroyed.
     * Also returns false if the resource lookup throws. Otherwise it returns the resource's value.
     */
    fun isTablet(): Boolean {
        val activity = activity
        val pattern: Pattern = InAppUtils.pattern
        if (!activity.isActivityDead) {
            return try {
                resources.getBoolean(2131034114)
            } catch (e: Exception) {
                Logger.error("Failed to decide whether device is a smart phone or tablet!")
                false
            }
        }
        return false
    }

}

/*
 * Builds the view for an overlay in-app message. onCreateView picks one of two layouts using the
 * same corner-and-tablet test that createUiConfig passes on, so the config and the inflated layout
 * agree. It then colours the frame and the content, adds a close-button layout listener for
 * layoutType 1 or 2, binds a view target with a FragmentAction, marks two views as accessibility
 * headings, and sets up close-button clicks and visibility. contentLayout keeps the inflated
 * content view on the instance.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.clevertap.android.sdk.customviews.CloseImageView

internal class InAppOverlayFragment : InAppNotificationLayoutHelper() {

  @JvmField
  var contentLayout: RelativeLayout? = null

  override fun createUiConfig(): InAppUiConfig {
    // The media callback is passed only when the notification has media; an empty media list gives
    // null instead.
    return InAppUiConfigFactory.createInAppMedia(
      this,
      inAppNotification,
      layoutType,
      inAppNotification.showCloseBtnAtCorner && isTablet(),
      uiContext(),
      true,
      if (inAppNotification.mediaList.isNotEmpty()) FragmentCallback(this, 5) else null,
      notificationTag
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    val rootView = if (inAppNotification.showCloseBtnAtCorner && isTablet()) {
      inflater.inflate(R.layout.inapp_overlay_fullscreen_close_corner, container, false)
    } else {
      inflater.inflate(R.layout.inapp_overlay_fullscreen_close_inside, container, false)
    }

    val halfInterstitialFrame = rootView.findViewById<FrameLayout>(R.id.interstitial_overlay_frame)
    // The close button uses a fixed view id rather than a resource id
    val closeBtn = halfInterstitialFrame.findViewById<CloseImageView>(199272)
    // Translucent black backdrop
    halfInterstitialFrame.background = ColorDrawable(0xBB000000.toInt())

    // If the id is missing, contentLayout is null, so every later call on it uses safe access.
    contentLayout = halfInterstitialFrame.findViewById(R.id.interstitial_overlay_halfinterstitial)
    // Color.parseColor throws on a string it cannot parse, which stops view creation.
    contentLayout?.setBackgroundColor(Color.parseColor(inAppNotification.backgroundColor))

    // Any layoutType other than 1 or 2 attaches no listener; the two cases differ only in the
    // listener's last argument.
    when (layoutType) {
      1 ->
        contentLayout?.viewTreeObserver?.addOnGlobalLayoutListener(CloseButtonLayoutListener(this, closeBtn, 0))
      2 ->
        contentLayout?.viewTreeObserver?.addOnGlobalLayoutListener(CloseButtonLayoutListener(this, closeBtn, 1))
    }

    viewHelper.bindViewTarget(contentLayout, ViewTarget(2131428388, 2131429620, true),
      FragmentAction(this, 3))

    // The safe calls skip views missing from the layout; the second id is the same one given to
    // ViewTarget.
    contentLayout?.findViewById<View>(2131428359)?.let {
      ViewUtils.setAccessibilityHeading(it, true)
    }

    contentLayout?.findViewById<View>(2131429620)?.let {
      ViewUtils.setAccessibilityHeading(it, true)
    }

    closeBtn.setOnClickListener(FragmentClickListener(this, 10))

    // The click listener is set even when the button is then hidden.
    if (!inAppNotification.showCloseBtn) {
      closeBtn.visibility = View.GONE
    } else {
      closeBtn.visibility = View.VISIBLE
    }
    return rootView
  }
}

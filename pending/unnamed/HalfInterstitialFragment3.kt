/*
 * Builds the view for a half-interstitial in-app message. onCreateView inflates one of two
 * layouts, colors the container and the frame behind it, and fills the title, body and up to two
 * call-to-action buttons from inAppNotification. It then shows or hides the close button from the
 * s0 flag. On landscape or portrait it also registers an OrientationLayoutListener on the
 * container's global layout, passing the frame and close button. createViewModel uses the same
 * u0-and-tablet condition as the layout choice, so the view model and the inflated layout agree.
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
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.clevertap.android.sdk.customviews.CloseImageView

class HalfInterstitialFragment3 : BaseInAppFragment() {
    override fun createViewModel() = createInAppMediaDefault(
        this,
        inAppNotification,
        orientation,
        inAppNotification.u0 && isTablet(),
        listener(),
        config,
        64
    )

    var containerLayout: RelativeLayout? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If either u0 is false or isTablet() returns false, the second layout is inflated.
        val layoutId =
            if (inAppNotification.u0 && isTablet()) {
                2131624390
            } else {
                2131624170
            }
        val view = inflater.inflate(layoutId, container, false)

        val frameLayout = view.findViewById<FrameLayout>(2131428543)

        closeButton = frameLayout.findViewById<CloseImageView>(199272)
        containerLayout = frameLayout.findViewById(2131428558)
        containerLayout?.setBackgroundColor(Color.parseColor(inAppNotification.j0))
        frameLayout.background = ColorDrawable(-1157627904)

        // Unwraps the inherited closeButton field assigned just above, because the listener and
        // visibility code below need a non-null view; a missing view throws a NullPointerException
        // here.
        val closeButton = closeButton!!

        // Only these two orientations register a listener, landscape passing 1 and portrait 0; any
        // other value, such as undefined, registers none.
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                containerLayout?.viewTreeObserver?.addOnGlobalLayoutListener(
                    OrientationLayoutListener(this, frameLayout, closeButton, 1)
                )
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                containerLayout?.viewTreeObserver?.addOnGlobalLayoutListener(
                    OrientationLayoutListener(this, frameLayout, closeButton, 0)
                )
            }
        }

        behavior.applyStyles(containerLayout, StyledViewIds(2131427866, 2131429620, false), null)

        containerLayout?.findViewById<View>(2131427866)?.let { ViewUtils.setFocusable(it, true) }
        containerLayout?.findViewById<View>(2131428359)?.let { ViewUtils.setFocusable(it, true) }
        containerLayout?.findViewById<View>(2131429620)?.let { ViewUtils.setFocusable(it, true) }

        val title = containerLayout?.findViewById<TextView>(2131428559)
        val body = containerLayout?.findViewById<TextView>(2131428557)

        title?.text = inAppNotification.X
        title?.setTextColor(Color.parseColor(inAppNotification.A0))
        title?.let { ViewUtils.setFocusable(it, true) }

        body?.text = inAppNotification.Y
        body?.setTextColor(Color.parseColor(inAppNotification.x0))
        body?.let { ViewUtils.setFocusable(it, true) }

        val cta1 = containerLayout?.findViewById<LinearLayout>(2131428556)
        val btnCta1 = cta1?.findViewById<Button>(2131428552)
        val btnCta2 = cta1?.findViewById<Button>(2131428553)

        // Holds the two button views in order, skipping any that were not found.
        val cta2 = ArrayList<Button>()
        btnCta1?.let { cta2.add(it) }
        btnCta2?.let { cta2.add(it) }

        val buttons = inAppNotification.U
        // With exactly one button, it goes in the second slot and the first is hidden. In
        // landscape the first becomes gone, so the row collapses; in portrait it is invisible and
        // keeps its space. With two or more buttons only the first two are set up: three buttons
        // give actualCount 2, and the third is skipped. An empty list sets up no buttons.
        buttons.size.let {
            if (it == 1) {
                when (orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> btnCta1?.isGone = true
                    Configuration.ORIENTATION_PORTRAIT -> btnCta1?.isInvisible = true
                }
                btnCta2?.let { btn -> setupButton(btn, buttons[0], 0) }
            } else if (buttons.isNotEmpty()) {
                val size = buttons.size
                val actualCount = minOf(size, 2)

                buttons.forEachIndexed { index, ctButton ->
                    if (index < actualCount) {
                        setupButton(cta2[index], ctButton, index)
                    }
                }
            }
        }

        val closeButtonVisibility = inAppNotification.s0

        // When s0 is false, the click listener is cleared as well as the button hidden, so a
        // hidden button cannot still react to clicks.
        if (!closeButtonVisibility) {
            closeButton.setOnClickListener(null)
            closeButton.isGone = true
        } else {
            closeButton.isVisible = true
            closeButton.setOnClickListener(CloseClickListener(this, 11))
        }

        return view
    }
}

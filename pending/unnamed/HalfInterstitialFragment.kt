/*
 * Builds the view for an in-app notification. onCreateView inflates a layout, colours its frame
 * with the notification's background colour, and binds an inner relative layout with a view target
 * and a button runnable. It then styles two optional children and shows or hides the close button
 * according to the notification's flag. createDialogConfig hands the notification, the logger,
 * header and footer flags and a media callback to EventCartMapper.createInAppMedia to produce the
 * dialog state.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.clevertap.android.sdk.customviews.CloseImageView

class HalfInterstitialFragment : InAppNotificationLayoutHelper() {

    /**
     * The header shows only when the notification enables it and shouldShowHeader also agrees.
     * When the media list is empty, the media callback is passed as null.
     */
    override fun createDialogConfig(): ViewModelState {
        return EventCartMapper.createInAppMedia(
            this,
            inAppNotification(),
            logger,
            inAppNotification().headerEnabled
                    && shouldShowHeader(), shouldShowFooter(),
            true,
            if (inAppNotification().mediaList.isNotEmpty())
                SwitchFunction0(this, 4)
            else null,
            footerClickListener
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(2131624162, container, false)
        Crypto.applyConfig(view, ViewConfig(18))
        val frameLayout: View = view.findViewById(2131428537)
        (frameLayout as FrameLayout).setBackgroundColor(Color.parseColor(this.inAppNotification().backgroundColor))
        val layout: View = frameLayout.findViewById(2131428107)
        this.layoutBinder().bind(
            layout as RelativeLayout,
            ViewTarget(2131428106, 2131429620, true),
            DialogButtonRunnable(this, 3)
        )
        // Each child is looked up by id and styled only if it exists, so a layout missing either
        // id still works.
        val firstChild: View? = layout.findViewById(2131428359)
        if (firstChild != null) {
            ViewUtils.applyStyle(firstChild, true)
        }
        val secondChild: View? = layout.findViewById(2131429620)
        if (secondChild != null) {
            ViewUtils.applyStyle(secondChild, true)
        }
        val closeButton: View = frameLayout.findViewById(199272)
        (closeButton as CloseImageView).setOnClickListener(CloseClickListener(this, 8))
        // Visibility 8 is View.GONE and 0 is View.VISIBLE; the click listener stays attached even
        // when the button is hidden.
        if (!this.inAppNotification().showCloseButton) {
            (closeButton as View).setVisibility(8);
            return view
        }
        (closeButton as View).setVisibility(0);
        return view
    }
}

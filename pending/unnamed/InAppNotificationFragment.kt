/*
 * Renders an in-app notification with a media area, a title, a message and up to two buttons.
 * createInAppModel builds the view model state from the notification, orientation, timeline and
 * listener reference. onCreateView inflates the layout, colors the background and texts from the
 * notification's color strings, hides the image view and hands it to the image loader, and binds
 * the buttons. It then attaches touch handling and view configuration. The notification data,
 * image loader, button binding, splitting and touch check all come from InAppButtonTouchBase.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

class InAppNotificationFragment : InAppButtonTouchBase() {
    override fun createInAppModel(): ViewModelState =
        EventCartMapper.createInAppMediaDefault(
            this,
            notification(),
            orientation,
            false,
            timeline(),
            listenerReference,
            96
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.inapp_notification, container, false)
        contentView = view
        val frameLayout = view.findViewById(2131428400) as FrameLayout
        val inAppView = frameLayout.findViewById(R.id.inapp_notification) as RelativeLayout
        // Color.parseColor throws IllegalArgumentException when the string cannot be parsed, so
        // each color field must hold a valid color string.
        inAppView.setBackgroundColor(Color.parseColor(notification().j0))
        val mediaLayoutContainer = inAppView.findViewById(R.id.media_layout) as LinearLayout
        val textLayoutContainer = inAppView.findViewById(R.id.text_container) as LinearLayout
        val buttonLayoutContainer = inAppView.findViewById(R.id.buttons_layout) as LinearLayout
        val buttons = mutableListOf<Button>()
        val button1 = buttonLayoutContainer.findViewById(R.id.button1) as Button
        buttons.add(button1)
        val button2 = buttonLayoutContainer.findViewById(R.id.button2) as Button
        buttons.add(button2)
        val inAppImage: ImageView = mediaLayoutContainer.findViewById(R.id.imageView) as ImageView
        // The image starts hidden before the load request that targets R.id.imageView inside
        // inAppView.
        inAppImage.visibility = View.GONE
        imageLoader().load(inAppView, ViewTarget(R.id.imageView, 0, false), null)
        ViewUtils.setFocusable(inAppImage, true)

        // The close view may be absent; the safe call then skips making it focusable.
        inAppView.findViewById<View>(R.id.close)?.also {
            ViewUtils.setFocusable(it, true)
        }

        val titleText =
            textLayoutContainer.findViewById(R.id.title) as TextView
        titleText.text = notification().X
        titleText.setTextColor(Color.parseColor(notification().A0))
        ViewUtils.setFocusable(titleText, true)

        val messageText =
            textLayoutContainer.findViewById(R.id.message) as TextView
        messageText.text = notification().Y
        messageText.setTextColor(Color.parseColor(notification().x0))
        ViewUtils.setFocusable(messageText, true)

        // Binds at most two buttons, in order. For example, three models bind only button1 and
        // button2, and one model leaves button2 unbound.
        val buttonModels = notification().U
        if (buttonModels.isNotEmpty()) {
            var i = 0
            val buttonCount = buttonModels.size
            while (i < buttonCount && i < 2) {
                val button = buttons[i]
                val buttonModel = buttonModels[i]
                bindButton(button, buttonModel, i)
                i++
            }
        }

        // When k0 is 1, both buttons are passed to splitButtons once binding is done.
        if (notification().k0 == 1) {
            splitButtons(
                button1,
                button2)
        }
        // The touch listener goes on the root view only when the base class reports that one is
        // wanted.
        if (hasTouchListener()) {
            view.setOnTouchListener(TouchListener(this, 1))
        }

        ViewMods.applyConfig(view, ViewConfig(20))
        return view
    }

}

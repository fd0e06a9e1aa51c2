package unnamed

import com.clevertap.android.sdk.InAppNotificationListener
import com.clevertap.android.sdk.inapp.CTInAppNotification
import ph.ixrabex.shakeysapp.presentation.MainViewModel

/**
 * The in-app listener the main screen registers for a CleverTap web-view prompt (ShowPrompt.kt).
 * Its callers give it only the view model; it lets every in-app message show.
 */
class CleverTapInAppListener(private val viewModel: MainViewModel) : InAppNotificationListener {
    override fun beforeShow(extras: MutableMap<String, Any>?): Boolean = true

    override fun onShow(notification: CTInAppNotification?) {}

    override fun onDismissed(extras: MutableMap<String, Any>?, actionExtras: MutableMap<String, Any>?) {}
}

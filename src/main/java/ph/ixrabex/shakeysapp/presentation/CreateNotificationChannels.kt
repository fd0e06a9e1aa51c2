package ph.ixrabex.shakeysapp.presentation

import android.app.NotificationManager
import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI

internal suspend fun MainViewModel.createNotificationChannels(context: Context) {
    for (channelName in listOf("Promotion", "Products", "Vouchers", "News")) {
        // CleverTap creates the channel on its own executor (from API 26; older versions create
        // none) and logs a failure for this channel only, so the remaining names are still tried.
        // The id, name and description are all the channel's name.
        CleverTapAPI.createNotificationChannel(context, channelName, channelName, channelName, NotificationManager.IMPORTANCE_MAX, true)
    }
}

package ph.ixrabex.shakeysapp.presentation

import android.os.Build
import com.clevertap.android.sdk.CleverTapAPI
import ph.ixrabex.shakeysapp.platform.remote.clevertap.CleverTapRemoteSource
import unnamed.CreateChannelTask
import unnamed.Logger4
import unnamed.SharedUtils

internal suspend fun MainViewModel.createNotificationChannels() {
    val repository = campaignRepository.repository
    val remoteSource = repository.remoteSource as CleverTapRemoteSource
    for (channelName in SharedUtils.listOf("Promotion", "Products", "Vouchers", "News")) {
        val context = remoteSource.context
        // The instance is looked up again for every channel name.
        var instance = CleverTapAPI.e(context)
        // Fall back to the first registered instance when there is no default one
        if (instance == null) {
            val instances = CleverTapAPI.e
            if (instances != null && !instances.isEmpty()) {
                val iterator = CleverTapAPI.e.keys.iterator()
                // Stops at the first non-null instance, or when the keys run out.
                do {
                    if (!iterator.hasNext()) {
                        break
                    }
                    val key = iterator.next() as String
                    instance = CleverTapAPI.e.get(key) as CleverTapAPI?
                } while (instance == null)
            }
        }
        if (instance == null) {
            Logger4.log("No CleverTap Instance found in CleverTapAPI#createNotificatonChannel")
            // Skips only this channel; the remaining names are still tried.
            continue
        }
        try {
            // Notification channels exist from API 26, so older versions create none here.
            if (Build.VERSION.SDK_INT >= 26) {
                instance.b.t.b().p("createNotificationChannel", CreateChannelTask(context, instance, channelName, channelName))
            }
        } catch (error: Throwable) {
            // A failure is logged for this channel only, and the loop continues.
            instance.d()
            val accountId = instance.c()
            Logger4.logForAccount(accountId, "Failure creating Notification Channel", error)
        }
    }
}

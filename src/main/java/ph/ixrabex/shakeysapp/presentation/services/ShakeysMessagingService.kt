package ph.ixrabex.shakeysapp.presentation.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.google.firebase.messaging.RemoteMessage
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.pusher.pushnotifications.fcm.MessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Random
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.OrderRepository
import ph.ixrabex.shakeysapp.domain.usecase.pushnotification.InitAndStopPushNotificationUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.MainActivity
import unnamed.CartViewModels
import unnamed.ControllerHolder
import unnamed.EventWrapper
import unnamed.NotificationUtils
import unnamed.AppUtils

/**
 * Main messaging service to handle push notifications, leveraging dependency injection for component initialization.
 */
class ShakeysMessagingService : MessagingService(), GeneratedComponentManager<Any> {

    /**
     * Repository to interact with order-related data operations.
     */
    private lateinit var orderRepository: OrderRepository

    /**
     * Parent job of [coroutineScope].
     */
    private lateinit var coroutineJob: CompletableJob

    /**
     * Coroutine scope to handle background tasks.
     */
    private lateinit var coroutineScope: CoroutineScope

    /**
     * Manager for dependency injection components.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null

    /**
     * Lock used to synchronize creation of the component manager.
     */
    private val lock = Any()

    /**
     * Indicates whether the Service's dependencies are injected.
     */
    private var _isInjected = false

    /**
     * CleverTap instance that receives the new push token.
     */
    private lateinit var cleverTap: CleverTapAPI

    /**
     * Instance of InitAndStopPushNotificationUseCaseImpl to stop push notifications of finished orders.
     */
    private lateinit var stopPushNotificationUseCase: InitAndStopPushNotificationUseCaseImpl

    /**
     * Companion object for constant values.
     */
    companion object {
        private const val ZERO = 0
    }

    /**
     * Initializes the Dagger components necessary for dependency injection.
     */
    private fun initDependencies() {
        // The flag is set before the components are assigned, so injection runs at most once per
        // instance.
        if (!_isInjected) {
            _isInjected = true
            (generatedComponent() as ControllerHolder).controller.also { repositoryFactory ->
                orderRepository = repositoryFactory.createOrderRepository()
                cleverTap = repositoryFactory.cleverTapProvider.get() as CleverTapAPI
                stopPushNotificationUseCase = InitAndStopPushNotificationUseCaseImpl(
                    repositoryFactory.pushNotificationRepository(),
                    repositoryFactory.createUserRepository(),
                )
            }
        }
        // The base onCreate runs here, after the injected fields are assigned; onCreate below
        // never calls it directly.
        super.onCreate()
    }

    /**
     * Thread-safe component manager for Dagger dependency injection.
     *
     * @return Generated Dagger component.
     */
    override fun generatedComponent(): Any {
        // Double-checked locking. @Volatile lets the unlocked read see a manager built by another
        // thread, and the lock ensures only one instance is created.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Initializes the service and its dependencies when the service is created.
     */
    override fun onCreate() {
        initDependencies()
        // A SupervisorJob keeps one failed child from cancelling the scope, so later messages can
        // still launch work. The scope must exist before onMessageReceived runs.
        coroutineJob = SupervisorJob()
        coroutineScope = CoroutineScope(Dispatchers.IO + coroutineJob)
    }

    /**
     * Cancels any ongoing work when the service is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancels every update launched from this service; any repository work still running is
        // dropped.
        coroutineJob.cancel()
    }

    /**
     * Handles incoming push notifications and processes relevant data.
     *
     * @param remoteMessage The received remote message.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Only "order-status" messages are handled here. Every other message, including those with
        // empty data, goes to CleverTap below.
        if (
            remoteMessage.data.isNotEmpty() &&
            remoteMessage.data["action"] == "order-status"
        ) {
            LogInstrumentation.d("BeamsAuth", "Message data payload: ${remoteMessage.data}")

            // Retrieve current notification status and order ID
            val formattedStatus = (CartViewModels.trackingOrderStatusNotifs.value)?.content?.formattedStatus()
            val orderId = (CartViewModels.trackingOrderStatusNotifs.value)?.content?.orderId

            // "orders" takes precedence over "body". If both are absent, the message is ignored.
            val value = remoteMessage.data["orders"]
                ?: remoteMessage.data["body"]
            // Parse the incoming notification status
            value?.let { AppUtils.parseNotifsTrackingStatus(it) }?.let { parsedStatus ->
                LogInstrumentation.d("BeamsAuth", "parse Payload: $parsedStatus")

                // Exceptions from the update are discarded by this handler instead of reaching the
                // default handler.
                coroutineScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                    kotlinx.coroutines.coroutineScope {
                        launch {
                            // A missing status or order ID ends the update without storing or
                            // publishing anything.
                            val status = parsedStatus.formattedStatus() ?: return@launch
                            val id = parsedStatus.orderId ?: return@launch
                            val message = parsedStatus.message

                            // The comparison ignores case, so "Completed" and "COMPLETED" both
                            // stop the transaction. An empty ID skips only this step.
                            if (id.isNotEmpty() &&
                                (status.lowercase() == "completed" ||
                                        status.lowercase() == "cancelled")
                            ) {
                                stopPushNotificationUseCase.stopAndCloseTransaction(id)
                            }

                            // The tracking status is stored for every status, before the order is
                            // completed or cancelled.
                            orderRepository.updateOrderTrackingStatus(id, status)

                            if (status.equals("completed", ignoreCase = true)) {
                                orderRepository.completeOrder(id)
                            } else if (status.equals("cancelled", ignoreCase = true)) {
                                orderRepository.cancelOrder(id)
                            }

                            // Publish the latest tracking status
                            CartViewModels.trackingOrderStatusNotifs.postValue(EventWrapper(parsedStatus))
                        }
                    }
                }

                // Check if notification already received for the same order
                val isNotificationReceived =
                    formattedStatus == parsedStatus.formattedStatus() &&
                            orderId != null && orderId == parsedStatus.orderId

                // A null isOffline counts as online. A repeat of the same status for the same
                // non-null order shows no notification.
                if (
                    parsedStatus.isOffline != true &&
                    !isNotificationReceived
                ) {

                    val notifBundle = Bundle().apply {
                        putString("online_tx_number", parsedStatus.orderId)
                    }
                    val pendingIntent: PendingIntent = NavDeepLinkBuilder(this)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph)
                        .setDestination(R.id.transactionCompleteFragment)
                        .setArguments(notifBundle)
                        .createPendingIntent()

                    val notifData = remoteMessage.data
                    val notifManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    val notifChannel = getString(R.string.online_order_status_notif)
                    // An ID in the range 0 to 59999. Each notification usually gets a new ID, so
                    // earlier ones stay visible; an equal ID replaces the older one.
                    val notifId = Random().nextInt(60000)

                    // Channels exist only from API 26. Re-creating an existing channel ID keeps
                    // the user's settings for it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channelName = getString(R.string.online_order_status_notif)
                        val channelDescription = getString(R.string.online_order_status_notif)
                        // The channel ID, name and description all use the same string.
                        val notifChannelObject = NotificationUtils.createNotificationChannel(
                            notifChannel,
                            channelName,
                        )
                        notifChannelObject.description = channelDescription
                        NotificationUtils.enableChannelLights(notifChannelObject)
                        NotificationUtils.enableChannelVibration(notifChannelObject)

                        notifManager.createNotificationChannel(notifChannelObject)
                    }

                    val notification = NotificationCompat.Builder(this@ShakeysMessagingService, notifChannel).apply {
                        setSmallIcon(R.drawable.ic_toolbar_logo)
                        setContentTitle(notifData["title"])
                        setContentText(notifData["body"])
                        // The body is also used for the expanded view, so long text is not cut to
                        // one line.
                        setStyle(NotificationCompat.BigTextStyle().bigText(notifData["body"]))
                        setAutoCancel(true)
                        setSound(defaultSoundUri)
                        setPriority(NotificationCompat.PRIORITY_HIGH)
                        setContentIntent(pendingIntent)
                    }

                    notifManager.notify(notifId, notification.build())
                }
            }
        } else {
            // Hand non order-status messages to CleverTap
            val appContext = applicationContext
            // CleverTap's FCM handler turns the message into its bundle (none: the message is not
            // passed on), records the delivered priority when FCM changed it from the sent one,
            // and shows the notification.
            CTFcmMessageHandler().createNotification(appContext, remoteMessage)
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // The new token is passed on after the base class has handled it.
        cleverTap.pushFcmRegistrationId(newToken, true)
    }
}

/*
 * One Runnable type that carries a kind number and three untyped slots. On run it casts the slots
 * to the types that kind expects and does one small job, such as flushing a push queue,
 * registering camera callbacks, cancelling work, finishing a login, scheduling transport events,
 * settling futures, loading fonts, querying purchases or binding a camera QR scanner. The slots
 * must match the kind, or run fails with ClassCastException. The secondary constructors fill the
 * slots for kinds 6, 8, 10 and 17. Kind 6 also reads the separate callback field, and only its
 * constructor sets it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.ImageView

import androidx.work.impl.WorkDatabase

import com.clevertap.android.sdk.events.EventGroup
import com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_barcode.zzxa
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.newrelic.agent.android.activity.NamedActivity
import com.newrelic.agent.android.harvest.HarvestTimer
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.measurement.MeasurementEngine
import com.newrelic.agent.android.measurement.MeasurementPool
import com.newrelic.agent.android.sessionReplay.viewMapper.ComposeImageThingy
import com.newrelic.agent.android.sessionReplay.viewMapper.SessionReplayImageViewThingy

import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

import kotlin.jvm.internal.Ref

import org.json.JSONArray

import ph.ixrabex.shakeysapp.presentation.supercard.registration.ScanQrCodeScActivationFragment

class SwitchRunnable(val kind: Int, val target: Any?, val arg: Any?, val extra: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // Looks up the CleverTap instance for the bundle's wzrk_acct_id entry and flushes its
            // queue synchronously only when an instance is found. The receiver is told the flush
            // is done in finally, so this happens even when the lookup or the flush throws.
            0 -> {
                val receiver = target as CTFirebaseMessagingReceiver
                val context = arg as Context
                val bundle = extra as Bundle
                CTFirebaseMessagingReceiver.f
                try {
                    val api = com.clevertap.android.sdk.a.f(context, bundle.getString("wzrk_acct_id", ""))
                    if (api != null) {
                        Crypto.flushQueue(context, api, "CTRM#flushQueueSync", "PI_R")
                    }
                } catch (e: Exception) {
                    Logger4.logError("CTRM", "Failed executing CTRM flushQueueSync thread.", e)
                } finally {
                    receiver.a("flush from receiver is done!")
                }
            }

            1 -> {
                val owner = target as CallbackOwner
                val executor = arg as Executor
                val callback = extra as CaptureCallback
                // The callback is added to the registry's set and mapped to its executor. Adding a
                // callback a second time leaves one entry in the set and replaces its executor in
                // the map.
                val registry = owner.registry
                (registry.callbacks as HashSet<Any?>).add(callback)
                (registry.executors as ArrayMap<Any?, Any?>).put(callback, executor)
            }

            2 -> (target as SurfacePreparer).stateCallback.onSurfacePrepared(arg as CameraCaptureSession, extra as Surface)

            // The list of work spec ids comes from androidx.room.util.a.c, called on the DAO's
            // database with a StatementCallback that holds id. Each id returned is passed with the
            // processor to cancelWorkRecursively.
            3 -> {
                val workDatabase = target as WorkDatabase
                val id = arg as String
                val processor = extra as androidx.work.impl.b
                val dao = workDatabase.x()
                for (workSpecId in androidx.room.util.a.c(dao.database, true, false, StatementCallback(id, 19)) as List<String>) {
                    CoreUtils.cancelWorkRecursively(processor, workSpecId)
                }
            }

            4 -> ComposeImageThingy.a(target as ComposeImageThingy, arg as Bitmap, extra as String)

            // If i throws FacebookException, q is called with a null bundle and the exception in
            // place of the bundle. A FacebookException thrown by the first q call also leads to
            // this second call.
            5 -> {
                val handler = target as CustomTabLoginMethodHandler
                val request = arg as LoginClient.Request
                val bundle = extra as Bundle
                try {
                    handler.i(bundle, request)
                    handler.q(request, bundle, null)
                } catch (exception: FacebookException) {
                    handler.q(request, null, exception)
                }
            }

            6 -> {
                val scheduler = target as EventScheduler
                val context = arg as TransportContext
                val backendName = context.backendName
                val event = extra as EncodedEvent
                val logger = EventScheduler.LOGGER
                try {
                    // The backend is looked up by the backend name of the transport context.
                    val backend = scheduler.backendRegistry.get(backendName)
                    // An unregistered backend is logged, the event is dropped and the callback told.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The backend decorates the event before a kind-1 ScheduleJob is handed to
                        // the work scheduler. The callback gets null once execute returns, which
                        // may be before the job has run.
                        val decorated = (backend as EventBackend).decorate(event)
                        scheduler.workScheduler.execute(ScheduleJob(1, scheduler, context, decorated))
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any Exception from the lookup, decorate or execute is logged by its message
                    // and handed to the callback.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }

            7 -> {
                val transition = target as androidx.fragment.app.f
                val view = arg as View
                val animationInfo: androidx.fragment.app.e = extra as androidx.fragment.app.d
                // The view's transition is ended before animationInfo.a runs.
                transition.a.endViewTransition(view)
                animationInfo.a()
            }

            8 -> {
                val host = target as TaskHost
                val request = arg as TaskRequest
                val map = Collections.EMPTY_MAP
                val completer = extra as androidx.concurrent.futures.b<Any?>
                // completer.b(null) is called on success and completer.d(e) for a
                // RuntimeException. Any other Throwable escapes run and leaves the completer
                // untouched.
                try {
                    host.delegate.process(request)
                    completer.b(null)
                } catch (e: RuntimeException) {
                    completer.d(e)
                }
            }

            9 -> {
                val host = target as TaskHost
                val runnableTask1 = arg as Runnable
                val runnableTask2 = extra as Runnable
                // Runs one of the two runnables on the current thread: the first when the host is
                // ready, the second otherwise.
                if (host.ready) runnableTask1.run() else runnableTask2.run()
            }

            // Same steps as kind 8, with a TaskHostB as host.
            10 -> {
                val host = target as TaskHostB
                val request = arg as TaskRequest
                val map = Collections.EMPTY_MAP
                val completer = extra as androidx.concurrent.futures.b<Any?>
                try {
                    host.delegate.process(request)
                    completer.b(null)
                } catch (e: RuntimeException) {
                    completer.d(e)
                }
            }

            // Same choice as kind 9, read from the ready flag of a TaskHostB.
            11 -> {
                val host = target as TaskHostB
                val runnableTask1 = arg as Runnable
                val runnableTask2 = extra as Runnable
                if (host.ready) runnableTask1.run() else runnableTask2.run()
            }

            12 -> {
                val fontHolder = target as FontHolder
                val callback = arg as AppInfo
                val executor = extra as ThreadPoolExecutor
                // A missing font config is thrown on purpose so that the catch below reports it.
                // The loader must be a ListenerImpl, or the cast throws and is also caught. Its
                // executor is set under the loader's lock before load starts, and the
                // ShutdownOnCompleteCallback wraps both the callback and the executor. Any
                // Throwable on this path gets onFailed and shuts the executor down right here.
                try {
                    val config = SharedHelpers.createFontConfig(fontHolder.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val loader = (config.loader as UiEventListener) as ListenerImpl
                    synchronized(loader.lock) { loader.executor = executor }
                    (config.loader as UiEventListener).load(ShutdownOnCompleteCallback(callback, executor))
                } catch (throwable: Throwable) {
                    callback.onFailed(throwable)
                    executor.shutdown()
                }
            }

            13 -> {
                val client = target as MessagingClient
                val intent = arg as Intent
                val taskCompletionSource = extra as TaskCompletionSource<Any?>
                // The task source gets null in finally, so it completes even when handleIntent
                // throws, and that exception still leaves run.
                try {
                    client.handleIntent(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }

            14 -> {
                val dispatcher = target as EventDispatcher
                val context = arg as Context
                val group = EventGroup.VARIABLES
                // The JSON array is queued under the VARIABLES event group through the
                // dispatcher's queue manager.
                val array = extra as JSONArray
                (dispatcher.queueManager as EventQueueManager).queueEvent(context, group, array, null, false)
            }

            15 -> HarvestTimer.a(target as HarvestTimer, arg as HarvestTimer, extra as Runnable)

            16 -> {
                val imageSource = target as ImageSource
                val config = arg as ImageLoadConfig
                val view: View = extra as ImageView
                // The image loads on the current thread. Posting a kind-5 ActionRunnable2 then
                // delivers it, with the source, config and view, on the view's UI thread.
                val image = imageSource.loader.load(config.source)
                view.post(ActionRunnable2(imageSource, image, view, config, 5))
            }

            17 -> {
                val objectRef = target as Ref.ObjectRef<*>
                val billingClientVersion = extra as InAppPurchaseUtils.BillingClientVersion
                val context = arg as Context
                // Nothing runs when IapSubscriptionLogger is in the disabled set. Otherwise
                // subscription purchases are queried on the wrapper held by the ref. Any
                // Throwable, including a failed cast of a null or wrong element, is reported
                // against IapSubscriptionLogger and not thrown.
                if (!ErrorReporter2.disabledClasses.contains(IapSubscriptionLogger::class.java)) {
                    try {
                        (objectRef.element as BillingClientWrapper).queryPurchases(
                            InAppPurchaseUtils.IAPProductType.SUBS,
                            PurchaseCallback(billingClientVersion, context, 1)
                        )
                    } catch (th: Throwable) {
                        ErrorReporter2.handleThrowable(IapSubscriptionLogger::class.java, th)
                    }
                }
            }

            18 -> {
                val cache = target as LegacyV2Cache
                val iapProductType = arg as InAppPurchaseUtils.IAPProductType
                val runnable = extra as Runnable
                // Builds a dynamic proxy for the billing listener interface whose calls go to
                // InAppPurchaseProxyHandler with the cache, product type and runnable. The query
                // method is then invoked by reflection on the billing client with iapProductType.M
                // and the proxy. The disabled check and the Throwable reporting work as in kind
                // 17, keyed by LegacyV2Cache.
                if (!ErrorReporter2.disabledClasses.contains(LegacyV2Cache::class.java)) {
                    try {
                        val listenerClass: Class<*> = cache.listenerClass
                        val iapPurchasesResponse = Proxy.newProxyInstance(
                            listenerClass.classLoader, arrayOf(listenerClass),
                            InAppPurchaseProxyHandler(cache, iapProductType, runnable)
                        )
                        Crypto.invokeMethod(
                            cache.queryMethod, cache.billingClientClass,
                            cache.billingClient(), iapProductType.M,
                            iapPurchasesResponse
                        )
                    } catch (th: Throwable) {
                        ErrorReporter2.handleThrowable(LegacyV2Cache::class.java, th)
                    }
                }
            }

            19 -> {
                val holder = target as V5CacheHolder
                val iapProductType = arg as InAppPurchaseUtils.IAPProductType
                val runnable = extra as Runnable
                // Same as kind 18 for V5CacheHolder, except that the product type goes through
                // toProductType and the handler is a kind-1 V5ProxyHandler given both values in an
                // array.
                if (!ErrorReporter2.disabledClasses.contains(V5CacheHolder::class.java)) {
                    try {
                        val clazz: Class<*> = holder.listenerClass
                        val iapPurchasesResponse = Proxy.newProxyInstance(
                            clazz.classLoader,
                            arrayOf(clazz),
                            V5ProxyHandler(holder, arrayOf<Any?>(iapProductType, runnable), 1)
                        )
                        Crypto.invokeMethod(
                            holder.queryMethod, holder.billingClientClass,
                            holder.billingClient(), holder.toProductType(iapProductType),
                            iapPurchasesResponse
                        )
                    } catch (th: Throwable) {
                        ErrorReporter2.handleThrowable(V5CacheHolder::class.java, th)
                    }
                }
            }

            20 -> {
                val binding = target as ChangeDeliveryDateBinding
                val prevDate = arg as DeliveryDate?
                val newDate = extra as DeliveryDate
                val liveData = binding.liveData as MutableLiveData<Any?>
                // The previous observer, when there is one, is removed before the new one is
                // attached, so the old one stops receiving values.
                if (prevDate != null) liveData.removeObserver(prevDate)
                liveData.observeForever(newDate)
            }

            21 -> MeasurementEngine.a(target as MeasurementEngine, arg as NamedActivity, extra as MeasurementPool)

            22 -> {
                val handler = target as NativeAppLoginMethodHandler
                val request = arg as LoginClient.Request
                val bundle = extra as Bundle
                // FacebookServiceException is caught first because it extends FacebookException.
                // For it, o gets the request error's P, a() and N as text. Any other
                // FacebookException passes only its message.
                try {
                    handler.i(bundle, request)
                    handler.p(bundle, request)
                } catch (e: FacebookServiceException) {
                    val facebookRequestError = e.N
                    handler.o(
                        request, facebookRequestError.P,
                        facebookRequestError.a(), facebookRequestError.N.toString()
                    )
                } catch (facebookException: FacebookException) {
                    handler.o(request, null, facebookException.message, null)
                }
            }

            23 -> {
                val workProcessor = target as WorkProcessor
                val resultFuture = arg as ResultFuture
                val wrapper = extra as androidx.work.impl.d
                // Blocks on the future, and an interruption or execution failure counts as
                // reschedule = true.
                val reschedule = try {
                    resultFuture.future.get() as Boolean
                } catch (e: InterruptedException) {
                    true
                } catch (e: ExecutionException) {
                    true
                }
                synchronized(workProcessor.lock) {
                    val workId = DurationExt.generationalId(wrapper.a)
                    val workSpecId = workId.workSpecId
                    // The wrapper is removed only if it is still the one registered for its work
                    // spec id, so a different wrapper under that id stays. Each listener is then
                    // told the id and the flag while the lock is still held.
                    if (workProcessor.findWrapper(workSpecId) === wrapper) {
                        workProcessor.removeWrapper(workSpecId)
                    }
                    Logger4.get().log(WorkProcessor.TAG, "${WorkProcessor::class.java.simpleName} $workSpecId executed; reschedule = $reschedule")
                    for (listener in workProcessor.listeners as ArrayList<ExecutionListener>) {
                        listener.onStateChanged(workId, reschedule)
                    }
                }
            }

            24 -> {
                val tracker = target as RequestTracker
                val requestRecord = arg as RequestRecord
                val future = extra as ListenableFuture<*>
                Log.d("RequestMonitor", "RequestListener $requestRecord done $tracker")
                // Logs the finished request, then drops its future from the tracker's pending
                // collection.
                tracker.pending.remove(future)
            }

            25 -> {
                val future = target as FutureTransform<*, *>
                val scanQrCodeFragment = arg as ScanQrCodeScActivationFragment
                val view = extra as PreviewViewHolder
                // The camera provider is read from the future and stored on the fragment before
                // any use case is built.
                val cameraProvider = future.get() as CameraProvider
                scanQrCodeFragment.cameraSession = cameraProvider

                // Preview use case
                val previewConfig = PreviewConfig(ConfigSnapshot.from(ConfigBuilder(3).options))
                ConfigValidator.validate(previewConfig)
                val previewUseCase = androidx.camera.core.c(previewConfig)
                previewUseCase.p = androidx.camera.core.c.w
                previewUseCase.C(view.getSurfaceProvider())

                // Barcode scanner
                val scanOptions = ScanOptions(256)
                Preconditions.checkNotNull(scanOptions, "You must provide a valid BarcodeScannerOptions.")
                val factory = ComponentRegistry.getInstance().get(ScannerFactory::class.java) as ScannerFactory
                // The scanner engine comes from the factory's cache, keyed by scanOptions, and
                // work runs on the executor from the factory's provider.
                val engine = factory.scannerCache.get(scanOptions) as ScannerEngine
                val executor = factory.executorHolder.provider.get() as Executor
                // The SDK label depends on whether the ML Kit module is bundled.
                val sdkInfo = zzxa.zzb(if (!MlKitModule.isBundled()) "play-services-mlkit-barcode-scanning" else "barcode-scanning")
                val barcodeScanner = QrScanner(scanOptions, engine, executor, sdkInfo)

                // Image analysis use case
                val analysisBuilder = BuilderWrapper(2)
                (analysisBuilder.mutableConfig as MutableOptions).insert(AnalysisConfig.OPTION, 0)
                val analysisConfig = AnalysisConfig(ConfigSnapshot.from(analysisBuilder.mutableConfig as MutableOptions))
                ConfigValidator.validate(analysisConfig)
                val imageAnalysis = ImageAnalysisUseCase(analysisConfig)
                val mainExecutor = AppInfo.mainThreadExecutor(scanQrCodeFragment.requireContext())
                // The analyzer gets the fragment and the barcode scanner, and frames reach it on
                // the main thread executor.
                val analyzer = IndexedCallback(22, scanQrCodeFragment, barcodeScanner)
                // The adapter and the executor are set together under the holder's lock.
                // notifyActive runs only when no analyzer was set before, so replacing an analyzer
                // does not notify again.
                synchronized(imageAnalysis.lock) {
                    val holder = imageAnalysis.analyzerHolder
                    val adapter = AnalyzerAdapter(analyzer, 16)
                    synchronized(holder.lock) {
                        holder.analyzer = adapter
                        holder.executor = mainExecutor
                    }
                    if (imageAnalysis.currentAnalyzer == null)
                        imageAnalysis.notifyActive()

                    imageAnalysis.currentAnalyzer = analyzer
                }

                // All earlier use cases are unbound first. Preview and analysis are then bound to
                // the fragment's view lifecycle with the default selector. A failed binding is
                // only logged, which leaves the camera unbound.
                try {
                    cameraProvider.unbindAll()
                    val owner = scanQrCodeFragment.viewLifecycleOwner
                    val cameraSelector = CameraSelectors.DEFAULT
                    cameraProvider.bindToLifecycle(
                        owner,
                        cameraSelector,
                        previewUseCase,
                        imageAnalysis
                    )
                } catch (exc: Exception) {
                    LogInstrumentation.e(
                        "ScanQrCode", "Camera binding failed",
                        exc
                    )
                }
            }

            26 -> SessionReplayImageViewThingy.a(target as SessionReplayImageViewThingy, arg as Bitmap, extra as String)

            27 -> (target as StreamTracker).handleEntry(
                arg as StreamSpec,
                extra as Map.Entry<*, *>
            )

            else -> {
                // Every kind not listed above, whether negative or above 27, is handled here as a
                // surface request.
                val implementation = target as SurfaceViewImplementation
                val request = arg as SurfaceRequest
                val listener = extra as ScheduleJob
                val callback = implementation.surfaceCallback
                // The callback's previous request is cancelled first.
                callback.cancelPreviousRequest()
                // When a release is pending, the flag is cleared, the new request is refused, and
                // its cancel completer gets null.
                if (callback.pendingRelease) {
                    callback.pendingRelease = false
                    request.willNotProvideSurface()
                    request.cancelCompleter.b(null)
                } else {
                    callback.surfaceRequest = request
                    callback.completeListener = listener
                    val resolution = request.resolution
                    callback.targetSize = resolution
                    callback.surfaceUsed = false
                    // If tryToComplete fails, the SurfaceView holder is fixed to the request's
                    // resolution. For example, a 1280x720 request fixes the size to 1280 by 720 so
                    // that a surface of that size gets created.
                    if (!callback.tryToComplete()) {
                        CameraLogger.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        callback.owner.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }
        }
    }

    constructor(host: TaskHost, request: TaskRequest, completer: androidx.concurrent.futures.b<*>) : this(8, host, request, completer) {
        val map = Collections.EMPTY_MAP
    }

    // Told the outcome of kind 6's scheduling: null on success, else the exception.
    private lateinit var callback: ScheduleCallback

    /**
     * Scheduler, context and event fill the fields kind 6 reads; callback is kept apart.
     */
    constructor(scheduler: EventScheduler, context: TransportContext, callback: ScheduleCallback, event: EncodedEvent) : this(6, scheduler, context, event) {
        this.callback = callback
    }

    constructor(host: TaskHostB, request: TaskRequest, completer: androidx.concurrent.futures.b<*>) : this(10, host, request, completer) {
        val map = Collections.EMPTY_MAP
    }

    /**
     * The parameters are reordered so that kind 17 finds the context in arg and the version in
     * extra.
     */
    constructor(
        ref: Ref.ObjectRef<*>,
        version: InAppPurchaseUtils.BillingClientVersion,
        context: Context
    ) : this(17, ref, context, version)

}

/*
 * Implements many unrelated callback, factory and builder interfaces in one class. An int `type`
 * selects the behaviour, and `target` holds the object that behaviour acts on. Each constructor
 * fixes `type` and `target`, and most methods cast `target` to the class they expect, so calling a
 * method meant for another type ends in a ClassCastException. Paths include storing an install
 * referrer in Facebook SDK preferences, downloading a bitmap under a time limit, replacing a
 * bottom sheet's edge-to-edge callback on inset changes, and forwarding calls to a
 * ContentInfo.Builder.
 */
package unnamed

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.provider.MediaStore
import android.view.ContentInfo
import android.view.View
import android.widget.ImageView

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.impl.WorkDatabase

import coil.memory.MemoryCache

import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.facebook.FacebookSdk
import com.clevertap.android.sdk.Logger
import com.clevertap.android.sdk.db.Table
import com.clevertap.android.sdk.network.DownloadedBitmap

import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.EventRepository
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem

class TypedDelegate : BitmapCache, ContentInfoBuilder, StrategyFactory, FetcherFactory, InsetsListener,
    BitmapDownloader, CompleterResolver, ThumbnailSource, ResultCallback, InstanceFactory, MemoryTrimmer,
    InstallReferrerStateListener {

    /**
     * Read by createStrategy and onApplyWindowInsets to choose a branch, and by the Int
     * constructor to choose a default target.
     */
    @JvmField
    val type: Int
    /**
     * Its runtime class depends on the constructor used. Methods cast it without checking first.
     */
    @JvmField
    var target: Any? = null

    /**
     * Traces the default target by type: 5 gives an AtomicReference holding null, 12 gives
     * EqualityPolicy(9), and 15 gives the CameraQuirks lookup for SmallDisplaySizeQuirk. Any other
     * value gives an empty HashSet; for example, TypedDelegate(7) holds an empty set.
     */
    constructor(type: Int) {
        this.type = type

        this.target = when(type) {
            5 -> AtomicReference<Any>(null)
            12 -> EqualityPolicy(9)
            15 -> CameraQuirks.quirks.get(SmallDisplaySizeQuirk::class.java)
            else -> HashSet<Any>()
        }
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Links both ways: target is e1, and e1.a is set to this delegate. writeMessage later hands
     * e1.a to the SchemaWriter.
     */
    constructor(e1: androidx.datastore.preferences.protobuf.e) {
        type =10
        target = e1
        e1.a = this
    }

    constructor(database: WorkDatabase) {
        type = 24
        target = database
    }

    /**
     * The Boolean is not read, and target starts as null.
     */
    constructor(type: Int, z: Boolean) {
        this.type = type
        target = null
    }

    /**
     * postResponse posts its runnables through this HandlerWrapper.
     */
    constructor(handler: Handler) {
        type = 18
        target = HandlerWrapper(handler, 1)
    }

    constructor(wf: QuirkProvider) {
        type = 20
        target = wf.get(CaptureSessionOnClosedNotCalledQuirk::class.java)
    }

    /**
     * The Refreshable target is what onInstallReferrerSetupFinished fetches from and then
     * disconnects.
     */
    constructor(dm: Refreshable, g1: Logger2) {
        type = 25
        target = dm
    }

    /**
     * clearDelayedLegacyInApps uses the DatabaseHelper target.
     */
    constructor(dy: DatabaseHelper, v: Logger) {
        type = 14
        val table = Table.EVENTS
        target = dy
    }

    /**
     * setLinkUri, setSource, setExtras and build all work on the ContentInfo builder created here
     * from the clip and flags.
     */
    constructor(data: ClipData, i: Int) {
        type = 11
        target = ContentInfoHelper.createBuilder(data, i)
    }

    companion object {

        @Volatile
        @JvmField
        var instance: TypedDelegate? = null

        /**
         * queryThumbnail asks for this single-column projection.
         */
        @JvmField
        val THUMBNAIL_PROJECTION = arrayOf(MediaStore.Images.Thumbnails.DATA)

        /**
         * If the live_fragment_image child is found, returns a type-28 delegate wrapping that
         * ImageView. If not, it reports the missing resource name and returns null. The root must
         * be a ConstraintLayout, because the cast throws otherwise.
         */
        @JvmStatic
        fun bindView(view: View): TypedDelegate? {
            val view1 = ViewLookup.findChildViewById(view, R.id.live_fragment_image) as ImageView?
            if (view1 != null) {
                val layout = view as ConstraintLayout
                return TypedDelegate(view1, 28)
            } else {
                AnimationCallbackHelper.report("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.live_fragment_image)))
                return null
            }

        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun createStrategy(l: ListenerHolder): Strategy? = when(type) {
        4 -> JoinHelper(0, target as AssetManager, this)
        else -> ResponseHandler(target as EqualityPolicy, 1)
    }


    /**
     * Reads neither type nor target.
     */
    override fun createFetcher(manager: AssetManager, s: String): DataFetcher? = DataLoader(manager, s, 1)

    @Suppress("UNCHECKED_CAST")
    override fun onApplyWindowInsets(
        view: View,
        qf: WindowInsetsCompat
    ): WindowInsetsCompat? {

        // For type 6, copies the top, bottom and right insets into the tracker and refreshes it.
        // The left inset is not copied. In both branches the insets are returned unchanged, so
        // they are not consumed.
        when(type) {
            6 -> {
                val mt1 = target as InsetsTracker
                mt1.top = qf.topInset()
                mt1.bottom = qf.bottomInset()
                mt1.right = qf.rightInset()
                mt1.refresh()
                return qf
            }
            else -> {
                val ox1 = target as ModalBottomSheetDialog

                // Removes the previous callback from the behaviour's list first. Without this,
                // every insets pass would leave another stale callback registered.
                ox1.edgeToEdgeCallback?.let { nx1 ->
                    ox1.behavior.a0.remove(nx1)
                }
                val nx2 = EdgeToEdgeCallback(ox1.sheetContainer, qf)
                ox1.edgeToEdgeCallback = nx2
                nx2.attach(ox1.window)

                // The contains check keeps the new callback from being added twice.
                val a0 = ox1.behavior.a0
                if (!a0.contains(nx2)) {
                    a0.add(nx2)
                }

                return qf
            }
        }
    }

    /**
     * Always reports a miss, so cached bitmaps are never read back through this instance.
     * trimMemory below does nothing.
     */
    override fun get(key: MemoryCache.Key): BitmapValue? = null
    override fun trimMemory(level: Int) { /* no op */ }

    /**
     * Stores the bitmap with a size that Identity.getSize computes from it.
     */
    override fun put(key: MemoryCache.Key, bitmap: Bitmap, map: Map<String, Any>) {
        (target as MemoryCacheImpl).set(key, bitmap, map, Identity.getSize(bitmap))
    }

    override fun build(): QuirkWrapper = QuirkWrapper(ContentInfoHolder((target as ContentInfo.Builder).build()))

    /**
     * Returns at once if this instance is already in ErrorReporter2.reportedClasses. Code 0
     * fetches the referrer and marks is_referrer_updated, and code 2 only marks it. Any other code
     * writes nothing. The connection is ended afterwards, and errors from that are ignored. Any
     * other Throwable is reported against this instance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onInstallReferrerSetupFinished(i: Int) {
        val dm = target as Refreshable
        val a1 = ErrorReporter2.reportedClasses
        if (a1.contains(this)) return
        try {
            when(i) {
                0 -> {
                    val response: ReferrerDetails = try {
                        dm.fetchReferrer()
                    } catch (e2: RemoteException) {
                        return
                    }
                    val string: String? = response.a.getString("install_referrer")
                    // The prefix match is case-sensitive. For example, "fb123" is saved, while
                    // "utm_source=x" only leads to the flag being set below.
                    if (string != null
                        && (string.startsWith("fb", false)
                                || string.startsWith("facebook", false))
                    ) {
                        // Skips the save once EventLogger is in the reported set, and reports a
                        // failed save against EventLogger.
                        if (!a1.contains(EventLogger::class.java)) {
                            try {
                                val applicationContext = FacebookSdk.getApplicationContext()
                                applicationContext
                                    .getSharedPreferences(
                                        "com.facebook.sdk.appEventPreferences",
                                        Context.MODE_PRIVATE
                                    )
                                    .edit()
                                    .putString("install_referrer", string)
                                    .apply()
                            } catch (e2: Throwable) {
                                ErrorReporter2.report(
                                    EventLogger::class.java,
                                    e2
                                )
                            }
                        }
                    }
                    val applicationContext = FacebookSdk.getApplicationContext()
                    applicationContext
                        .getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE
                        )
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                }

                2 -> {
                    val applicationContext = FacebookSdk.getApplicationContext()
                    applicationContext
                        .getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE
                        )
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                }
            }
            try {
                dm.endConnection()
            } catch (e: Exception) {
                // ignored
            }
        } catch (e1: Throwable) {
            try {
                throw e1
            } catch (e2: Throwable) {
                ErrorReporter2.report(this, e2)
            }
        }
    }

    /**
     * Passes the condition that no future is stored yet to PackedFactory.require, then stores b1.
     * The returned string is only a label naming the completer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(b1: androidx.concurrent.futures.b): Any {
        val bz = target as FutureCompleter
        PackedFactory.require("The result can only set once!", bz.future == null)
        bz.future = b1
        return "FutureChain[$bz]"
    }

    override fun setLinkUri(uri: Uri) {
        ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun onInstallReferrerServiceDisconnected() {
        // no op
    }

    override fun setSource(i: Int) {
        ContentInfoHelper.setSource(target as ContentInfo.Builder, i)
    }

    /**
     * A missing product details or SKU becomes an empty content id. The event value is the item's
     * totalPriceDouble, and the bundle carries the SKU, quantity and fixed content type and
     * currency.
     */
    suspend fun logPurchase(item: CartItem) {
        val productDetails = item.productDetails
        val sku = productDetails?.sku ?: ""
        val params = ComposeKeys.toBundle(
            arrayOf(
                "fb_content_id" to sku,
                "fb_content_type" to "product",
                "fb_num_items" to item.quantity,
                "fb_currency" to "PHP"
            )
        )
        (target as EventRepository).logValueEvent(item.totalPriceDouble, params)
    }

    /**
     * Passing a null where-clause to SQLiteDatabase.delete removes every row of
     * delayedLegacyInApps. Only SQLiteException is caught and turned into false; other exceptions
     * propagate.
     */
    fun clearDelayedLegacyInApps(): Boolean {
        val table = Table.EVENTS
        return try {
            Logger.v("Clearing all delayed legacy in-apps from delayedLegacyInApps")
            (target as DatabaseHelper).writableDatabase
                .delete("delayedLegacyInApps", null, null)
            Logger.v("Successfully cleared all delayed legacy in-apps from delayedLegacyInApps")
            true
        } catch (e1: SQLiteException) {
            Logger.v("Error clearing all delayed legacy in-apps from table delayedLegacyInApps.", e1)
            false
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun postResponse(
        pq: BaseRequest,
        m1: ResponseResult,
        fz: ResponseCallback
    ) {
        // responseDelivered is set under the request's lock before the runnable is posted, so a
        // check under that lock sees the request as delivered even before delivery runs.
        val obj = pq.lock
        synchronized(obj) { pq.responseDelivered = true }
        pq.addMarker("post-response")
        (target as HandlerWrapper).execute(TaskRunnable4(0, pq, m1, fz))
    }

    /**
     * When the provider's state() returns 1, an already-true value is returned. Otherwise a holder
     * starting at false is returned, and a StateCallback is registered with both that holder and
     * this delegate.
     */
    fun initAsync(): ValueProvider2? {
        val xd = ConfigProvider.get()
        if (xd.state() == 1) {
            return ImmediateValue(true)
        }
        val xi = androidx.compose.runtime.f.h(false)
        xd.register(
            StateCallback(
                xi,
                this
            )
        )
        return xi
    }

    override fun queryThumbnail(uri: Uri): Cursor? {
        // Uses the last path segment as image_id; for a Uri with no path segments it is null. The
        // selection also fixes the thumbnail kind column.
        val ss: Array<String?> = arrayOf(uri.lastPathSegment)
        return (target as ContentResolver)
            .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, THUMBNAIL_PROJECTION, "kind = 1 AND image_id = ?", ss, null)
    }

    /**
     * Resolves nested classes recursively: the declaring class is resolved first, and the simple
     * name is then looked up in its inner scope. Top-level classes are resolved through the target
     * by the parent of b1.d(), taking the first result. For Outer.Inner, the call for Outer takes
     * the top-level branch, and Inner is then found in Outer's scope. A null at any step, or a
     * non-ClassDescriptor result, yields null.
     */
    @Suppress("UNCHECKED_CAST")
    fun findClassDescriptor(b1: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b): ClassDescriptor? {
        val qu = b1.d()
        val klass = b1.a_2
        val declaringClass = klass.declaringClass
        val outer: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b? =
            declaringClass?.let { kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b(it) }
        if (outer != null) {
            val ug = findClassDescriptor(outer)
            val zb = ug?.innerScope()
            val qh = zb?.findClassifier(Name.identifier(klass.getSimpleName()), NoLookupLocation.FROM_JAVA_LOADER)

            return qh as? ClassDescriptor
        } else {
            val g1 = CollectionUtils.firstOrNull(SharedUtils.singletonListOf((target as kotlin.reflect.jvm.internal.impl.load.java.lazy.c).c(qu.parent()))) as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g?
            if (g1 != null) {
                val d: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.h = g1.W.d
                return d.v(Name.identifier(klass.getSimpleName()), b1)
            } else {
                return null
            }
        }
    }

    /**
     * Wraps the nested write between e1.B(i, 3) and e1.B(i, 4). The write goes to e1.a, which the
     * e-taking constructor sets to this delegate.
     */
    @Suppress("UNCHECKED_CAST")
    fun writeMessage(i: Int, o: Any, sy: SchemaWriter) {
        val e1 = target as androidx.datastore.preferences.protobuf.e
        val a1 = o as androidx.datastore.preferences.protobuf.a
        e1.B(i, 3)
        sy.writeTo(a1, e1.a)
        e1.B(i, 4)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e1: Throwable) {
        val holder = target as androidx.camera.camera2.internal.m
        // Everything is done while holding holder.a. A CancellationException is never logged and
        // never triggers holder.d(), whatever the ordinal.
        synchronized(holder.a) {
            holder.d.q()
            val ordinal = holder.i.ordinal
            if ((ordinal == 3 || ordinal == 5 || ordinal == 6) && e1 !is CancellationException) {
                CameraLogger.warn(
                    "CaptureSession",
                    "Opening session with fail " + holder.i,
                    e1
                )
                holder.d()
            }
        }
    }

    /**
     * Only casts the result to Void; nothing else happens on success.
     */
    override fun onSuccess(o: Any?) {
        val v = o as Void?
    }

    /**
     * Passes the seven PipelineHolder fields in order. The first four must be TaskExecutors, and
     * the last must be EngineCallbacks.
     */
    @Suppress("UNCHECKED_CAST")
    override fun buildEngine(): EngineHolder? = EngineHolder(
        (target as PipelineHolder).first as TaskExecutor,
        (target as PipelineHolder).second as TaskExecutor,
        (target as PipelineHolder).third as TaskExecutor,
        (target as PipelineHolder).fourth as TaskExecutor,
        (target as PipelineHolder).fifth as com.bumptech.glide.load.engine.b,
        (target as PipelineHolder).sixth as com.bumptech.glide.load.engine.b,
        (target as PipelineHolder).seventh as EngineCallbacks,
    )


    override fun setExtras(bundle: Bundle) {
        ContentInfoHelper.setExtras(target as ContentInfo.Builder, bundle)
    }

    /**
     * Without a config, or with a limit of exactly -1, the download is delegated to the target
     * downloader with no time limit. Any other limit value goes through the executor path.
     */
    override fun convert(pv1: BitmapDownloadRequest): BitmapResult? {
        Logger.d("handling bitmap download request in BitmapDownloadRequestHandlerWithTimeLimit....")
        val b1 = pv1.fallbackToAppIcon
        val c1 = pv1.context
        val d: CleverTapInstanceConfig? = pv1.instanceConfig
        val e1 = pv1.downloadTimeLimitInMillis
        if (d == null || e1 == -1L) {
            Logger.d("either config is null or downloadTimeLimitInMillis is negative.")
            Logger.d("will download bitmap without time limit")
            return (target as BitmapDownloader).convert(pv1)
        }
        val pm1 = TaskRegistry.getTask(d).createTask()
        val z = BitmapTask(4, this, pv1)
        var z1: Boolean
        val executor = pm1.third as Executor
        // Only an ExecutorService can return a Future to wait on. Any other Executor gets a
        // failure log and a null result.
        z1 = executor is ExecutorService
        var o: Any? = null
        if (z1) {
            var future: Future<*>? = null
            try {
                future = (executor as ExecutorService).submit(z)
                // Blocks the calling thread for at most the limit. For example, with a limit of
                // 5000 ms and a task needing 7 s, get throws TimeoutException after 5 s and the
                // task is cancelled with an interrupt.
                o = future.get(e1,
                    TimeUnit.MILLISECONDS
                )
            } catch (e2: TimeoutException) {
                pm1.logFailure("submitAndGetResult :: getNotificationBitmap task timed out", e2)
                if (future != null && !future.isCancelled) {
                    future.cancel(true)
                }
            } catch (e2: Exception) {
                pm1.logFailure("submitAndGetResult :: getNotificationBitmap task failed", e2)
                if (future != null && !future.isCancelled) {
                    future.cancel(true)
                }
            }
            // A timeout, another failure, or a null task result all become a DOWNLOAD_FAILED
            // result with time -1. applyFallback then receives fallbackToAppIcon and the context.
            var a1 = o as BitmapResult?
            if (a1 == null) {
               Logger.v("Task timeout or executor framework error")
                a1 = BitmapResult(
                    null,
                    DownloadedBitmap.Status.DOWNLOAD_FAILED,
                    -1L,
                    null,
                    "Task timeout or executor framework error"
                )
            }
            return BitmapResults.applyFallback(b1, c1, a1)
        } else {
            CleverTapLogger.fail("Can't use this method without ExecutorService, Use Execute alternatively ")
            return null
        }
    }
}

/*
 * Groups unrelated helpers in one singleton. They cover geometry rounding and float packing, HTML
 * sanitising, Gson parsing behind an org.json validity check, display and keyboard handling by API
 * level, network checks, texture-matrix transforms, Custom Tabs, app bar elevation, status bar
 * appearance, recursive file deletion, WorkManager enqueue checks and spec rewriting, SQLite
 * change counts and New Relic error logging. Only three methods depend on other members here:
 * getScreenWidth uses getDisplayMetrics, parseJson uses isValidJson, and deleteFiles calls itself.
 * The volatile cache fields are the only mutable shared state, and nothing shown reads or writes
 * them.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.opengl.Matrix
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.geometry.Rect as Bounds2
import androidx.compose.ui.unit.IntRect as IntBounds
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.switchMap
import androidx.work.Configuration as WorkConfig
import androidx.sqlite.SQLiteConnection
import androidx.work.Data
import androidx.work.WorkRequest as QueuedWork
import androidx.work.impl.WorkContinuationImpl as WorkChain
import androidx.work.impl.model.WorkSpec as WorkSpecData
import dagger.internal.Preconditions
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl
import org.jsoup.Jsoup
import org.jsoup.safety.Safelist
import androidx.work.impl.WorkDatabase
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.io.File
import java.io.StringReader
import java.lang.reflect.Type
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.tracking.NotifsTrackingStatus

object AppUtils {
    /**
     * Volatile makes a write from one thread visible to readers on other threads, but a read
     * followed by a write is not atomic.
     */
    @Volatile
    @JvmField
    var cachedFirst: Any? = null

    @Volatile
    @JvmField
    var cachedSecond: Any? = null

    @Volatile
    @JvmField
    var cachedThird: Any? = null

    @Volatile
    @JvmField
    var cachedFourth: Any? = null

    // ─── Rect Operations ──────────────────────────────────────────────────────────

    @JvmStatic
    fun Bounds2.toRect(): IntBounds = IntBounds(
        Math.round(left),
        Math.round(top),
        Math.round(right),
        Math.round(bottom)
    )

    /** Packs two floats into one long: [first] in the high 32 bits, [second] in the low 32 bits. */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long {
        // Math.round on a Float gives an Int and rounds halves upward, so 1.5 becomes 2 and -1.5
        // becomes -1.
        val high = first.toRawBits().toLong()
        // The mask is needed because toLong sign-extends. For second = -0f, the raw bits are the
        // negative Int 0x80000000, which would fill the high half with ones. The mask keeps only
        // 0x80000000, so first's bits survive in the high half.
        return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    // ─── HTML / String Cleanup ────────────────────────────────────────────────────

    /** Strips HTML that the default safelist does not allow and returns the cleaned body markup. */
    @JvmStatic
    fun cleanHtml(html: String): String {
        // Empty input is returned as is, without building a document.
        if (html.isEmpty()) return html
        // Input is parsed into the body of an empty shell document, and only nodes the safelist
        // allows are copied into the cleaned body, which is printed with the parsed document's
        // pretty-print choice (pretty output is trimmed).
        val result: String = Jsoup.clean(html, Safelist.basic())
        return result
    }

    // ─── JSON Parsing ─────────────────────────────────────────────────────────────

    /** Parses a JSON string into an object of type [clazz]; throws when the string is not valid JSON. */
    @JvmStatic
    fun <T> parseJson(clazz: Class<T>, json: String?): T? {
        // Gson only receives text that org.json accepts as an object or an array, so a bare string
        // or number is rejected here.
        if (!isValidJson(json)) {
            // This is a plain Throwable, not an Exception, so callers that catch only Exception
            // will not stop it.
            throw Throwable("Invalid Json")
        }
        return GsonInstrumentation.fromJson(Gson(), json, clazz)
    }

    /** True when the text parses as a JSON object or a JSON array. */
    private fun isValidJson(json: String?): Boolean = try {
        // The object form is tried first, and only a JSONException moves on to the array form. For
        // example, "[1,2]" fails as an object, parses as an array and gives true, while "abc"
        // fails both and gives false.
        JSONObject(json)
        true
    } catch (e: JSONException) {
        try {
            JSONArray(json)
            true
        } catch (e2: JSONException) {
            false
        }
    }

    // ─── Display Helpers ──────────────────────────────────────────────────────────

    @JvmStatic
    fun Context.getDisplayMetrics(): DisplayMetrics? {
        val metrics = DisplayMetrics()
        // The deprecated default-display path runs only up to API 29. From API 30 the method
        // returns null, so callers need window metrics there.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            metrics
        } else {
            null
        }
    }

    @JvmStatic
    fun Context.getScreenWidth(): Int? {
        // From API 30 the width comes from the current window bounds. Below that, the
        // display-metrics branch is always non-null, because those API levels are at most 29.
        return if (Build.VERSION.SDK_INT >= 30) {
            val bounds: Rect? = if (Build.VERSION.SDK_INT >= 30) {
                val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.currentWindowMetrics.bounds
            } else null
            bounds?.width()
        } else {
            getDisplayMetrics()?.widthPixels
        }
    }

    // ─── Keyboard Helpers ─────────────────────────────────────────────────────────

    @JvmStatic
    fun hideSoftKeyboard(view: View, activity: FragmentActivity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun toggleSoftKeyboard(view: View?, activity: FragmentActivity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Shows the keyboard if it is hidden, or hides it if it is shown. Only the activity's
        // input method manager is used.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    @JvmStatic
    fun applyAdjustResize(activity: FragmentActivity) {
        // From API 30 the window's soft input mode is left unchanged.
        if (Build.VERSION.SDK_INT < 30) {
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    // ─── Network Helpers ─────────────────────────────────────────────────────────

    @JvmStatic
    fun Context?.isNetworkAvailable(): Boolean {
        // Return false if no context provided
        if (this == null) return false
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        
        // From API 29 the answer is true only for a cellular, Wi-Fi or Ethernet transport. No
        // active network gives null capabilities and so false, and other transports also give
        // false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
        } else {
            // Older levels use the deprecated connection info, and any exception is reported as no
            // network.
            @Suppress("DEPRECATION")
            try {
                connectivityManager.activeNetworkInfo?.isConnected == true
            } catch (e: Exception) {
                false
            }
        }
    }

    // ─── Notification Tracking ────────────────────────────────────────────────────

    @JvmStatic
    fun parseNotifsTrackingStatus(json: String): NotifsTrackingStatus? {
        // An empty string and any parse failure both give null, so callers never see an exception.
        return try {
            if (json.isNotEmpty()) {
                // A TypeToken passes the full generic type to Gson rather than a raw class.
                val type: Type = object : TypeToken<NotifsTrackingStatus>() {}.type
                GsonInstrumentation.fromJson(Gson(), json, type)
            } else null
        } catch (e: Exception) {
            null
        }
    }

    // ─── Matrix Transforms ───────────────────────────────────────────────────────

    @JvmStatic
    fun FloatArray.applyRotationAroundCenter(degrees: Float) {
        // The OpenGL helpers post-multiply, so points go through these steps in reverse. The
        // centre (0.5, 0.5) moves to the origin, rotates about z, then moves back. With degrees =
        // 90, the point (1, 0.5) ends at (0.5, 1).
        Matrix.translateM(this, 0, 0.5f, 0.5f, 0f)
        Matrix.rotateM(this, 0, degrees, 0f, 0f, 1f)
        Matrix.translateM(this, 0, -0.5f, -0.5f, 0f)
    }

    @JvmStatic
    fun FloatArray.flipMatrixVertically() {
        // Mirrors y about 0.5 and leaves x alone, so y = 0.2 becomes 0.8. The zero x offsets keep
        // x unchanged.
        Matrix.translateM(this, 0, 0.0f, 0.5f, 0f)
        Matrix.scaleM(this, 0, 1f, -1f, 1f)
        Matrix.translateM(this, 0, -0.0f, -0.5f, 0f)
    }

    // ─── Custom Tabs ─────────────────────────────────────────────────────────────

    @JvmStatic
    fun openCustomTab(context: Context, url: String) {
        // An empty URL launches nothing. Other strings are parsed without any check.
        if (url.isEmpty()) return
        val uri: Uri = Uri.parse(url)
        val builder = CustomTabsIntent.Builder()
        // OR-ing with 0xff000000 forces full opacity for the navigation and toolbar colours. The
        // secondary toolbar colour keeps its alpha as defined.
        val navigationBarColor = context.getColor(R.color.brandBlack) or 0xff000000.toInt()
        val toolbarColor = 0xff000000.toInt() or context.getColor(R.color.brandBlack)
        val secondaryToolbarColor = context.getColor(R.color.brandBlack)
        builder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor)
                .setSecondaryToolbarColor(secondaryToolbarColor)
                .setNavigationBarColor(navigationBarColor)
                .build()
        )
        // The custom close icon is set only when the drawable resolves.
        val closeIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_white)
        if (closeIcon != null) {
            builder.setCloseButtonIcon(closeIcon.toBitmap())
        }
        // The custom tab shows the page title.
        builder.setShowTitle(true)
        val customTab = builder.build()
        val launchIntent = customTab.intent
        launchIntent.data = uri
        // The tab's intent is started directly with the page URI as its data.
        context.startActivity(launchIntent, customTab.startAnimationBundle)
    }

    @JvmField
    val STATE_LIST_ATTRS = intArrayOf(android.R.attr.stateListAnimator)

    @JvmField
    val scratchArray = IntArray(2)

    @JvmStatic
    fun setElevationStateAnimator(layout: AppBarLayout, upElevation: Float) {
        val duration = layout.resources.getInteger(com.google.android.material.R.integer.app_bar_elevation_anim_duration).toLong()
        val stateListAnimator = StateListAnimator()
        
        // The animator uses the first state set that matches. An enabled, liftable view without
        // the lifted state has elevation 0; any other enabled view gets upElevation. A negative id
        // means the state must be absent.
        stateListAnimator.addState(
            intArrayOf(
                android.R.attr.state_enabled,
                com.google.android.material.R.attr.state_liftable,
                -com.google.android.material.R.attr.state_lifted
            ),
            ObjectAnimator.ofFloat(layout, "elevation", 0f).setDuration(duration)
        )
        
        stateListAnimator.addState(
            intArrayOf(android.R.attr.state_enabled),
            ObjectAnimator.ofFloat(layout, "elevation", upElevation).setDuration(duration)
        )
        
        // An empty set matches every state, so it must stay last. It drops elevation to 0 at once,
        // for example when the view is disabled.
        stateListAnimator.addState(
            intArrayOf(),
            ObjectAnimator.ofFloat(layout, "elevation", 0f).setDuration(0)
        )
        
        layout.stateListAnimator = stateListAnimator
    }

    // ─── Misc ─────────────────────────────────────────────────────────────────────
    @JvmStatic
    fun clearLightStatusBar(activity: FragmentActivity) {
        // From API 30 the value 0 under the light-status-bar mask turns that appearance off. Older
        // levels clear only that visibility bit and keep the other flags.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val windowInsetsController = activity.window.insetsController
            if (windowInsetsController != null) {
                windowInsetsController.setSystemBarsAppearance(0, android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            }
        } else {
            activity.window.decorView.systemUiVisibility =
                activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun setLightStatusBar(activity: FragmentActivity) {
        // From API 30, setting the value equal to the mask turns the light-status-bar appearance
        // on. The early return skips the legacy flag path.
        if (Build.VERSION.SDK_INT >= 30) {
            val windowInsetsController = activity.window.insetsController
            if (windowInsetsController != null) {
                windowInsetsController.setSystemBarsAppearance(
                    android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
            return
        }
        activity.window.decorView.systemUiVisibility
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Deletes a file, or every file below a directory; the directories themselves are kept. */
    @JvmStatic
    fun deleteFiles(file: File): Boolean {
        if (file.isDirectory) {
            // When the directory cannot be listed, it reports failure without trying anything.
            val files = file.listFiles() ?: return false
            var allDeleted = true
            for (child in files) {
                // The recursive call comes first so that every child is still attempted after a
                // failure. For example, if the second of three files fails, the third is still
                // deleted and the result is false.
                allDeleted = deleteFiles(child) && allDeleted
            }
            return allDeleted
        }
        return file.delete()
    }

    /** Reports when enqueuing would exceed the configured limit of workers with content URI triggers. */
    @JvmStatic
    fun checkContentUriTriggerLimit(database: WorkDatabase, configuration: WorkConfig, continuation: WorkChain) {
        // Walks the continuation and all its parents with a stack, counting requests whose
        // constraints list any content URI trigger.
        val pending = arrayListOf(continuation)
        var newCount = 0
        while (pending.isNotEmpty()) {
            val current = pending.removeLast()
            val requests = current.work
            newCount += requests.count {
                (it as QueuedWork).workSpec.constraints.contentUriTriggers.let { triggers ->
                    !(triggers as Collection<*>).isEmpty()
                }
            }
            current.parents?.let { pending.addAll(it) }
        }
        // The database is queried only when this enqueue adds such workers.
        if (newCount != 0) {
            val enqueuedCount =
                database.workSpecDao().countNonFinishedContentUriTriggerWorkers()
            val limit = configuration.contentUriTriggerWorkersLimit
            // With limit 8, 6 already enqueued and 3 new, the total of 9 exceeds 8 and the call
            // throws. A total exactly equal to the limit passes.
            if (enqueuedCount + newCount > limit) {
                throw IllegalArgumentException(
                    "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: " +
                        limit + ";\nalready enqueued count: " + enqueuedCount +
                        ";\ncurrent enqueue operation count: " + newCount +
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
                )
                return
            }
        }
    }

    /** Returns the number of rows changed by the last statement on [connection]. */
    @JvmStatic
    fun queryChanges(connection: SQLiteConnection): Int {
        // SQLite's changes() gives the rows changed by the most recent INSERT, UPDATE or DELETE on
        // this connection.
        val statement = connection.prepare("SELECT changes()")
        // use closes the statement even when step or getLong throws.
        val changes = statement.use {
            it.step()
            it.getLong(0)
        }
        // The Long count is narrowed to Int.
        return changes.toInt()
    }

    @JvmStatic
    fun logApiError(
        apiService: String,
        statusCode: String,
        endpoint: String?,
        details: String?,
        message: String,
        requestMethod: String?,
        currentUser: String?
    ) {
        // A non-numeric status becomes 0, so only the service checks below can trigger logging for
        // it.
        val code = statusCode.toIntOrNull() ?: 0
        // The name comparison is exact and case-sensitive.
        val isPolygonService = apiService.equals("Polygon V2", false)
        val isTrackedService = ErrorLogConfig.trackedServices.contains(apiService)
        // Logs 5xx and higher statuses from any service, and every status from the listed
        // services. A 404 from another service logs nothing.
        if (code >= 500 || isPolygonService || isTrackedService) {
            val attributes = HashMap<String, Any?>()
            // Without an explicit user, it falls back to the id in the session's current user
            // record, or an empty string when there is no record.
            val user: String = currentUser ?: run {
                val record = (SessionStore.userState.value as MutableStateFlow<*>).value as SessionStore.UserRecord?
                val storedId = if (record != null) record.id as String? else null
                storedId ?: ""
            }
            // An empty user leaves the current_user key out entirely.
            if (user.length > 0) {
                attributes["current_user"] = user
            }
            attributes["api_service"] = apiService
            attributes["request_method"] = requestMethod
            var path = endpoint
            try {
                // A full URL keeps only its path, dropping the scheme, host and query. Any
                // failure, including a null endpoint, keeps the value as given.
                path = URL(endpoint).path
            } catch (e: Exception) {
                // not a full URL: the endpoint is logged as given
            }
            attributes["endpoint"] = path
            attributes["status_code"] = statusCode
            attributes["message"] = "Error Message: $message"
            attributes["level"] = "ERROR"
            // Sends the attribute map to New Relic as one log entry.
            NewRelic.logAttributes(attributes)
        }
    }

    @JvmStatic
    fun switchMap(source: LiveData<Any?>, transform: (Any?) -> LiveData<Any?>?): LiveData<Any?> {
        // The returned LiveData follows whichever LiveData transform produced for the latest
        // source value.
        return source.switchMap(transform)
    }

    @JvmStatic
    fun unsupported() {
        throw UnsupportedOperationException()
    }

    @JvmStatic
    fun createRenderer(
        configure: (DescriptorRendererOptionsImpl) -> Unit
    ): DescriptorRendererImpl {
        val options = DescriptorRendererOptionsImpl()
        configure(options)
        // Options are locked after configure runs, so all settings must be made inside configure.
        options.lock()
        return DescriptorRendererImpl(options)
    }

    /**
     * Routes remote workers through the delegating worker and, up to API 25, workers with
     * tracked constraints through [ConstraintTrackingWorker].
     */
    @JvmStatic
    fun wrapWorkSpec(entries: List<*>, workSpec: WorkSpecData): WorkSpecData {
        // A key only counts if its value is a String.
        val hasRemoteWorkerName =
            workSpec.input.hasKeyWithValueOfType("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME", String::class.java)
        val hasPackageName =
            workSpec.input.hasKeyWithValueOfType("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME", String::class.java)
        val hasClassName =
            workSpec.input.hasKeyWithValueOfType("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME", String::class.java)
        val delegated: WorkSpecData
        // The spec is rewritten only when both remote keys are present and no delegate name is set
        // yet, which stops a spec from being wrapped twice.
        if (!hasRemoteWorkerName && hasPackageName && hasClassName) {
            val workerClassName = workSpec.workerClassName
            // The original worker class name is stored in the input so that the delegating worker
            // can find it.
            val input = Data.Builder().putAll(workSpec.input)
                .putString(
                    "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
                    workerClassName
                ).build()
            delegated = workSpec.copy(
                workerClassName = "androidx.work.multiprocess.RemoteListenableDelegatingWorker",
                input = input
            )
        } else {
            delegated = workSpec
        }
        // This rewrite applies only up to API 25, and only for battery-not-low or storage-not-low
        // constraints.
        if (Build.VERSION.SDK_INT <= 25) {
            val constraints = delegated.constraints
            val workerClassName = delegated.workerClassName
            // A spec that already runs ConstraintTrackingWorker is returned unchanged, which
            // avoids nesting it in itself.
            if (workerClassName != ConstraintTrackingWorker::class.java.name &&
                (constraints.requiresBatteryNotLow() || constraints.requiresStorageNotLow())
            ) {
                val input = Data.Builder().putAll(delegated.input)
                    .putString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", workerClassName)
                    .build()
                return delegated.copy(workerClassName = ConstraintTrackingWorker::class.java.name, input = input)
            }
        }
        return delegated
    }

    @JvmStatic
    fun checkNotNullProvided(value: Any?) {
        // Fails when value is null, as Dagger does for a provider that returned null.
        Preconditions.checkNotNullFromProvides(value)
    }
}

/*
 * Packs four unrelated jobs into one Runnable, where taskId picks the job and the five untyped
 * constructor arguments are cast to what that job needs. Job 0 starts a view transition. Job 1
 * shows GIF bytes or queues their download. Job 2 fetches a JSON document and hands one value to a
 * thread waiting on a lock condition. Any other id runs a callback inside an optional trace
 * section and reports its outcome.
 */
package unnamed

import android.os.Trace
import android.view.View
import com.clevertap.android.sdk.gif.GifImageView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * argA to argE mean something different for each taskId, so the creator must pass them in the
 * order and types that the matching branch in run casts to.
 */
class MultiTaskRunnable(
    private val argA: Any?,
    private val argB: Any?,
    private val argC: Any?,
    private val argD: Any?,
    private val argE: Any?,
    private val taskId: Int
) : Runnable {

    override fun run() {
        // The casts happen only here, on the executing thread, so a wrongly typed argument fails
        // with ClassCastException when the task runs, not when it is built; every id other than 0,
        // 1 and 2 falls to run3.
        when (taskId) {
            0 -> run0(
                argA as TransitionAnimator,
                argB as ViewTransitionState,
                argC as ViewTransitionState,
                argD as BaseActivity,
                argE as View
            )
            1 -> run1(
                argA as GifRequest,
                argB as ByteArray?,
                argC as GifImageView,
                argD as ImageRequestTarget,
                argE as ImageLoadConfig
            )
            2 -> run2(
                argA as URL,
                argB as Ref.ObjectRef<String?>,
                argC as String,
                argD as ReentrantLock,
                argE as Condition
            )
            else -> run3(
                argA as FutureTaskHolder,
                argB as String,
                argC as InvalidatedCallback,
                argD as ii3<Any>,
                argE as androidx.concurrent.futures.b<Any>
            )
        }
    }

    private fun run3(
        instance: FutureTaskHolder,
        sectionName: String,
        block: InvalidatedCallback,
        result: ii3<Any>,
        completer: androidx.concurrent.futures.b<Any>
    ) {
        // Tracing is checked once and the result kept, so beginSection and endSection stay paired
        // even if tracing changes while the block runs.
        val isTraceEnabled =  TraceUtils.isEnabled()
        try {
            if (isTraceEnabled) {
                Trace.beginSection(TraceUtils.traceName(sectionName))
            }
            // The inner catch turns any Throwable from the block, errors included, into a
            // FailureValue instead of letting it escape, so both receivers get an outcome either
            // way.
            try {
                block.invoke()
                result.i(Results.SUCCESS)
                completer.b(Results.SUCCESS)
            } catch (ex: Throwable) {
                result.i(Results.FailureValue(ex))
                completer.d(ex)
            }
        } finally {
            if (isTraceEnabled) {
                Trace.endSection()
            }
        }
    }

    /**
     * The waiting thread reads the key from publicKey after it wakes on keyPresent; Ref.ObjectRef
     * is Kotlin's box for a captured var, so a value written here is visible to that thread.
     */
    private fun run2(
        instance: URL,
        publicKey: Ref.ObjectRef<String?>,
        jsonIdToken: String,
        lock: ReentrantLock,
        keyPresent: Condition
    ) {
        val conn = URLConnectionInstrumentation.openConnection(instance.openConnection()) as HttpURLConnection
        try {
            try {
                val inputReader = InputStreamReader(conn.inputStream, Charsets.UTF_8)
                val bufReader = BufferedReader(inputReader, 8192)
                val res = bufReader.readText()
                conn.inputStream.close()
                val json = JSONObject(res)
                // The response must be a JSON object, and the value under the key named by
                // jsonIdToken is stored; a network or parse failure leaves publicKey unchanged and
                // is only logged.
                publicKey.element = json.optString(jsonIdToken)
            } catch (ex: Exception) {
                LogInstrumentation.d(
                    DateFormatter::class.java.name,
                    ex.message ?: "Error getting public key"
                )
            }
        } finally {
            conn.disconnect()
            // Signalling in finally wakes the waiter after success and failure alike, so a failed
            // read does not leave it blocked; withLock is required because Condition.signal must
            // be called while holding its lock.
            lock.withLock {
                keyPresent.signal()
            }
        }
    }

    private fun run1(
        instance: GifRequest,
        bytes: ByteArray?,
        imageView: GifImageView,
        target: ImageRequestTarget,
        config: ImageLoadConfig
    ) {
        // A cancelled request does nothing; otherwise bytes already in hand are shown at once, and
        // only a null array starts a network load.
        if (!instance.cancelled) {
            if (bytes != null) {
                instance.bytes = bytes
                imageView.setBytes(bytes)
                imageView.P = true
                imageView.d()
                instance.onLoaded?.invoke()
            } else {
                // The download reports back through callbacks: received bytes are stored on the
                // request, and a failure reaches onFailed as a NetworkError.
                downloadRequests.enqueue(
                    GifLoadRequest(
                        target = target,
                        url = config.url,
                        headers = config.headers,
                        width = instance.width,
                        height = instance.height,
                        onBytesReceived = { instance.bytes = it },
                        autoStart = config.autoStart,
                        debugTag = "GIF load failed",
                        onFailed = { instance.onFailed?.invoke(ImageLoadError.NetworkError("GIF load failed")) },
                        onLoaded = { instance.onLoaded?.invoke() },
                        onLoadCompleted = { success -> instance.onLoadCompleted?.invoke(success) }
                    )
                )
            }
        }
    }


    private fun run0(
        instance: TransitionAnimator,
        from: ViewTransitionState,
        to: ViewTransitionState,
        activity: BaseActivity,
        blurBackground: View
    ){
        // Each state's callback receives the view's Resources and must return a Boolean or the
        // cast throws; the two flags are passed to animate in from-then-to order.
        instance.animate(
            from,
            to,
            activity.window,
            blurBackground,
            from.callback.invoke(blurBackground.resources) as Boolean,
            to.callback.invoke(blurBackground.resources) as Boolean
        )
    }
}

package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Small static helpers that the optimizer merged into one class: the view bindings' "Missing
 * required view" throws, AutoValue's and kotlinx.collections.immutable's checks, a CameraX log
 * line, calls on listener types that nothing implements (they can only be null), and two of the
 * app's view helpers. Kotlin, because a caller passes `to` by name.
 */
object AnimationCallbackHelper {
    /** View binding's and AutoValue's null checks. */
    @JvmStatic fun fail(message: String) { throw NullPointerException(message) }
    @JvmStatic fun report(message: String) { throw NullPointerException(message) }
    @JvmStatic fun reportError(message: String) { throw NullPointerException(message) }
    @JvmStatic fun reportMissingView(message: String) { throw NullPointerException(message) }
    @JvmStatic fun reportNull(message: String) { throw NullPointerException(message) }
    @JvmStatic fun throwError(message: String) { throw NullPointerException(message) }
    @JvmStatic fun throwMissingView(message: String) { throw NullPointerException(message) }
    @JvmStatic fun throwNullPointer(message: String) { throw NullPointerException(message) }
    @JvmStatic fun raiseNullPointer(message: String) { throw NullPointerException(message) }

    @JvmStatic fun throwIllegalState() { throw IllegalStateException() }

    /** A lateinit property read before it was set. */
    @JvmStatic fun throwUninitialized(propertyName: String) {
        throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
    }

    /** A call on a listener or factory type that nothing implements: the receiver was null. */
    @JvmStatic fun reportUnexpected() { throw NullPointerException() }
    @JvmStatic fun notifyUpdate() { throw NullPointerException() }
    @JvmStatic fun onAnimatedTransformation() { throw NullPointerException() }

    /** CameraX's Camera2CameraImpl log line. */
    @JvmStatic fun log(message: String, t: Throwable) {
        Log.e("Camera2CameraImpl", message, t)
    }

    /**
     * The app's snackbar: shows the message above anchorView when there is one. (UiHelpers holds
     * the app's styled copy, which does not compile yet.)
     */
    @JvmStatic fun showSnackbar(context: Context, rootView: View, message: String?, anchorView: View?) {
        Snackbar.make(context, rootView, message.orEmpty(), Snackbar.LENGTH_SHORT)
            .apply { if (anchorView != null) setAnchorView(anchorView) }
            .show()
    }

    /** Grows or shrinks the view's height from its current height to [to]. */
    @JvmStatic fun animateHeight(view: View, to: Int) {
        ValueAnimator.ofInt(view.height, to).apply {
            addUpdateListener {
                view.layoutParams = view.layoutParams.apply { height = it.animatedValue as Int }
            }
            start()
        }
    }
}

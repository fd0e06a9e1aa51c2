package unnamed

import android.app.Activity
import android.view.View

// Small helpers the favourites screen calls.

/** Keeps the app bar below the status bar (as applyInsets). */
fun setupAppBar(appBar: View) = applyInsets(appBar)

/** Hides the soft keyboard of [activity]. */
fun hideSoftKeyboard(activity: Activity) = activity.hideSoftKeyboard()

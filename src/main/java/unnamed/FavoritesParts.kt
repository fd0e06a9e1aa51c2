package unnamed

import android.app.Activity
import android.view.View

// The favourites screen's small helpers that the first commit names but lost.

/** Keeps the app bar below the status bar (as applyInsets). */
fun setupAppBar(appBar: View) = applyInsets(appBar)

/** Hides the soft keyboard of [activity]. */
fun hideSoftKeyboard(activity: Activity) = activity.hideSoftKeyboard()

package unnamed

import android.view.View
import androidx.core.view.ViewCompat

// Inset helpers the discount screen calls.

/** Keeps the app bar below the status bar. */
fun applyAppBarInsets(appBar: View) = applyInsets(appBar)

/** Keeps [view]'s margins ([left], [top], [right], [bottom]) clear of the system bars. */
fun applyMarginInsets(view: View, left: Int, top: Int, right: Int, bottom: Int) =
    ViewCompat.setOnApplyWindowInsetsListener(view, InsetsMarginListener(left, bottom, right, top))

/*
 * Turns window insets into view margins: each side's margin becomes the system inset on that side
 * plus the fixed extra given to the constructor, so an inset of 24 with marginLeft 16 gives
 * leftMargin 40.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsMarginListener(val marginLeft: Int, val marginBottom: Int, val marginRight: Int, val marginTop: Int) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Bitmask of WindowInsetsCompat.Type values
        val insets: Insets = windowInsets.getInsets(519)
        // The cast throws unless the view's parent supplied MarginLayoutParams, so attach this
        // listener only to such views.
        val marginParams = view.layoutParams as ViewGroup.MarginLayoutParams
        marginParams.leftMargin = insets.left + marginLeft
        marginParams.bottomMargin = insets.bottom + marginBottom
        marginParams.rightMargin = insets.right + marginRight
        marginParams.topMargin = insets.top + marginTop
        // Assigning the params back makes the view request a new layout with the margins.
        view.layoutParams = marginParams
        // Returning CONSUMED stops these insets from reaching the view's children.
        return WindowInsetsCompat.CONSUMED
    }
}

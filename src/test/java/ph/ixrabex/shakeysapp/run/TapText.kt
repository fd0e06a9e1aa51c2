package ph.ixrabex.shakeysapp.run

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The first view under [root] that shows [text]. */
internal fun findText(root: View, text: String): View? = when {
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}

/** Taps the text as a user does: the view showing it, or its nearest clickable parent. */
internal fun tapText(root: View, text: String) {
    var view: View? = findText(root, text) ?: throw AssertionError("nothing shows $text")
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
}

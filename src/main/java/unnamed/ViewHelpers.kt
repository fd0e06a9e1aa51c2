package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

// View helpers of the main shell (toolbar sizing, the cart bar, price text).

fun View.setHeight(height: Int) {
    layoutParams = layoutParams.also { it.height = height }
}

fun View.setPaddingTop(top: Int) = updatePadding(top = top)

fun View.setPaddingVertical(padding: Int) = updatePadding(top = padding, bottom = padding)

fun View.showIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Keeps the view above the navigation bar: its bottom padding becomes [base] plus the inset. */
fun View.applyBottomInsetPadding(base: Int) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.updatePadding(bottom = base + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        insets
    }
}

fun Double.toPrice(): String = PriceFormatter.format(this)

fun View.setVisible(visible: Boolean) = showIf(visible)

/** Each word with its first letter upper-case and the rest lower-case ("UPDATE NOW" → "Update Now"). */
fun String.toTitleCase(): String =
    split(" ").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.titlecase() } }

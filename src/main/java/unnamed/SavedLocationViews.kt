package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedAddressSwipeListener
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryFragment

// View helpers that SavedLocationDeliveryFragment calls.

/** Sets the view's margins (pixels). */
fun View.applyMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) = applyMargins(left, top, right, bottom)

fun androidx.fragment.app.FragmentActivity.setLightStatusBar() = AppUtils.setLightStatusBar(this)

fun androidx.fragment.app.FragmentActivity.clearLightStatusBar() = AppUtils.clearLightStatusBar(this)

/** Hides the soft keyboard from the focused view, if any. */
fun Activity.hideSoftKeyboard() {
    val view = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun AppBarLayout.setAppBarElevation(elevation: Int) {
    this.elevation = elevation.toFloat()
}

/** Sets the toolbar's top padding, keeping the other sides. */
fun Toolbar.setToolbarPadding(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)

/**
 * A saved address swiped left is removed (SavedAddressSwipeListener); the helper attaches itself
 * to the list when created.
 */
class SavedLocationSwipeHelper(
    private val fragment: SavedLocationDeliveryFragment,
    context: Context,
    recyclerView: RecyclerView
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    init {
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        SavedAddressSwipeListener(fragment).onRemove(viewHolder.bindingAdapterPosition)
    }
}

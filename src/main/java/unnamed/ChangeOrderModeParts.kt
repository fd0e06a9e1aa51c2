package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.ChangeOrderModeFragment

// The change-order-mode screen's pieces, as their callers use them.

/** A list of choices, one of them selected; a tap selects it and tells [onItemClickListener] (position, item). */
class CardPickerState<T>(private val context: Context, private val isSelectable: Boolean, private val multiple: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<T> = emptyList()
        set(value) { field = value; notifyDataSetChanged() }
    var onItemClickListener: ((Int, T) -> Unit)? = null
    private var selected = RecyclerView.NO_POSITION

    fun setSelection(position: Int) { selected = position; notifyDataSetChanged() }

    fun resetSelection() = setSelection(RecyclerView.NO_POSITION)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = item.toString()
        holder.itemView.isSelected = isSelectable && position == selected
        (holder.itemView as? android.widget.Checkable)?.isChecked = isSelectable && position == selected
        holder.itemView.setOnClickListener {
            if (isSelectable) setSelection(holder.bindingAdapterPosition)
            onItemClickListener?.invoke(holder.bindingAdapterPosition, item)
        }
    }
}

/** The toolbar helper the screen calls as ViewUtils2: the app bar stays put (no scroll behaviour). */
object ChangeOrderModeViews {
    @JvmStatic
    fun setupAppBarBehavior(appBarLayout: AppBarLayout) {
        appBarLayout.setExpanded(true, false)
    }
}

fun Fragment.hostContext(): Context = requireContext()

/** The cart's mode is to change: the picked mode (tempNewOrderMode) differs from the cart's. */
fun shouldUpdateCart(cart: Cart?): Boolean = cart != null && cart.tempNewOrderMode != cart.orderMode

/** A one-time event's content (null included), once; a plain value (the cart) just runs [block]. */
fun Any.handle(block: (String?) -> Unit) {
    val event = this as? EventWrapper<*> ?: return block(null)
    if (event.hasBeenHandled) return
    event.hasBeenHandled = true
    block(event.content as String?)
}

fun ResultState<Cart>?.handle(onSuccess: (Cart) -> Unit, onError: (Throwable) -> Unit) {
    when (this) {
        is SuccessState -> onSuccess(data)
        is ErrorState -> onError(error)
        else -> Unit
    }
}

/** The cart's store; the cart model carries no opening hours, so it counts as open. */
val Cart.store: CartStore get() = CartStore(storeName.orEmpty(), true)

class CartStore(val name: String, val isOpen: Boolean) {
    fun getOpenSchedule(context: Context): String = ""
}

/** A saved-state result on this screen's back-stack entry (a date-and-time pair, or a cart that only signals). */
fun Fragment.findSavedStateLiveData(key: String): MutableLiveData<Any>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)

/** The date and the time of a date-and-time result. */
val Any.first: String get() = (this as Pair<*, *>).first as String
val Any.second: String get() = (this as Pair<*, *>).second as String

fun ChangeOrderModeFragment.messageName(throwable: Throwable): String = throwable.message ?: getString(ph.ixrabex.shakeysapp.R.string.snack_bar_error)

/** Retry: the mode change again. */
fun ChangeOrderModeFragment.onRetryAction(job: Any?, throwable: Throwable) = getViewModel().onChangeOrderMode(getViewModel().cart.value, getViewModel().orderMode.value)

/** A plain alert with a title, a message and two buttons. */
object DialogUtils {
    fun with(context: Context) = Builder(context)

    class Builder(context: Context) {
        private val builder = AlertDialog.Builder(context)
        fun setTitle(title: CharSequence) = apply { builder.setTitle(title) }
        fun setMessage(message: CharSequence) = apply { builder.setMessage(message) }
        fun setNegativeButton(text: Int) = apply { builder.setNegativeButton(text, null) }
        fun setPositiveButton(text: Int, listener: View.OnClickListener) = apply { builder.setPositiveButton(text) { _, _ -> listener.onClick(null) } }
        fun show() = builder.show()
    }
}

/** An error snack bar with a retry action. */
object SnackBarUtils {
    fun with(context: Context) = Builder(context)

    class Builder(private val context: Context) {
        private var text = ""
        private var action = ""
        fun setup(text: String) = apply { this.text = text }
        fun setAction(action: String) = apply { this.action = action }
        fun show(view: View, message: (Throwable) -> String, onRetry: () -> Unit) =
            Snackbar.make(view, text, Snackbar.LENGTH_LONG).setAction(action) { onRetry() }.show()
    }
}

package unnamed

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import java.io.Serializable
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrder

/** The past orders tab's names for the navigation-result helpers. */
fun <T> Fragment.getResult(key: String): MutableLiveData<T>? = FragmentNavUtils.getNavigationResult(this, key)

fun Fragment.displayLayout(directions: NavDirections) = FragmentNavUtils.findNavController(this).navigate(directions)

/** Shows the error's message as a toast ([duration] as Toast's). */
fun text(error: Throwable, context: Context, duration: Int) = Toast.makeText(context, error.message, duration).show()

/** What the add-to-cart prompt hands back for a re-order: the order to re-order and its branch. */
data class CartItemBinding(val menuItem: Branch?, val previousOrderId: String) : Serializable {
    data class Branch(val branchId: String?) : Serializable
}

/**
 * Re-orders past order [orderId] for delivery, as reOrderDelivery does for a row; the use case takes
 * the order's items, which carry their branch, so [branchId] is not passed on.
 */
fun PastOrdersTabViewModel.reOrder(branchId: String?, orderId: String) {
    viewModelScope.launch {
        emitUx<ResultState<*>>(LoadingState, mutableMessage)
        reorderUseCase.reOrderDelivery(sessionStore.getPastOrderDetail(orderId).firstOrNull()?.orderItem)
            .collect { emitUx(it as ResultState<*>, mutableMessage) }
    }
}

/** A row of the paged past-orders flow (collectPastOrders): the order it shows. */
data class ListItem(val pastOrder: PastOrder)

/** The order repository the past-orders pager reads, under the name collectPastOrders uses. */
internal val PastOrdersTabViewModel.pastOrdersService get() = sessionStore

package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardRemoveListener
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardsFragment
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardsViewModel

// Helpers the saved cards screen (LinkCardsFragment) calls.

/** The "link a new card" button (0) and the empty list's card (1) open the card form. */
class LinkCardsClickListener(private val fragment: LinkCardsFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigate(R.id.addDebitOrCreditCardFragment)
    }
}

/** Back leaves the screen. */
class BackPressHandler(private val fragment: LinkCardsFragment, val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.findNavController().popBackStack()
    }
}

/** A saved card swiped left is removed (LinkCardRemoveListener); the helper attaches itself to the list. */
class CardSwipeHelper(private val fragment: LinkCardsFragment, context: Context, recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    init {
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        LinkCardRemoveListener(fragment).onRemove(viewHolder.bindingAdapterPosition)
    }
}

/** The card verification's outcome (from the "isSuccess" (0) or "status" (1) argument): a toast, and the list loads again. */
class LinkCardResultRunnable(private val fragment: LinkCardsFragment, private val isSuccess: Boolean, val kind: Int) : Runnable {
    override fun run() {
        val text = if (isSuccess) R.string.success_bind_card else R.string.link_card_dialog_fail_message
        Toast.makeText(fragment.requireContext(), fragment.getString(text), Toast.LENGTH_SHORT).show()
        fragment.getViewModel().cardAdded.value = Unit
    }
}

/** An observer that only keeps its live data active. */
class StatelessCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}

object WindowInsetsUtils {
    fun applyTopInsets(view: View) = applyInsets(view)
}

/** A failed card removal ends the loading with its error. */
class LinkCardExceptionHandler(private val viewModel: LinkCardsViewModel, val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.cardRemoveState.postValue(EventWrapper(ErrorState(exception)))
    }
}

/** A saved card's menu: the personalize screen, which renames the card. */
class CardNavigationAction(private val card: PayMayaLinkCard) : NavDirections {
    override val actionId: Int get() = R.id.personalizeCardFragment
    override val arguments: Bundle get() = Bundle().apply { putParcelable("paymaya_link_card", card) }
}

object ErrorUtils {
    fun fail(message: String): Nothing = throw NullPointerException(message)
}

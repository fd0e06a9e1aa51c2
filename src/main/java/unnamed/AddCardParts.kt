package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.AddDebitOrCreditCardFragment
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysFormattedNumberEditText

// Helpers the card form (AddDebitOrCreditCardFragment) calls.

/**
 * The card form's views. The form's handlers read the same views under other names: the card
 * number (cardNumberInput, secondView), the security code field (inputCardExpiry, textInput,
 * thirdView) and the MM/YY field (inputCardCvv, numberInput, fourthView).
 */
class CardFormBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val btnAddCard: Button,
    @JvmField val inputCardNumber: ShakeysFormattedNumberEditText,
    @JvmField val inputCardExpiry: ShakeysEditText,
    @JvmField val inputCardCvv: ShakeysFormattedNumberEditText,
) {
    @JvmField val cardNumberInput = inputCardNumber
    @JvmField val textInput = inputCardExpiry
    @JvmField val numberInput = inputCardCvv
    @JvmField val secondView = inputCardNumber
    @JvmField val thirdView = inputCardExpiry
    @JvmField val fourthView = inputCardCvv
}

/** The security code field's end icon (1) explains where the code is printed. */
class EndIconClickListener(private val fragment: AddDebitOrCreditCardFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigate(R.id.helpCvcDialogFragment)
    }
}

/** Hands the content of each event that has not been handled yet to a callback. */
class EventObserverAdapter(private val callback: FragmentAction, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        (value as? EventWrapper<*>)?.getContentIfNotHandled()?.let { callback.invoke(it) }
    }
}

/** The card verification page (3-D Secure) in the in-app browser. */
class OpenMayaUrlAction(private val url: String) : NavDirections {
    override val actionId: Int get() = R.id.inAppBrowserFragment
    override val arguments: Bundle get() = Bundle().apply {
        putString("payment_url", url)
        putString("screen_origin", "Card Linking")
    }
}

/** A failed link ends the form's loading with its error. */
class AddCardExceptionHandler(private val viewModel: PaymayaCardViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.cardNumberState.postValue(EventWrapper(ErrorState(exception)))
    }
}

/** The card number as the payment gateway takes it: its digits, without the form's dashes. */
fun String.formatToMasterCardFormat(): String = CommonUtils.removeDashes(this)

package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PersonalizeCardFragment
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText

// Helpers the personalize card screen (PersonalizeCardFragment) calls.

/** The personalize screen's views: save button, card preview and the name field (thirdView to CardFormClickListener). */
class PersonalizeCardBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val button: Button,
    @JvmField val container: CardItemBinding,
    @JvmField val text: ShakeysEditText,
) {
    @JvmField val thirdView = text
}

object AppBarUtils {
    fun setupAppBar(appBar: AppBarLayout) = applyInsets(appBar)
}

/** The name field (6) is checked as it is typed. */
class CurrentValue(private val fragment: PersonalizeCardFragment, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        fragment.getViewModel().validateName(s.toString(), false, false)
    }
}

/** Hands each observed value to a callback. */
class PreviousValue(private val callback: (Any?) -> Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}

/** The card being personalized (BranchingFunction case 22): the card item's preview. */
class ClickOptionsIntObserver(val kind: Int, private val fragment: PersonalizeCardFragment, private val view: View) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val cView = view
        val card = value as PayMayaLinkCard
        val binding = fragment.binding
        val container = binding.container
        (container.ivCard as ImageView).setImageResource(card.getImageRes("regular_icon"))
        (container.tvCardNotice as TextView).visibility = 8
        (container.icNotice as ImageView).visibility = 8
        (container.cvSelectedPaymentBg as MaterialCardView).setStrokeColor(cView.context.getColor(2131099762))
        // The card number shown is built only from card.last4.
        val args = arrayOf<Any?>(TextFormats.formatCardNumber(card.last4))
        (container.tvCardDetails as TextView).text = StringFormatting.toStyledText(fragment.getString(2132082937, *args))
        return Unit
    }
}

/** The card preview's number (BranchingFunction case 22). */
object TextFormats {
    /** The card number as the preview shows it: only its last four digits are known. */
    fun formatCardNumber(last4: String): String = last4
}

/**
 * The personalize screen's states: the save (0: loading, then closed with the new alias handed
 * back as "update_card_alias"), the name's error (1), and the card's current alias (2, an event).
 */
class ClickOptionsStringObserver(private val fragment: PersonalizeCardFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val field = fragment.view?.findViewById<ShakeysEditText>(R.id.edt_card_name) ?: return Unit
        when (kind) {
            0 -> when ((value as? EventWrapper<*>)?.getContentIfNotHandled()) {
                LoadingState -> fragment.loadingDialog.show()
                CloseEvent -> {
                    fragment.loadingDialog.dismiss()
                    FragmentNavUtils.setNavigationResult(fragment, "update_card_alias", true)
                    fragment.findNavController().popBackStack()
                }
                is ErrorState -> fragment.loadingDialog.dismiss()
            }
            1 -> field.error = (value as? Int)?.takeIf { it != -1 }?.let { fragment.getString(it) }
            else -> (value as? EventWrapper<*>)?.getContentIfNotHandled()?.let { field.setText(it.toString()) }
        }
        return Unit
    }
}

/** A failed save ends the loading with its error. */
class PersonalizeCardErrorHandler(private val viewModel: ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PersonalizeCardViewModel) :
    kotlin.coroutines.AbstractCoroutineContextElement(kotlinx.coroutines.CoroutineExceptionHandler), kotlinx.coroutines.CoroutineExceptionHandler {
    override fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
        viewModel.mutableCardAlias.postValue(EventWrapper(ErrorState(exception)))
    }
}

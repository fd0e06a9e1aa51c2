package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu
import ph.ixrabex.shakeysapp.presentation.supercard.registration.RegisterSuperCardFragment

// The physical card's registration screen (RegisterSuperCardFragment): its binding, date lists and handlers.

/** The registration screen's views (layout/cart.xml). */
class CartBinding(
    @JvmField val root: LinearLayout,
    @JvmField val registerButton: Button,
    @JvmField val skipButton: Button,
    @JvmField val dayBirthdate: ShakeysDropDownMenu,
    @JvmField val monthBirthdate: ShakeysDropDownMenu,
    @JvmField val yearBirthdate: ShakeysDropDownMenu,
    @JvmField val termsText: TextView,
    @JvmField val cardNumber: TextView,
    @JvmField val points: TextView,
) {
    /** The names RegisterSuperCardClickListener reads them by. */
    @JvmField val dayDropDown = dayBirthdate
    @JvmField val monthDropDown = monthBirthdate
    @JvmField val yearDropDown = yearBirthdate
}

object ErrorHelper {
    fun raise(message: String): Nothing = throw NullPointerException(message)
}

object DateConverter {
    /** [value] read with [from] and written with [to] ("1990-03-07", "yyyy-MM-dd", "MMMM" gives "March"). */
    fun convert(value: String, from: String, to: String): String? = DateFormatter.convertDate(value, from, to)
}

/** The birth date pickers' choices: month names, days 01 to 31, and the last 100 years, newest first. */
object DateLists {
    val monthsOfYear: List<String> = DateFormatSymbols(Locale.getDefault()).months.filter { it.isNotEmpty() }
    val days: List<String> = (1..31).map { "%02d".format(it) }
    val years: List<String> = Calendar.getInstance().get(Calendar.YEAR).let { now -> (now downTo now - 100).map { it.toString() } }
}

/** A picked month, day or year clears the birth date's error. */
class BirthDateItemClickListener(private val fragment: RegisterSuperCardFragment, private val which: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.getViewModel()._birthdateError.value = -1
    }
}

/** The terms line's links: 1 the terms and conditions, 0 the privacy policy (both on the legal terms screen). */
class TermsLinkSpan(private val fragment: RegisterSuperCardFragment, private val which: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        NavHostFragment.findNavController(fragment).navigate(R.id.legalTermsFragment)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}

/** The skip (0) and back (1) buttons: both leave the screen. */
class RegisterSuperCardClicks(private val fragment: RegisterSuperCardFragment, private val which: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}

/**
 * The screen's observers: 0 done (back), 1 from the card tab (skip shown), 2 the card number,
 * 3 the user's birth date, 4 the add-to-cart path's birth date update, 5 the registration request.
 */
class SuperCardStateHandler(private val fragment: RegisterSuperCardFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val navController = NavHostFragment.findNavController(fragment)
        when (kind) {
            0, 6 -> if ((value as EventWrapper<*>?)?.getContentIfNotHandled() != null) navController.popBackStack()
            1 -> if (value == true) fragment.binding?.skipButton?.visibility = View.VISIBLE
            2 -> fragment.binding?.cardNumber?.text = value as String?
            3 -> fragment.bindBirthDate(value as String?)
            4 -> when (value) {
                EmptyState3 -> fragment.setLoadingVisible(true)
                is SuccessState<*> -> {
                    fragment.setLoadingVisible(false)
                    FragmentNavUtils.setNavigationResult(fragment, "success_register_super_card", true)
                    navController.popBackStack()
                }
                is EmptyError, is ErrorState -> {
                    fragment.setLoadingVisible(false)
                    val error = if (value is EmptyError) value.throwable else (value as ErrorState).error
                    Toast.makeText(fragment.requireContext(), ErrorMessageHelper.getErrorMessage(error) ?: fragment.getString(R.string.error_generic), Toast.LENGTH_SHORT).show()
                }
            }
            5 -> when (val state = (value as EventWrapper<*>).getContentIfNotHandled()) {
                EmptyState3 -> fragment.loadingDialog.show()
                is SuccessState<*> -> {
                    fragment.loadingDialog.dismiss()
                    navController.navigate(R.id.successRegisteredSceFragment)
                }
                is EmptyError, is ErrorState -> {
                    fragment.loadingDialog.dismiss()
                    val error = if (state is EmptyError) state.throwable else (state as ErrorState).error
                    Toast.makeText(fragment.requireContext(), ErrorMessageHelper.getErrorMessage(error) ?: fragment.getString(R.string.error_generic), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

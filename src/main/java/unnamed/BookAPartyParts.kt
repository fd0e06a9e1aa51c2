package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.bookaparty.BookAPartyFragment

// Helpers the book-a-party screen calls.

/** The event locations the form offers; the empty first entry is "none chosen", which the form refuses. */
object BookAPartyConstants {
    @JvmField val spinnerItems = listOf("", "Store branch", "Home", "Office", "School", "Other venue")
}

/** Kind 0: the party packages; 1: the event date, picked from today on (BookAPartyAction 2 writes it). */
class BookAPartyViewClickListener(private val fragment: BookAPartyFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            NavHostFragment.findNavController(fragment).navigate(R.id.partyPackageFragment)
            return
        }
        val picker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(CalendarConstraints.Builder().setValidator(DateValidatorPointForward.now()).build())
            .build()
        picker.addOnPositiveButtonClickListener { BookAPartyAction(fragment, 2).invoke(it) }
        picker.show(fragment.childFragmentManager, "book_a_party_date")
    }
}

/**
 * Checks its field as the user types: 0 name, 1 contact number, 2 mobile number, 3 email (the checks the request runs).
 * A change that removes and inserts nothing is not checked, so the restored empty text of a view made again
 * (back from the party packages) raises no error; one character typed over another is checked.
 */
class BookAPartyTextWatcher(private val fragment: BookAPartyFragment, private val kind: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (before == 0 && count == 0) return
        val viewModel = fragment.getViewModel()
        val text = s?.toString().orEmpty()
        when (kind) {
            0 -> BaseViewModel.validateNameWithDefaults(viewModel, text, 6)
            1 -> BaseViewModel.validateContactNumber(viewModel, text)
            2 -> viewModel.validateMobileLength(text)
            else -> viewModel.validateEmail(text, true)
        }
    }
}

/** Kind 6: after the inquiry's success dialog, the form closes. */
class DelayedDismissRunnable(private val fragment: Fragment, private val kind: Int) : Runnable {
    override fun run() {
        FragmentNavUtils.setCurrentResult(fragment, "success_inquiring_book_a_party", false)
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}

/** The form screens' window: light status bar, as the account screens set it. */
fun AppUtils.prepareWindow(activity: FragmentActivity) = setLightStatusBar(activity)

/** The form's app bar lies flat on the header. */
fun AppBarLayout.prepareAppBar() = setAppBarElevation(0)

package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import java.util.Calendar
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateFragment

// The select-delivery-date screen's names that its fragment and DeliveryDateCallback use.

/** The screen's own views (layout/fragment_select_delivery_date.xml); the rest are in BaseSelectDeliveryDateBinding. */
class SelectDeliveryDateBinding(
    val root: CoordinatorLayout,
    @JvmField val btnCheckout: Button,
    @JvmField val tvDeliveryMode: TextView,
    @JvmField val tvPickUpMode: TextView,
) {
    @JvmField val actionButton: Button = btnCheckout
}

/** View and navigation helpers of the screen. */
object DeliveryDateViews {
    fun fail(message: String): Nothing = throw NullPointerException(message)

    /** Sets the view's margins (when its layout params have margins). */
    fun applyMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(left, top, right, bottom)
    }

    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** The results other screens put for this one under [key]; null without an entry. */
    fun getNavigationResult(fragment: Fragment, key: String): MutableLiveData<Any?>? =
        FragmentNavUtils.getNavigationResult(fragment, key)
}

/** The country the user orders from; nothing in the app sets one yet, so the view model keeps "ph". */
val MainViewModel.facebookPurchaseState: LiveData<String?> get() = MutableLiveData()

/** Cart created: back to the order-mode screen (taken off the stack first), which hands the result on. */
data class DeliveryModeAction(val closeOrderMode: Boolean, val successCartCreated: Boolean, val unlockSuperCardBenefits: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_selectDeliveryDateFragment_to_selectOrderModeFragment
    override val arguments: Bundle
        get() = bundleOf("close_order_mode" to closeOrderMode, "success_cart_created" to successCartCreated, "unlock_super_card_benefits" to unlockSuperCardBenefits)
}

/** The store can't serve the time: the time-not-available screen with the store's answer. */
data class ServiceableAction(val storeServiceable: StoreServiceable) : NavDirections {
    override val actionId: Int get() = R.id.action_selectDeliveryDateFragment_to_timeNotAvailableFragment
    override val arguments: Bundle get() = bundleOf("store_serviceable" to storeServiceable)
}

/** After the error dialogs (products not available, store temporarily unavailable): back to the previous screen. */
class DateShowAction(private val fragment: SelectDeliveryDateFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (fragment.isAdded) NavHostFragment.findNavController(fragment).navigateUp()
    }
}

/**
 * The screen's taps: 0 and 9 submit the schedule, 1 changes the address (back), 2 logs in, 3 and 4 pick
 * delivery now or later, 5 and 7 pick the date, 6 and 8 the time.
 */
class SelectDeliveryDateClick(private val fragment: SelectDeliveryDateFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val dates = fragment.baseSelectDeliveryDateBinding
        val viewModel = fragment.getViewModel()
        when (kind) {
            // The date goes first: updateDeliveryDate's body reads its first argument as the date (its parameter names are swapped).
            0, 9 -> viewModel.updateDeliveryDate(dates.dateDropDown.autoComplete.text.toString(), dates.timeDropDown.autoComplete.text.toString())
            1 -> NavHostFragment.findNavController(fragment).navigateUp()
            2 -> NavHostFragment.findNavController(fragment).navigate(R.id.loginFragment)
            3 -> viewModel.isDeliveryMode.value = true
            4 -> viewModel.isDeliveryMode.value = false
            5, 7 -> {
                val calendar = fragment.dateAdapter.value as Calendar
                DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
                    calendar.set(year, month, day)
                    DeliveryDateCallback(fragment, 28).invoke(calendar.timeInMillis)
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
                    // UiHelpers.createDatePicker's range (flag 4, 14 days): from today's midnight
                    // through midnight 14 days later.
                    val today = DateFormatter.parse(DateFormatter.format("yyyy-MM-dd", java.util.Date()), "yyyy-MM-dd")!!.time
                    datePicker.minDate = today
                    datePicker.maxDate = today + java.util.concurrent.TimeUnit.DAYS.toMillis(14)
                }.show()
            }
            else -> {
                val calendar = fragment.timeAdapter.value as Calendar
                // The picked time: DeliveryTimeSetListener's default case.
                TimePickerDialog(fragment.requireContext(), DeliveryTimeSetListener(fragment, 1),
                    calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
            }
        }
    }
}

package ph.ixrabex.shakeysapp.presentation.cart.deliverydate

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import java.text.SimpleDateFormat
import java.util.Locale
import ph.ixrabex.shakeysapp.R
import unnamed.BaseSelectDeliveryDateBinding
import unnamed.ChangeDeliveryDateBinding
import unnamed.BaseDialogFragment
import androidx.viewbinding.ViewBindings
import unnamed.getNavigationResultLiveData as getResultLiveData
import unnamed.DateFormatter
import unnamed.showErrorToast
import unnamed.FragmentNavUtils
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime

class ChangeDeliveryDateDialogFragment : BaseDialogFragment<ChangeDeliveryDateViewModel>() {

    lateinit var binding: ChangeDeliveryDateBinding

    lateinit var baseSelectDeliveryDateBinding: BaseSelectDeliveryDateBinding

    @get:JvmName("getDateViewModel") private val viewModel: ChangeDeliveryDateViewModel by viewModels()

    override fun getViewModel(): ChangeDeliveryDateViewModel = viewModel

    /**
     * Built on first use with the device locale, giving a full weekday, short month name and
     * unpadded day.
     */
    val dateFormat by lazy {
        SimpleDateFormat("EEEE, MMM d", Locale.getDefault())
    }
    /**
     * Twelve-hour clock with a zero-padded hour and an AM/PM marker.
     */
    val timeFormat by lazy {
        SimpleDateFormat("hh:mm a", Locale.getDefault())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogSmoothSlideAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(2131624095, container, false)
        // Required child views; a missing one is reported by its resource name
        var missingId = 2131429403
        if (ViewBindings.findChildViewById(view, 2131429403) as Space? != null) {
            // Advanced before each lookup so the exception names the first view that is absent,
            // not the one checked before it.
            missingId = 2131429569
            val deliveryDateText = ViewBindings.findChildViewById(view, 2131429569) as TextView?
            if (deliveryDateText != null) {
                // The inflated root must be a NestedScrollView or this cast throws; both bindings
                // wrap this same root.
                val root = view as NestedScrollView
                binding = ChangeDeliveryDateBinding(7, root, deliveryDateText)
                baseSelectDeliveryDateBinding = BaseSelectDeliveryDateBinding.bind(root).apply {
                    deliveryGroup.visibility = View.VISIBLE // force show
                }

                return binding.root
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /* Set Initial state on ui */
    override fun setupViews(view: View) {
        baseSelectDeliveryDateBinding.confirmButton.text = getString(R.string.confirm)
    }

    /* Set click listeners */
    override fun setupListeners(view: View) {
        // Tapping the date text closes the dialog without saving anything.
        binding.deliveryDateText.setOnClickListener { dismiss() }
        // Change selected property
        baseSelectDeliveryDateBinding.apply {
            deliveryNowOption.setOnClickListener { viewModel.updateSelection(CartDeliveryDateDialogType.DELIVERY_NOW) }
            laterOption.setOnClickListener { viewModel.updateSelection(CartDeliveryDateDialogType.SCHEDULED) }
            // Touching any date or time control also selects the scheduled option.
            dateDropdown.setEndIconOnClickListener { viewModel.updateSelection(CartDeliveryDateDialogType.SCHEDULED) }
            timeDropdown.setEndIconOnClickListener { viewModel.updateSelection(CartDeliveryDateDialogType.SCHEDULED) }
            dateDropdown.autoComplete.setOnClickListener { viewModel.updateSelection(CartDeliveryDateDialogType.SCHEDULED) }
            timeDropdown.autoComplete.setOnClickListener { viewModel.updateSelection(CartDeliveryDateDialogType.SCHEDULED) }
            confirmButton.setOnClickListener { viewModel.updateDeliveryDate() }
        }
    }

    /* Listens to viewModel result data change */
    override fun observeViewModel(view: View) {
        // Runs on every cart emission and resets the selection from the cart, so a null or false
        // deliveryNow selects the scheduled option.
        viewModel.mutableCartState.observe(viewLifecycleOwner) { state ->
            val cart = state?.peekContent() ?: return@observe
            viewModel.updateSelection(
                if (cart.deliveryNow == true) CartDeliveryDateDialogType.DELIVERY_NOW
                else CartDeliveryDateDialogType.SCHEDULED
            )
        }

        viewModel.dateError.observe(viewLifecycleOwner) { error ->
            baseSelectDeliveryDateBinding.dateDropdown.setErrorRes(error)
        }
        viewModel.timeError.observe(viewLifecycleOwner) { error ->
            baseSelectDeliveryDateBinding.timeDropdown.setErrorRes(error)
        }
        // A null value is styled the same as false, highlighting the later option.
        viewModel.isDeliveryNow.observe(viewLifecycleOwner) { isDeliveryNow ->
            baseSelectDeliveryDateBinding.apply {
                if (isDeliveryNow == true) {
                    styleSelectedItem(deliveryNowOption, deliveryNowTitle, deliveryNowSubtitle, deliveryNowArrowIcon)
                } else {
                    styleSelectedItem(laterOption, laterTitle, laterSubtitle, laterArrowIcon)
                }
            }
        }

        // Error outcomes re-enable the confirm button with its normal label so the user can retry.
        viewModel.errorMessage.observe(viewLifecycleOwner) { resetConfirmButton() }
        viewModel.navigation.observe(viewLifecycleOwner) { dismiss() }
        viewModel.unavailable.observe(viewLifecycleOwner) { resetConfirmButton() }
        viewModel.storeClosed.observe(viewLifecycleOwner) { resetConfirmButton() }
        // A loading event closes the dialog; it carries the updated cart once the new date is
        // saved.
        // DeliveryDateObserver case 9 (copied): loading relabels and disables Confirm; the saved
        // cart goes back to the opener; any other state re-enables Confirm, and an error shows
        // its message.
        viewModel.loading.observe(viewLifecycleOwner) { event ->
            when (val state = event.peekContent()) {
                is unnamed.LoadingState -> baseSelectDeliveryDateBinding.confirmButton.apply { text = getString(2132083437); isEnabled = false }
                is unnamed.SuccessState<*> -> {
                    resetConfirmButton()
                    androidx.navigation.fragment.NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle?.set("success_update_delivery_date", state.data)
                    dismiss()
                }
                else -> {
                    resetConfirmButton()
                    if (state is unnamed.ErrorState) state.error.showErrorToast(requireContext(), 0)
                }
            }
        }

        // A time picked on another screen comes back under this key; with no result source,
        // nothing is observed.
        getResultLiveData<StoreAvailableTime>("change_delivery_time")?.observe(viewLifecycleOwner) { selectedTime ->
            setSelectedTime(selectedTime)
        }
    }

    fun styleSelectedItem(
        layout: ConstraintLayout,
        title: TextView,
        subtitle: TextView,
        icon: ImageView
    ) {
        val highlightPrimary = requireContext().getColor(R.color.primary)
        val highlightTextSecondary = requireContext().getColor(R.color.textSecondary)

        layout.setBackgroundResource(R.drawable.bg_primary_outline)
        title.setTextColor(highlightPrimary)
        subtitle.setTextColor(highlightTextSecondary)
        // SRC_IN recolours only the icon's opaque pixels and keeps its shape.
        icon.setColorFilter(highlightPrimary, PorterDuff.Mode.SRC_IN)
    }

    /** Confirms the date and time shown in the two dropdowns. */
    private fun ChangeDeliveryDateViewModel.updateDeliveryDate() = baseSelectDeliveryDateBinding.run {
        updateDeliveryDate(dateDropdown.autoComplete.text.toString(), timeDropdown.autoComplete.text.toString())
    }

    /**
     * A time picked on the time screen (ActionRunnable case 19, copied): the result is cleared so
     * it is applied once, the scheduled option is selected, and both dropdowns show its date and
     * time. A null time does nothing.
     */
    private fun setSelectedTime(selectedTime: StoreAvailableTime?) {
        if (selectedTime == null) return
        FragmentNavUtils.setCurrentResult(this, "change_delivery_time", null)
        viewModel.loadingState.value = false
        val dateTime = selectedTime.dateTime
        // Both strings come from the same dateTime: "2024-03-05 02:30 PM" gives
        // "Tuesday, March 05, 2024" and "02:30 PM".
        baseSelectDeliveryDateBinding.dateDropdown.autoComplete.setText(dateTime?.let { DateFormatter.reformat(it, "yyyy-MM-dd hh:mm a", "EEEE, MMMM dd, yyyy") })
        baseSelectDeliveryDateBinding.timeDropdown.autoComplete.setText(dateTime?.let { DateFormatter.reformat(it, "yyyy-MM-dd hh:mm a", "hh:mm a") })
    }

    fun resetConfirmButton() {
        baseSelectDeliveryDateBinding.apply {
            confirmButton.text = getString(R.string.confirm)
            confirmButton.isEnabled = true
        }
    }

    fun setDateLabels(date: String, deliveryDate: String, deliveryTime: String) {
        binding.deliveryDateText.text = date
        baseSelectDeliveryDateBinding.dateLabelText.text = deliveryDate
        baseSelectDeliveryDateBinding.timeLabelText.text = deliveryTime
    }
}

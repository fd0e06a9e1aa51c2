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
import java.util.Calendar
import java.util.Date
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
import unnamed.DeliveryDateClickListener
import unnamed.ActionChangeDeliveryDateToTimeNotAvailable
import android.widget.Toast
import androidx.navigation.fragment.findNavController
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

    /** The day and the time the pickers open on and keep (the Java handlers read them as Calendars). */
    @JvmField val dateCalendar = lazy { Calendar.getInstance() }
    @JvmField val timeCalendar = lazy { Calendar.getInstance() }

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
            // Touching any date or time control also selects the scheduled option. The end icons
            // tap their fields, and the fields open the date and time pickers
            // (DeliveryDateClickListener cases 3 to 6).
            dateDropdown.setEndIconOnClickListener(DeliveryDateClickListener(this@ChangeDeliveryDateDialogFragment, 3))
            timeDropdown.setEndIconOnClickListener(DeliveryDateClickListener(this@ChangeDeliveryDateDialogFragment, 4))
            dateDropdown.autoComplete.setOnClickListener {
                viewModel.updateSelection(CartDeliveryDateDialogType.SCHEDULED)
                DeliveryDateClickListener(this@ChangeDeliveryDateDialogFragment, 5).onClick(it)
            }
            timeDropdown.autoComplete.setOnClickListener {
                viewModel.updateSelection(CartDeliveryDateDialogType.SCHEDULED)
                DeliveryDateClickListener(this@ChangeDeliveryDateDialogFragment, 6).onClick(it)
            }
            confirmButton.setOnClickListener(DeliveryDateClickListener(this@ChangeDeliveryDateDialogFragment, 7))
        }
    }

    /* Listens to viewModel result data change */
    override fun observeViewModel(view: View) {
        // The cart (DeliveryDateObserver case 0, copied); the selection is the view model's own
        // (a pick-up cart is always scheduled). Only a scheduled cart that already has a date
        // fills both fields. A pick-up cart hides the now and later options and takes the
        // pick-up title and labels; any other mode the delivery ones.
        viewModel.mutableCartState.observe(viewLifecycleOwner) { state ->
            val cart = state?.peekContent() ?: return@observe
            val deliveryDate = cart.deliveryDate
            if (!cart.deliveryNow && deliveryDate != null) {
                baseSelectDeliveryDateBinding.dateDropdown.autoComplete.setText(DateFormatter.reformat(deliveryDate, "yyyy-MM-dd'T'HH:mm:ss", "EEEE, MMMM dd, yyyy"))
                baseSelectDeliveryDateBinding.timeDropdown.autoComplete.setText(DateFormatter.reformat(deliveryDate, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a") ?: "")
            }
            baseSelectDeliveryDateBinding.apply {
                if (cart.orderMode == "pickup") {
                    titleText.text = getString(2132083749)
                    scheduleContainer.visibility = View.GONE
                    dateContainer.visibility = View.GONE
                    setDateLabels(getString(2132083186), getString(2132083750), getString(2132083748))
                } else {
                    titleText.text = getString(2132083157)
                    scheduleContainer.visibility = View.VISIBLE
                    dateContainer.visibility = View.VISIBLE
                    setDateLabels(getString(2132083182), getString(2132083147), getString(2132083146))
                }
            }
        }

        viewModel.dateError.observe(viewLifecycleOwner) { error ->
            baseSelectDeliveryDateBinding.dateDropdown.setErrorRes(error)
        }
        viewModel.timeError.observe(viewLifecycleOwner) { error ->
            baseSelectDeliveryDateBinding.timeDropdown.setErrorRes(error)
        }
        // A null value is styled the same as false, highlighting the later option.
        // DeliveryDateObserver case 4 (copied): the other option takes the plain background with
        // white text and icon, and the date and time fields are shown only for a later time
        // (INVISIBLE keeps their space, so the dialog does not change size).
        viewModel.isDeliveryNow.observe(viewLifecycleOwner) { isDeliveryNow ->
            baseSelectDeliveryDateBinding.apply {
                val white = requireContext().getColor(android.R.color.white)
                if (isDeliveryNow == true) {
                    laterOption.setBackgroundResource(2131231520)
                    laterTitle.setTextColor(white)
                    laterSubtitle.setTextColor(white)
                    laterArrowIcon.setColorFilter(white, PorterDuff.Mode.SRC_IN)
                    styleSelectedItem(deliveryNowOption, deliveryNowTitle, deliveryNowSubtitle, deliveryNowArrowIcon)
                    deliveryGroup.visibility = View.INVISIBLE
                } else {
                    deliveryNowOption.setBackgroundResource(2131231520)
                    deliveryNowTitle.setTextColor(white)
                    deliveryNowSubtitle.setTextColor(white)
                    deliveryNowArrowIcon.setColorFilter(white, PorterDuff.Mode.SRC_IN)
                    styleSelectedItem(laterOption, laterTitle, laterSubtitle, laterArrowIcon)
                    deliveryGroup.visibility = View.VISIBLE
                }
            }
        }

        // Error outcomes re-enable the confirm button with its normal label so the user can retry.
        // DeliveryDateObserver cases 5, 7 and 8 (copied): the lookup's message is shown, a store
        // that suggests other times opens the time-not-available screen with its answer, and a
        // closed store shows the update-failed message.
        viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
            resetConfirmButton()
            event.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
        }
        viewModel.navigation.observe(viewLifecycleOwner) { dismiss() }
        viewModel.unavailable.observe(viewLifecycleOwner) { event ->
            resetConfirmButton()
            event.getContentIfNotHandled()?.let { findNavController().navigate(ActionChangeDeliveryDateToTimeNotAvailable(it)) }
        }
        viewModel.storeClosed.observe(viewLifecycleOwner) { event ->
            resetConfirmButton()
            event.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), getString(2132083220), Toast.LENGTH_LONG).show() }
        }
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

    /**
     * A day picked in the date picker (DeliveryDateObserver case 2, copied): the date field shows
     * it, an empty date shows the required error and any other clears it, and a time already
     * picked is checked again against the new date.
     */
    fun onDatePicked(millis: Long) {
        dateCalendar.value.time = Date(millis)
        baseSelectDeliveryDateBinding.dateDropdown.autoComplete.setText(DateFormatter.format("EEEE, MMMM dd, yyyy", dateCalendar.value.time))
        val date = baseSelectDeliveryDateBinding.dateDropdown.autoComplete.text.toString()
        viewModel.mutableDateError.value = if (date.isEmpty()) 2132083226 else -1
        val time = baseSelectDeliveryDateBinding.timeDropdown.autoComplete.text.toString()
        if (time.isNotEmpty()) viewModel.validateDeliveryTime(time, date)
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

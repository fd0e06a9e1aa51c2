/*
 * Shows a bottom sheet listing times from StoreServiceabilityViewModel, and lets the user switch
 * delivery type, tap a time, close, or confirm a time. Buttons and list taps go to the view model,
 * and its three LiveData streams refill the adapter and set whether the update button shows.
 * Closing or confirming hands a bundle to the parent fragment manager under
 * BUNDLE_KEY_STORE_SERVICEABLE and then dismisses the sheet.
 */
package ph.ixrabex.shakeysapp.presentation.cart.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import unnamed.InjectableFragment as BaseBottomSheetFragment
import unnamed.Constants
import unnamed.DeliveryType
import unnamed.FragmentTimeNotAvailableBinding
import unnamed.FragmentNavUtils
import unnamed.DialogHeaderPizzaBinding as LayoutHeaderBinding
import unnamed.StoreServiceabilityViewModel
import unnamed.TimeNotAvailableAdapter

class TimeNotAvailableFragment :
    BaseBottomSheetFragment<StoreServiceabilityViewModel>() {

    /**
     * The JvmName keeps this property's generated getter from clashing on the JVM with the
     * getViewModel() override below, which returns this same delegate.
     */
    @get:JvmName("viewModelByDelegate") private val viewModel: StoreServiceabilityViewModel by viewModels()

    override fun getViewModel(): StoreServiceabilityViewModel = viewModel

    /**
     * Set only in onCreateView, like the header binding. The setup and observer methods all read
     * it, so calling them before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTimeNotAvailableBinding

    lateinit var baseDialogHeaderPizzaBinding: LayoutHeaderBinding

    lateinit var timeNotAvailableAdapter: TimeNotAvailableAdapter

    override fun setupViews(view: View) {
        baseDialogHeaderPizzaBinding.ivClose.visibility = View.VISIBLE

        timeNotAvailableAdapter = TimeNotAvailableAdapter()
        binding.rvList.adapter = timeNotAvailableAdapter
    }

    override fun setupListeners(view: View) {
        binding.btnStandard.setOnClickListener {
            viewModel.onDeliveryTypeChanged(DeliveryType.DELIVERY)
        }

        binding.btnPickup.setOnClickListener {
            viewModel.onDeliveryTypeChanged(DeliveryType.PICKUP)
        }

        baseDialogHeaderPizzaBinding.ivClose.setOnClickListener {
            // Closing sends an empty bundle, so a listener can tell it apart from a confirmed time
            // by the missing BUNDLE_KEY_DATA entry.
            parentFragmentManager.setFragmentResult(Constants.BUNDLE_KEY_STORE_SERVICEABLE, bundleOf())
            dismiss()
        }

        binding.btnUpdateStorePickupTime.setOnClickListener {
            // The screen that opened the sheet (select delivery date) takes the picked time as its nav result.
            timeNotAvailableAdapter.getSelectedItem()?.let { FragmentNavUtils.setNavigationResult(this, "change_delivery_time", it) }
            // The same selected item also goes to the parent fragment manager. With nothing
            // selected, this falls back to the empty bundle that close sends.
            parentFragmentManager.setFragmentResult(
                Constants.BUNDLE_KEY_STORE_SERVICEABLE,
                timeNotAvailableAdapter.getSelectedItem()?.let {
                    bundleOf(
                        Constants.BUNDLE_KEY_DATA to it
                    )
                } ?: bundleOf()
            )

            dismiss()
        }

        timeNotAvailableAdapter.listener = { item ->
            viewModel.onSelectTimeNotAvailableFromList(item)
        }
    }

    override fun observeViewModel(view: View) {
        viewModel.serviceable.observe(viewLifecycleOwner) { data ->
            timeNotAvailableAdapter.submitList(data)
            binding.btnUpdateStorePickupTime.isVisible = false
        }

        // The emitted value is ignored, and the adapter is refilled from the current serviceable
        // list. This is the only observer that shows the update button; the other two hide it.
        viewModel.earlierTimeAvailable.observe(viewLifecycleOwner) { data ->
            timeNotAvailableAdapter.submitList(viewModel.serviceable.value)
            binding.btnUpdateStorePickupTime.isVisible = true
        }

        viewModel.bothTimesAvailable.observe(viewLifecycleOwner) { data ->
            timeNotAvailableAdapter.submitList(viewModel.serviceable.value)
            binding.btnUpdateStorePickupTime.isVisible = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTimeNotAvailableBinding.inflate(inflater, container, false)
        baseDialogHeaderPizzaBinding = LayoutHeaderBinding.bind(binding.root)
        return binding.root
    }
}

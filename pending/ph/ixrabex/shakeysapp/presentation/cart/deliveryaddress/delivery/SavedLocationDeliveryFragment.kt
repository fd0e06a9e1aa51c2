package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.FragmentSavedLocationDeliveryBinding
import unnamed.LayoutShakeysToolbarBinding
import unnamed.EventObserver
import unnamed.FusedLocationClient
import unnamed.BaseFragment
import unnamed.MultiViewAdapter
import unnamed.SavedLocationSwipeHelper
import unnamed.applyMargins
import unnamed.getNavigationResultLiveData
import unnamed.hideSoftKeyboard
import unnamed.setAppBarElevation
import unnamed.setToolbarPadding

class SavedLocationDeliveryFragment : BaseFragment<SavedLocationDeliveryViewModel>() {

    private val viewModel: SavedLocationDeliveryViewModel by viewModels()

    override fun getViewModel(): SavedLocationDeliveryViewModel = viewModel
    private val activityViewModel: MainViewModel by activityViewModels()
    lateinit var savedLocationAdapter: MultiViewAdapter
    lateinit var binding: FragmentSavedLocationDeliveryBinding
    lateinit var toolbarOrderModeBinding: LayoutShakeysToolbarBinding
    lateinit var locationHelper: FusedLocationClient
    /**
     * Registered as a property initializer because AndroidX only accepts registerForActivityResult
     * before the fragment is created. Only RESULT_OK acts; a cancelled settings prompt leaves the
     * location untouched.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                locationHelper.getLocation()
                updateLocationFromAddress()
            }
        }

    fun updateLocationFromAddress() {
        // Does nothing until a saved address has loaded.
        val address = viewModel.savedLocationAddress.value ?: return

        // Location counts as enabled only with fine-location permission granted, so without it the
        // saved address is always used, even with device location switched on.
        val isLocationEnabled = if (
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // LocationManager.isLocationEnabled exists only from API 28. Older releases count
            // location as on if either the GPS or the network provider is enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                locationManager.isLocationEnabled
            } else {
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }
        } else {
            false
        }

        // Without an active device location, fall back to the saved address coordinates
        if (!isLocationEnabled) {
            // Missing or unparseable coordinates become 0.0 rather than skipping the update, so
            // "abc" and null both send 0.0.
            activityViewModel.setLocation(
                address.latitude?.toDoubleOrNull() ?: 0.0,
                address.longitude?.toDoubleOrNull() ?: 0.0
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // filterIsInstance drops any element that is not a CartItemRequest instead of failing on a
        // cast. If the argument is absent, cartItemRequests keeps its current value.
        val items = arguments?.getParcelableArray("cart_item_requests")
        items?.let {
            viewModel.cartItemRequests.value =
                it.filterIsInstance<CartItemRequest>().toTypedArray()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentSavedLocationDeliveryBinding.inflate(inflater, container, false)
        // Bound to the same root as binding, so both bindings reference one view hierarchy.
        toolbarOrderModeBinding = LayoutShakeysToolbarBinding.bind(binding.root)

        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        toolbarOrderModeBinding.toolbar.setupWithNavController(navController, appBarConfiguration)

        val cart = arguments?.getParcelable<Cart>("cart")
        // A null value counts as false here.
        val isExpressCheckout = viewModel.isExpressCheckout.value == true

        // The close icon appears only when there is neither a cart nor express checkout. Every
        // other case gets the back icon and a visible title.
        setupToolbar(cart == null && !isExpressCheckout, isExpressCheckout)

        with(binding.continueButton) {
            applyMargins(marginLeft, marginTop, marginRight, marginBottom)
        }
        with(binding.secondaryButton) {
            applyMargins(marginLeft, marginTop, marginRight, marginBottom)
        }

        return binding.root
    }

    private fun setupToolbar(shouldHideVersion: Boolean, isExpressCheckout: Boolean) {
        val titleView = toolbarOrderModeBinding.txtTitle
        val toolbar = toolbarOrderModeBinding.toolbar
        if (shouldHideVersion) {
            activity?.hideSoftKeyboard()
            toolbar.setNavigationIcon(R.drawable.ic_close)
        } else {

            val topPadding =
                resources.getDimensionPixelSize(R.dimen.margin_vertical_page_title)
            val appBarElevation =
                resources.getDimensionPixelSize(R.dimen.app_bar_elevation)
            val appBar = toolbarOrderModeBinding.appBar
            appBar.setAppBarElevation(appBarElevation)
            appBar.background = requireContext().getDrawable(R.drawable.bg_app_bar)
            toolbar.setToolbarPadding(topPadding)
            toolbarOrderModeBinding.imgIcon.visibility = View.GONE
            toolbarOrderModeBinding.imgAction.visibility = View.GONE
            titleView.visibility = View.VISIBLE
            titleView.text = getString(
                if (isExpressCheckout) {
                    R.string.title_allergy_preferences
                } else {
                    R.string.title_delivery_address
                }
            )

            toolbar.setNavigationIcon(R.drawable.ic_back)
        }
    }

    override fun setupListeners(view: View) {
        binding.addressLink.setOnClickListener {
            viewModel.onEditAddressClicked()
        }

        binding.continueButton.setOnClickListener {
            viewModel.onContinueClicked()
        }

        toolbarOrderModeBinding.imgAction.setOnClickListener {
            viewModel.onClearCartClicked()
        }

        savedLocationAdapter.onItemClickCallback = { item ->
            viewModel.onSavedAddressItemClicked(item)
        }

        savedLocationAdapter.onRecyclerLongClickCallback = { item ->
            viewModel.onSavedAddressItemLongClicked(item)
        }

        binding.secondaryButton.setOnClickListener {
            viewModel.onNewAddressClicked()
        }

        toolbarOrderModeBinding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view. System back and
        // the toolbar icon both go through onBackClicked.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackClicked()
                }
            }
        )
    }

    fun setupNavigationResultObservers(view: View) {
        // The Boolean itself is ignored; any result, even false, runs continue again.
        getNavigationResultLiveData<Boolean>("on_us_suspension_continue_result")
            ?.observe(viewLifecycleOwner) {
                viewModel.onContinueClicked()
            }

        getNavigationResultLiveData<Int>("invalid_address_key")
            ?.observe(viewLifecycleOwner) {
                viewModel.onEditAddressRequested(it)
            }
    }

    override fun observeViewModel(view: View) {
        setupNavigationResultObservers(view)
        // LiveData replays a value that is already set when observed, so addresses also load once
        // on every view creation.
        viewModel.isExpressCheckout.observe(viewLifecycleOwner) {
            viewModel.loadSavedAddresses()
        }
        activityViewModel.gpsLocationChecked.observe(viewLifecycleOwner) {
            viewModel.onGpsLocationChecked(it)
        }
        viewModel.savedLocationAddress.observe(viewLifecycleOwner) {
            updateLocationFromAddress()
        }

        viewModel.onSmitteAddressViewOpen.observe(viewLifecycleOwner) {
            hideEmptyView()
        }

        // This fragment's own back stack entry, where destinations returning here leave their
        // results.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<GuestAddress>("pin_location")
            ?.observe(viewLifecycleOwner) {
                viewModel.onEditAddressRequested(it.id)
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("update_guest_address")
            ?.observe(viewLifecycleOwner) {
                // Only true triggers the update; false is ignored.
                if (it) viewModel.onUpdateLocationClicked()
            }

        viewModel.showEmptyState.observe(viewLifecycleOwner, EventObserver {
            binding.emptyView.visibility = View.VISIBLE
        })
        viewModel.populateRecyclerView.observe(viewLifecycleOwner, EventObserver {
            savedLocationAdapter.items = it.savedAddresses
        })

        viewModel.navigateToExpressCheckout.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it)
        })

        // Observed without EventObserver, so every value, null included, pops back.
        viewModel.updatedCart.observe(viewLifecycleOwner) {
            navigateBackWithResult()
        }

        viewModel.navigateToEnterAddress.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it)
        })

        viewModel.navigateBack.observe(viewLifecycleOwner, EventObserver {
            findNavController().popBackStack()
        })

        viewModel.closeApp.observe(viewLifecycleOwner, EventObserver {
            // Finishes this activity and those below it in the same task.
            requireActivity().finishAffinity()
        })

        viewModel.navigateToEditAddress.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it)
        })

        viewModel.requestLocation.observe(viewLifecycleOwner, EventObserver {
            locationHelper.getLocation()
        })

        viewModel.refreshAddresses.observe(viewLifecycleOwner, EventObserver {
            // Redraws every row without replacing the adapter's items.
            savedLocationAdapter.notifyDataSetChanged()
        })
    }

    override fun setupViews(view: View) {
        locationHelper = FusedLocationClient(this)
        savedLocationAdapter = MultiViewAdapter(3)
        binding.recyclerView.adapter = savedLocationAdapter

        setSwipeHelper()

    }

    // The helper attaches itself to the recycler view when created
    private fun setSwipeHelper() {
        SavedLocationSwipeHelper(this, requireContext(), binding.recyclerView)
    }

    fun hideEmptyView() {
        binding.emptyView.visibility = View.GONE
    }

    fun navigateBackWithResult() {
        // A null cart pops without writing a result.
        if (viewModel.updatedCart.value != null) {
            // Written to the previous entry before popping, so the screen underneath reads
            // "success_update_cart" once it is shown again. After the pop, previousBackStackEntry
            // would point elsewhere.
            findNavController().previousBackStackEntry?.savedStateHandle
                ?.set("success_update_cart", viewModel.updatedCart.value!!)
        }
        findNavController().popBackStack()
    }

}

/*
 * Lets the user pick one of their saved delivery addresses, open one for editing, add a new one
 * and continue. Continuing either changes the delivery address of the cart the screen was opened
 * with, or goes on to choosing a delivery date. The view model holds the selected address, the
 * cart and the item requests, and the listeners reach it through private extension functions
 * declared near the end. Its one-shot events and the navigation results come back here as dialogs,
 * toasts and navigation. setupViews must run before setupListeners and observeViewModel, because
 * both use the adapter it creates.
 */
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
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.FragmentSavedLocationDeliveryBinding
import unnamed.LayoutShakeysToolbarBinding
import unnamed.EventObserver
import unnamed.FusedLocationClient
import android.widget.Toast
import unnamed.HiltSavedLocationDeliveryFragment
import unnamed.ErrorState
import unnamed.GuestAddressDirections
import unnamed.LoadingState
import unnamed.NewLocationDirections
import unnamed.OnusSuspensionDialogArgs
import unnamed.PaymentStateUserUnlinked
import unnamed.StorePickUpToSelectDeliveryDateAction
import unnamed.SuccessState
import unnamed.MultiViewAdapter
import unnamed.SavedLocationSwipeHelper
import unnamed.applyMargins
import unnamed.getNavigationResultLiveData
import unnamed.hideSoftKeyboard
import unnamed.setAppBarElevation
import unnamed.setToolbarPadding

class SavedLocationDeliveryFragment : HiltSavedLocationDeliveryFragment<SavedLocationDeliveryViewModel>() {

    /**
     * Renaming the JVM getter keeps this property's generated getViewModel from clashing with the
     * overridden getViewModel() function below.
     */
    @get:JvmName("getLocationViewModel") private val viewModel: SavedLocationDeliveryViewModel by viewModels()

    override fun getViewModel(): SavedLocationDeliveryViewModel = viewModel
    val activityViewModel: MainViewModel by activityViewModels()
    lateinit var savedLocationAdapter: MultiViewAdapter
    lateinit var binding: FragmentSavedLocationDeliveryBinding
    lateinit var toolbarOrderModeBinding: LayoutShakeysToolbarBinding
    lateinit var locationHelper: FusedLocationClient
    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires. Only a RESULT_OK outcome asks for a fresh location and re-runs
     * the saved-address fallback; any other result does nothing.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                locationHelper.getLocation()
                updateLocationFromAddress()
            }
        }

    /**
     * Does nothing when no address is selected. When device location is usable, nothing is set
     * here, so the activity's location is left to the location client.
     */
    fun updateLocationFromAddress() {
        val address = viewModel.selectedAddress.value ?: return

        // Without the fine-location permission, location counts as disabled. From API 28 the
        // manager's own switch decides; on older versions either the GPS or the network provider
        // being enabled is enough.
        val isLocationEnabled = if (
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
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
            // Missing or unparseable coordinates become 0.0 one by one. For example, latitude
            // "14.55" with a null longitude sets (14.55, 0.0).
            activityViewModel.setLocation(
                address.latitude?.toDoubleOrNull() ?: 0.0,
                address.longitude?.toDoubleOrNull() ?: 0.0
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists. Elements of the array that are
        // not CartItemRequest are dropped. If the argument is absent, the view model's previous
        // value stays.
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
        // The toolbar views sit inside the fragment layout, so they are bound from the same root
        // rather than inflated separately.
        toolbarOrderModeBinding = LayoutShakeysToolbarBinding.bind(binding.root)

        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        // The navigation setup installs its own icon and click handler. setupToolbar then replaces
        // the icon, and setupListeners replaces the click handler.
        toolbarOrderModeBinding.toolbar.setupWithNavController(navController, appBarConfiguration)

        val cart = arguments?.getParcelable<Cart>("cart")
        val isExpressCheckout = viewModel.isExpressCheckout

        // isExpressCheckout is always false here, so the first flag is true exactly when no "cart"
        // argument was given. With a cart, the screen shows the back arrow and the
        // delivery-address title. Without one, it shows only the close icon and hides the
        // keyboard.
        setupToolbar(cart == null && !isExpressCheckout, isExpressCheckout)

        with(binding.continueButton) {
            applyMargins(marginLeft, marginTop, marginRight, marginBottom)
        }
        with(binding.secondaryButton) {
            applyMargins(marginLeft, marginTop, marginRight, marginBottom)
        }

        return binding.root
    }

    /**
     * In the titled mode, the app bar gets elevation, a background and top padding. Both toolbar
     * images are hidden, and the express flag chooses between two title strings.
     */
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

        // A tap replaces the selected address, and the selectedAddress observer then refreshes the
        // list and the location fallback.
        savedLocationAdapter.callback = { item ->
            viewModel.onSavedAddressItemClicked(item)
        }

        // The adapter's binding lambda opens the given item in the add/edit screen.
        savedLocationAdapter.binding = { item: Any? ->
            viewModel.onSavedAddressItemLongClicked(item)
        }

        binding.secondaryButton.setOnClickListener {
            viewModel.onNewAddressClicked()
        }

        // This overrides the handler set up by setupWithNavController, so the toolbar's icon and
        // the system back button both pop through onBackClicked.
        toolbarOrderModeBinding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed. It is
        // always enabled, so system back never goes past it.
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
        // The Boolean that comes back is ignored: any result from the suspension dialog runs the
        // continue flow again.
        getNavigationResultLiveData<Boolean>("on_us_suspension_continue_result")
            ?.observe(viewLifecycleOwner) {
                viewModel.onContinueClicked()
            }

        getNavigationResultLiveData<Boolean>("invalid_address_key")
            ?.observe(viewLifecycleOwner) {
                // A report of an invalid address reopens the selected address for editing.
                viewModel.onEditAddressRequested(viewModel.selectedAddress.value?.id)
            }
    }

    override fun observeViewModel(view: View) {
        setupNavigationResultObservers(view)
        // Reloads the addresses every time a view is created.
        viewModel.loadSavedAddresses()
        activityViewModel.userState.observe(viewLifecycleOwner) {
            // Any state other than a success holding a User clears the user.
            viewModel.user = (it as? SuccessState<*>)?.data as? User
        }
        viewModel.selectedAddress.observe(viewLifecycleOwner) {
            // The adapter highlights the selected row.
            savedLocationAdapter.requestManager = it
            savedLocationAdapter.notifyDataSetChanged()
            updateLocationFromAddress()
        }

        viewModel.guestAddresses.observe(viewLifecycleOwner) { state ->
            val addresses = ((state as? SuccessState<*>)?.data ?: (state as? PaymentStateUserUnlinked<*>)?.data) as? List<*>
                ?: return@observe
            savedLocationAdapter.setItems(addresses)
            // An empty list shows the empty view, and any other list hides it.
            if (addresses.isEmpty()) binding.emptyView.visibility = View.VISIBLE else hideEmptyView()
        }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<GuestAddress>("pin_location")
            ?.observe(viewLifecycleOwner) {
                // The key is removed before handling, so the same pin is not handled again when
                // this LiveData is observed by a later view.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<GuestAddress>("pin_location")
                viewModel.onEditAddressRequested(it.id)
            }

        // The add-location screen leaves the updated address here.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Any?>("update_guest_address")
            ?.observe(viewLifecycleOwner) {
                // A null value is ignored; any other value reloads the saved addresses.
                if (it != null) viewModel.onUpdateLocationClicked()
            }

        // proceed(): loading, then the request with its store; the delivery date comes next.
        viewModel.mutableError.observe(viewLifecycleOwner, EventObserver { state ->
            if (state != LoadingState) loadingDialog.dismiss()
            // Every state other than loading first closes the loading dialog, so an error or a
            // navigation never leaves it open.
            when (state) {
                LoadingState -> loadingDialog.show()
                is PaymentStateUserUnlinked<*> -> navigateToDeliveryDate(state.data as CartGuestRequest)
                is ErrorState -> Toast.makeText(requireContext(), state.error.message, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        })

        // The store of the request is suspended: the suspension dialog asks first.
        viewModel.mutableLoading.observe(viewLifecycleOwner, EventObserver { request ->
            loadingDialog.dismiss()
            // The request is passed with a false last flag. The cart path below passes no request
            // and a true flag.
            findNavController().navigate(OnusSuspensionDialogArgs(request.onUsSuspendedReason, cartItemRequest(), viewModel.cartItemRequests.value, request, false))
        })

        // An address that can't be delivered to as it is (special characters, no coordinates, an
        // old province) is opened for editing.
        viewModel.mutableInvalidAddress.observe(viewLifecycleOwner, EventObserver {
            viewModel.onEditAddressRequested(viewModel.selectedAddress.value?.id)
        })
        viewModel.mutableDismiss.observe(viewLifecycleOwner, EventObserver {
            viewModel.onEditAddressRequested(viewModel.selectedAddress.value?.id)
        })

        // updateDeliveryAddress(): the check's progress, the updated cart (back to the cart with
        // it), and a suspended store.
        viewModel.progress.observe(viewLifecycleOwner) {
            // Any progress state other than loading closes the dialog.
            if (it == LoadingState) loadingDialog.show() else loadingDialog.dismiss()
        }
        viewModel.mutableProgress.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.dismiss()
            // The cart was updated, so it is handed back to the previous screen and this one is
            // closed.
            navigateBackWithResult()
        })
        viewModel.mutableStoreResult.observe(viewLifecycleOwner, EventObserver { reason ->
            loadingDialog.dismiss()
            findNavController().navigate(OnusSuspensionDialogArgs(reason, cartItemRequest(), viewModel.cartItemRequests.value, null, true))
        })

        viewModel.mutableSaveResult.observe(viewLifecycleOwner) {
            // An error is reported with the delivery-address title string; other save states are
            // ignored.
            if (it is ErrorState) Toast.makeText(requireContext(), R.string.title_delivery_address, Toast.LENGTH_SHORT).show()
        }

        viewModel.closeApp.observe(viewLifecycleOwner, EventObserver {
            // Finishes this activity and every activity below it in the same task.
            requireActivity().finishAffinity()
        })

        viewModel.requestLocation.observe(viewLifecycleOwner, EventObserver {
            locationHelper.getLocation()
        })

        viewModel.refreshAddresses.observe(viewLifecycleOwner, EventObserver {
            savedLocationAdapter.notifyDataSetChanged()
        })
    }

    fun cartItemRequest(): CartItemRequest? = arguments?.getParcelable("cart_item_request")

    // The items the screen was given (a re-order's) go on beside the single item, which the action alone leaves out.
    fun navigateToDeliveryDate(request: CartGuestRequest) = StorePickUpToSelectDeliveryDateAction(cartItemRequest(), request).let {
        // The action's argument bundle is extended in place before navigating. A null item array
        // is stored as null.
        findNavController().navigate(it.actionId, it.arguments.apply { putParcelableArray("cart_item_requests", viewModel.cartItemRequests.value) })
    }

    // What the screen's controls do, under the names the listeners above call.
    // No express checkout leads to this screen.
    private val SavedLocationDeliveryViewModel.isExpressCheckout get() = false

    private fun SavedLocationDeliveryViewModel.loadSavedAddresses() = refreshTrigger.setValue(Unit)

    private fun SavedLocationDeliveryViewModel.onUpdateLocationClicked() = loadSavedAddresses()

    // Opened with a cart (the cart's "Change"), the cart's delivery address is changed;
    // otherwise a new order goes on to its delivery date.
    private fun SavedLocationDeliveryViewModel.onContinueClicked() =
        if (cart.value != null) updateDeliveryAddress(false)
        else SavedLocationContinueListener(this@SavedLocationDeliveryFragment).onClick(binding.continueButton)

    private fun SavedLocationDeliveryViewModel.onSavedAddressItemClicked(item: Any?) {
        // A null item clears the selection. An item that is not a GuestAddress makes the cast
        // throw.
        mutableSelectedAddress.value = item as GuestAddress?
    }

    private fun SavedLocationDeliveryViewModel.onSavedAddressItemLongClicked(item: Any?) =
        findNavController().navigate(GuestAddressDirections(item as GuestAddress?))

    private fun SavedLocationDeliveryViewModel.onEditAddressClicked() = onEditAddressRequested(selectedAddress.value?.id)

    /** Opens the address with this id (else the selected one) in the add/edit screen. */
    private fun SavedLocationDeliveryViewModel.onEditAddressRequested(id: Int?) {
        // Every list element is cast to GuestAddress, so the list must hold only addresses. When
        // no element has the id, the selected address is used, and it may be null.
        val address = savedLocationAdapter.currentList.firstOrNull { (it as GuestAddress).id == id } ?: selectedAddress.value
        findNavController().navigate(GuestAddressDirections(address as GuestAddress?))
    }

    private fun SavedLocationDeliveryViewModel.onNewAddressClicked() = findNavController().navigate(NewLocationDirections())

    private fun SavedLocationDeliveryViewModel.onBackClicked() = findNavController().popBackStack()

    override fun setupViews(view: View) {
        // Each view gets a new location client and a new adapter. Fields set here are lateinit and
        // are read by the listeners and observers.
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
        // The cart goes into the previous entry's saved state before the pop, so that screen can
        // read it under "success_update_cart". With no previous entry, nothing is stored, but the
        // pop still runs.
        if (viewModel.cart.value != null) {
            findNavController().previousBackStackEntry?.savedStateHandle
                ?.set("success_update_cart", viewModel.cart.value!!)
        }
        findNavController().popBackStack()
    }

}

/*
 * Shows a store-pickup form built around a map. onCreateView binds the layout by hand and styles
 * the toolbar. setupViews then requests the map asynchronously and wires click, item, focus,
 * editor and text listeners, while observeViewModel sends each view-model stream to a
 * StorePickUpCallback chosen by an integer. Once the map is ready, fine-location permission is
 * checked or requested; with it granted, the last known location is written to the view model's
 * latLng, emitProvinceCode runs and the camera centers there. binding and toolbarOrderModeBinding
 * are lateinit, so onCreateView must set them before setupViews or observeViewModel reads them.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.chip.Chip
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.presentation.MainViewModel as SharedViewModel
import unnamed.ContactFormBinding
import unnamed.ContactTextWatcher
import unnamed.DropDownFocusListener
import unnamed.FragmentBackPressedCallback
import unnamed.FragmentPickupFormBinding
import androidx.lifecycle.Observer
import unnamed.HiltStorePickUpFragment
import unnamed.LayoutShakeysToolbarBinding
import unnamed.PickupAddressViewModel
import unnamed.ShowDropDownClickListener
import unnamed.SingleEventObserver
import unnamed.StorePickUpAction as StorePickUpCallback
import unnamed.StorePickUpClickListener
import unnamed.StorePickUpMarkerListener
import unnamed.StorePickUpCallback as StorePickUpInitializer
import unnamed.StorePickUpItemClickListener
import unnamed.TitleEditorActionListener
import unnamed.ViewBindingErrors
import unnamed.ViewFinder
import unnamed.editText
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpSearchClickListener as ProceedClickListener

/**
 * Overrides onCreateView, setupViews and observeViewModel of HiltStorePickUpFragment and supplies
 * its view model through getViewModel.
 */
class StorePickUpFragment : HiltStorePickUpFragment<PickupAddressViewModel>() {

    /**
     * Scoped to this fragment. The JvmName gives the property getter a different JVM name;
     * otherwise it would clash with the getViewModel override, which has the same signature.
     */
    @get:JvmName("pickupViewModel") private val viewModel: PickupAddressViewModel by viewModels()

    override fun getViewModel(): PickupAddressViewModel = viewModel

    /**
     * Shared with the host activity, so userState comes from the same instance that other screens
     * of that activity use.
     */
    private val activityViewModel: SharedViewModel by activityViewModels()

    /**
     * Assigned only inside onCreateView, after every required view has been found; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPickupFormBinding

    private lateinit var toolbarOrderModeBinding: LayoutShakeysToolbarBinding

    @JvmField val results = ArrayList<Marker>()

    @JvmField var marker: Marker? = null
    /**
     * Assigned only in mapReadyCallback; calling moveCameraTo before the map is ready reads an
     * unset lateinit and throws.
     */
    lateinit var map: GoogleMap

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment starts. A refusal does nothing, so the map keeps its default camera.
     */
    @JvmField val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                getCurrentLocation()
            }
        }

    /**
     * lazy runs the initializer once, on the first read of value. getCurrentLocation fetches its
     * own client and does not read this.
     */
    @JvmField val locationClient = lazy(StorePickUpInitializer(this, 0))

    /**
     * Keeps the map and installs the marker listener, then either requests fine location or calls
     * getCurrentLocation directly. Both paths end in getCurrentLocation, so the camera moves only
     * once permission is in place.
     */
    private val mapReadyCallback =
        OnMapReadyCallback { googleMap ->
            map = googleMap
            // A store's marker selects it (MapReadyCallback case 2).
            googleMap.setOnMarkerClickListener(StorePickUpMarkerListener(this))
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                getCurrentLocation()
            }
        }

    // Stores the last known location on the view model and centers the map on it.
    private fun getCurrentLocation() {
        // Rechecked here so the lastLocation call never runs without the permission, whichever
        // caller reached this point.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // lastLocation can deliver null when no fix is cached, and the success listener still
            // runs in that case.
            LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
                .addOnSuccessListener { location ->
                    val lat = location?.latitude
                    val lng = location?.longitude
                    // viewLifecycleOwnerLiveData holds null once the view is destroyed, so a late
                    // callback launches nothing instead of touching dead views.
                    viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                        viewModel.apply {
                            // A missing fix is stored as zeros so latLng is set before
                            // emitProvinceCode runs; for example, a null location gives
                            // LatLng(0.0, 0.0).
                            this.latLng = LatLng(
                                lat ?: 0.0,
                                lng ?: 0.0
                            )
                            emitProvinceCode()
                        }
                        // Receives the raw, possibly null values, so a null fix leaves the camera
                        // where it was even though the view model got zeros.
                        moveCameraTo(lat, lng)
                    }
                }
        }
    }

    /**
     * Does nothing unless both coordinates are present. For example, (14.5, 121.0) jumps straight
     * to that point at zoom 15 with no animation.
     */
    fun moveCameraTo(lat: Double?, lng: Double?) {
        if (lat != null && lng != null) {
            val latLng = LatLng(lat, lng)

            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(lat, lng))
                .zoom(15f)
                .build()

            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is discarded; this method inflates and returns its own view.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        val view = inflater.inflate(2131624137, container, false)

        // Binds the layout's views; yields the id of the first required view that is missing.
        val missingId: Int = run {
            val autoCompleteTitleField =
                ViewFinder.findChildViewById(view, 2131427836) as AutoCompleteTextView?
                    ?: return@run 2131427836
            val autoCompleteTextField =
                ViewFinder.findChildViewById(view, 2131427837) as AutoCompleteTextView?
                    ?: return@run 2131427837
            // Some lookups only confirm that a view exists, and their results are not kept; any
            // miss still aborts binding with that id.
            ViewFinder.findChildViewById(view, 2131427928) as Button? ?: return@run 2131427928
            val btnGoBack =
                ViewFinder.findChildViewById(view, 2131427929) as Button? ?: return@run 2131427929
            ViewFinder.findChildViewById(view, 2131427942) as Button? ?: return@run 2131427942
            val btnGoBackList =
                ViewFinder.findChildViewById(view, 2131427943) as Button? ?: return@run 2131427943
            val btnGoBackSearchOff =
                ViewFinder.findChildViewById(view, 2131427950) as Button? ?: return@run 2131427950
            val btnProceed =
                ViewFinder.findChildViewById(view, 2131427979) as Button? ?: return@run 2131427979
            val btnProvincePicker =
                ViewFinder.findChildViewById(view, 2131428031) as Chip? ?: return@run 2131428031
            val groupForMaps =
                ViewFinder.findChildViewById(view, 2131428120) as Group? ?: return@run 2131428120
            val groupForNative =
                ViewFinder.findChildViewById(view, 2131428533) as Group? ?: return@run 2131428533
            val contactFormView =
                ViewFinder.findChildViewById<View>(view, 2131428837) ?: return@run 2131428837
            // The contact form gets its own nested binding, which setupViews later uses to attach
            // the four text watchers.
            val icludeContactFormLayout = ContactFormBinding.bind(contactFormView)
            ViewFinder.findChildViewById(view, 2131429569) as TextView? ?: return@run 2131429569

            // Assumes the layout root is a CoordinatorLayout; any other root throws
            // ClassCastException.
            val layout = view as CoordinatorLayout
            binding = FragmentPickupFormBinding(
                layout,
                autoCompleteTitleField,
                autoCompleteTextField,
                btnGoBack,
                btnGoBackList,
                btnGoBackSearchOff,
                btnProceed,
                btnProvincePicker,
                groupForMaps,
                groupForNative,
                icludeContactFormLayout
            )
            toolbarOrderModeBinding = LayoutShakeysToolbarBinding.bind(layout)

            // A cart argument switches the toolbar to cart styling: icons hidden, title shown, and
            // a different navigation icon. Without a cart the toolbar is left as inflated.
            val cart = arguments?.getParcelable<Cart>("cart")
            val title = toolbarOrderModeBinding.txtTitle
            val appBar: View = toolbarOrderModeBinding.appBar
            if (cart != null) {
                appBar.setBackgroundColor(requireContext().getColor(2131101355))
                appBar.foreground = requireContext().getDrawable(2131231058)
                toolbarOrderModeBinding.imgIcon.visibility = View.GONE
                toolbarOrderModeBinding.imgAction.visibility = View.GONE
                title.visibility = View.VISIBLE
                title.text = getString(2132082959)
                toolbarOrderModeBinding.toolbar.setNavigationIcon(2131231218)
            }

            // setupWithNavController can replace the navigation icon, so the icon is set again
            // right after, chosen by whether a cart was passed.
            val navController = findNavController()
            val appBarConfiguration = AppBarConfiguration(navController.graph)
            toolbarOrderModeBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
            toolbarOrderModeBinding.toolbar.setNavigationIcon(
                if (cart == null) 2131231219 else 2131231218
            )

            // Returning from inside run skips the failure path below; reaching that path means
            // missingId holds the first absent id.
            return binding.root
        }

        // Reports the resource name of the missing view; null is returned only if fail returns
        // normally.
        ViewBindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Searches only the child fragments for the map. If it is absent, nothing happens and map
     * stays unset.
     */
    fun initMap(view: View) {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(
            mapReadyCallback
        )
    }

    /**
     * Each stream is observed with viewLifecycleOwner, so observers are removed with the view
     * rather than the fragment. selectionEvent and provinceEvent go through SingleEventObserver;
     * the rest use plain Observers.
     */
    override fun observeViewModel(view: View) {
        activityViewModel.userState.observe(
            viewLifecycleOwner,
            Observer { StorePickUpCallback(this, 11).invoke(it) }
        )
        viewModel.state.observe(viewLifecycleOwner, Observer { StorePickUpCallback(this, 0).invoke(it) })
        viewModel.showNativeProvincePicker.observe(
            viewLifecycleOwner,
            Observer { StorePickUpCallback(this, 1).invoke(it) }
        )
        viewModel.stores.observe(viewLifecycleOwner, Observer { StorePickUpCallback(this, 2).invoke(it) })
        viewModel.titles.observe(viewLifecycleOwner, Observer { StorePickUpCallback(this, 3).invoke(it) })
        viewModel.firstNameErrors.observe(viewLifecycleOwner, Observer { StorePickUpCallback(this, 4).invoke(it) })
        viewModel.error.observe(viewLifecycleOwner, Observer { StorePickUpCallback(this, 5).invoke(it) })
        viewModel.message.observe(viewLifecycleOwner, Observer { StorePickUpCallback(this, 6).invoke(it) })
        viewModel.alert.observe(viewLifecycleOwner, Observer { StorePickUpCallback(this, 7).invoke(it) })
        viewModel.selectionEvent.observe(
            viewLifecycleOwner,
            SingleEventObserver(StorePickUpCallback(this, 8), 1)
        )
        viewModel.contactForm.observe(
            viewLifecycleOwner,
            Observer { StorePickUpCallback(this, 12).invoke(it) }
        )
        viewModel.provinceEvent.observe(
            viewLifecycleOwner,
            SingleEventObserver(StorePickUpCallback(this, 13), 1)
        )
        viewModel._backToCheckOutWithUpdatedCart.observe(
            viewLifecycleOwner,
            Observer { StorePickUpCallback(this, 14).invoke(it) }
        )
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            Observer { StorePickUpCallback(this, 15).invoke(it) }
        )
        viewModel.cartRefresh.observe(viewLifecycleOwner, Observer { StorePickUpCallback(this, 15).invoke(it) })
    }

    /**
     * Reads binding and toolbarOrderModeBinding, so onCreateView must already have bound them; it
     * also starts the map request.
     */
    override fun setupViews(view: View) {
        initMap(view)

        binding.apply {
            val storeList = autoCompleteTextField
            val titleList = autoCompleteTitleField
            btnGoBack.setOnClickListener(StorePickUpClickListener(this@StorePickUpFragment, 0))
            btnGoBackList.setOnClickListener(StorePickUpClickListener(this@StorePickUpFragment, 3))
            toolbarOrderModeBinding.imgAction.setOnClickListener(
                StorePickUpClickListener(this@StorePickUpFragment, 4)
            )
            btnGoBackSearchOff.setOnClickListener(StorePickUpClickListener(this@StorePickUpFragment, 5))

            // The store and title fields share listener classes and are told apart by the trailing
            // integer, 0 for stores and 1 for titles.
            storeList.onItemClickListener =
                StorePickUpItemClickListener(this, this@StorePickUpFragment, 0)

            storeList.onFocusChangeListener = DropDownFocusListener(0)

            storeList.setOnClickListener(ShowDropDownClickListener(2))

            titleList.onItemClickListener =
                StorePickUpItemClickListener(this, this@StorePickUpFragment, 1)

            titleList.onFocusChangeListener = DropDownFocusListener(1)

            titleList.setOnClickListener(ShowDropDownClickListener(3))

            titleList.setOnEditorActionListener(TitleEditorActionListener(this, 3))

            // editText!! throws NullPointerException if the field has no inner EditText.
            contactForm.firstName.editText!!
                .addTextChangedListener(ContactTextWatcher(this@StorePickUpFragment, 0))

            contactForm.lastName.editText!!
                .addTextChangedListener(ContactTextWatcher(this@StorePickUpFragment, 1))

            contactForm.mobileNumber.editText
                .addTextChangedListener(ContactTextWatcher(this@StorePickUpFragment, 2))

            contactForm.email.editText!!
                .addTextChangedListener(ContactTextWatcher(this@StorePickUpFragment, 3))

            btnProvincePicker.setOnClickListener(StorePickUpClickListener(this@StorePickUpFragment, 1))

            btnProceed.setOnClickListener(ProceedClickListener(this@StorePickUpFragment))

            toolbarOrderModeBinding.toolbar.setNavigationOnClickListener(
                StorePickUpClickListener(this@StorePickUpFragment, 2)
            )
        }

        // Tied to viewLifecycleOwner, so the back callback is removed when the view is destroyed
        // and is not stacked again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            FragmentBackPressedCallback(this, 14)
        )
    }

    /**
     * Puts any pending cart under success_update_cart in the previous entry's SavedStateHandle,
     * where that screen can read it, then pops. With no previous entry, the value is dropped.
     */
    fun exitWithCartUpdate() {
        if (viewModel._backToCheckOutWithUpdatedCart.value != null) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "success_update_cart",
                viewModel._backToCheckOutWithUpdatedCart.value!!
            )
        }
        val navController = findNavController()
        // A NavHostController is popped through NavigationController.popBackStack; any other
        // controller pops itself directly.
        if (navController !is NavHostController) {
            navController.popBackStack()
            return
        }
        NavigationController.popBackStack(navController)
    }
}

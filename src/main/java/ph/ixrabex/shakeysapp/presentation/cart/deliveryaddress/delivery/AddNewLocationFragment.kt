/*
 * Runs the add-or-edit delivery location screen. onCreateView inflates the layout and ties the
 * toolbar to navigation, setupViews makes the location client and requests the map, setupListeners
 * attaches the save, province and text handlers, and observeViewModel sends each view-model
 * LiveData to AddNewLocationObserver under its own index. Those handlers reach back into this
 * fragment through its public fields and methods, such as binding, map, setPinnedAddress and
 * initMarkersAndCameraPosition. binding is set only in onCreateView, so anything that reads it
 * must run after that, or the lateinit read throws.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import ph.ixrabex.shakeysapp.domain.model.parameter.City
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.AddNewLocationBinding
import unnamed.AddNewLocationObserver
import unnamed.AddNewLocationTextWatcher
import unnamed.BaseFragment
import unnamed.DeliveryAddressViewModel
import unnamed.EventObserver
import unnamed.FusedLocationClient
import unnamed.LocationPermissionTask
import unnamed.MapReadyCallback
import unnamed.ProvinceItemClickListener
import unnamed.ToolbarLayoutBinding

/**
 * Adds a delivery location or edits the one passed as "guest_address": the form, a map with the
 * pinned location, and save. The decompiled handlers (AddNewLocationObserver by index,
 * AddNewLocationTextWatcher, SaveAddressClickListener, GuestAddressFormBinder, MapReadyCallback)
 * do the work; this class wires them as they expect.
 */
class AddNewLocationFragment : BaseFragment<DeliveryAddressViewModel>() {

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AddNewLocationBinding

    /**
     * Read by initMarkersAndCameraPosition, which throws if this is still unset when an address
     * arrives.
     */
    lateinit var map: GoogleMap

    /**
     * Created in setupViews with this fragment as its argument.
     */
    lateinit var fusedLocation: FusedLocationClient

    // Set once the location permission has been asked for a new address.
    @JvmField
    var isEditing = false

    /**
     * Fragment-scoped, and handed to BaseFragment through getViewModel.
     */
    private val locationViewModel: DeliveryAddressViewModel by viewModels()

    /**
     * Holds the Lazy delegate, not the view model. Callers read its value, which is shared with
     * the host activity.
     */
    @JvmField
    val sharedViewModel = activityViewModels<MainViewModel>()

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires
     * before the fragment is created. A granted permission runs LocationPermissionTask with index
     * 0, and a denial does nothing.
     */
    @JvmField
    val locationPickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) LocationPermissionTask(this, 0).invoke()
        }

    override fun getViewModel(): DeliveryAddressViewModel = locationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The super call runs first, but the view it returns is dropped in favour of this
        // binding's root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AddNewLocationBinding.inflate(inflater, container, false)
        ToolbarLayoutBinding.bind(binding.root).run {
            val navController = findNavController()
            // An AppBarConfiguration built from the whole graph treats only the graph's start
            // destination as top level, so this screen's toolbar shows an up button.
            toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
            subtitleText.text = getString(R.string.add_new_location)
        }
        return binding.root
    }

    override fun setupViews(view: View) {
        fusedLocation = FusedLocationClient(this)
        (childFragmentManager.findFragmentById(R.id.add_location_map) as SupportMapFragment?)
            ?.getMapAsync(MapReadyCallback(this, 0))
    }

    /**
     * Inside run, this is the binding, so handlers that need the fragment get
     * this@AddNewLocationFragment. The save listener takes both.
     */
    override fun setupListeners(view: View): Unit = binding.run {
        actionButton.setOnClickListener(SaveAddressClickListener(this, this@AddNewLocationFragment))
        provinceDropDown.autoComplete.setOnItemClickListener(ProvinceItemClickListener(0, this@AddNewLocationFragment, this))
        // Each field gets its own watcher, told apart by the index from 0 to 6. When an editText
        // is null, its field gets no watcher.
        brgyVillageSubdInput.editText?.addTextChangedListener(AddNewLocationTextWatcher(this@AddNewLocationFragment, 0))
        cityDropDown.autoComplete.addTextChangedListener(AddNewLocationTextWatcher(this@AddNewLocationFragment, 1))
        houseNumberInput.editText?.addTextChangedListener(AddNewLocationTextWatcher(this@AddNewLocationFragment, 2))
        contactNumberInput.editText?.addTextChangedListener(AddNewLocationTextWatcher(this@AddNewLocationFragment, 3))
        streetInput.editText?.addTextChangedListener(AddNewLocationTextWatcher(this@AddNewLocationFragment, 4))
        landmarkInput.editText?.addTextChangedListener(AddNewLocationTextWatcher(this@AddNewLocationFragment, 5))
        contactNameInput.editText?.addTextChangedListener(AddNewLocationTextWatcher(this@AddNewLocationFragment, 6))
    }

    /**
     * Every observation is bound to viewLifecycleOwner, so it stops when the view is destroyed and
     * is made again with the next view.
     */
    override fun observeViewModel(view: View): Unit = locationViewModel.run {
        // The indexes are AddNewLocationObserver's switch cases.
        mutableFullName.observe(viewLifecycleOwner, Observer { AddNewLocationObserver(this@AddNewLocationFragment, 1).invoke(it) })
        suggestionQuery.observe(viewLifecycleOwner, Observer { AddNewLocationObserver(this@AddNewLocationFragment, 2).invoke(it) })
        mutableLongitude.observe(viewLifecycleOwner, EventObserver { AddNewLocationObserver(this@AddNewLocationFragment, 3).invoke(it) })
        mutableAddressLabel.observe(viewLifecycleOwner, EventObserver { AddNewLocationObserver(this@AddNewLocationFragment, 4).invoke(it) })
        // pin_location is read from the current back stack entry's SavedStateHandle, where a
        // destination that returns here can leave a value. With no current entry, nothing is
        // observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any?>("pin_location")
            ?.observe(viewLifecycleOwner, Observer { AddNewLocationObserver(this@AddNewLocationFragment, 5).invoke(it) })
        mutableContactNumber.observe(viewLifecycleOwner, Observer { AddNewLocationObserver(this@AddNewLocationFragment, 6).invoke(it) })
        houseNumberError.observe(viewLifecycleOwner, Observer { AddNewLocationObserver(this@AddNewLocationFragment, 7).invoke(it) })
        streetError.observe(viewLifecycleOwner, Observer { AddNewLocationObserver(this@AddNewLocationFragment, 8).invoke(it) })
        barangayError.observe(viewLifecycleOwner, Observer { AddNewLocationObserver(this@AddNewLocationFragment, 9).invoke(it) })
        landmarkError.observe(viewLifecycleOwner, Observer { AddNewLocationObserver(this@AddNewLocationFragment, 10).invoke(it) })
        buildingError.observe(viewLifecycleOwner, Observer { AddNewLocationObserver(this@AddNewLocationFragment, 11).invoke(it) })
        nameError.observe(viewLifecycleOwner, Observer { AddNewLocationObserver(this@AddNewLocationFragment, 12).invoke(it) })
        mutableLatitude.observe(viewLifecycleOwner, Observer { AddNewLocationObserver(this@AddNewLocationFragment, 13).invoke(it) })
        provinces.observe(viewLifecycleOwner, Observer { AddNewLocationObserver(this@AddNewLocationFragment, 14).invoke(it) })
    }

    /**
     * A known city locks the city field with its name; null clears and unlocks it, as
     * AddNewRecipientFragment.setCityLocked does.
     */
    fun setPinnedAddress(cityName: String?) = binding.cityDropDown.run {
        // For example, "Makati" sets that text, disables the field and hides its end icon. null
        // empties the text and turns editing, the icon and focus back on.
        autoComplete.setText(cityName ?: "")
        autoComplete.isEnabled = cityName == null
        setEndIconVisible(cityName == null)
        isFocusable = cityName == null
        isFocusableInTouchMode = cityName == null
    }

    /** Puts the marker on the address's coordinates and moves the camera there; none, nothing. */
    fun initMarkersAndCameraPosition(address: GuestAddress) {
        // A coordinate that is null or not a number returns before the map is touched. For
        // example, latitude "14.5" with longitude "abc" leaves the marker and camera as they were.
        val location = LatLng(address.latitude?.toDoubleOrNull() ?: return, address.longitude?.toDoubleOrNull() ?: return)
        // Clearing first keeps at most one marker on the map.
        map.clear()
        map.addMarker(MarkerOptions().position(location).flat(true))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16f))
    }

    /**
     * For example, "Makati" against a list holding only "Makati City" fails the exact match, then
     * matches once " city" is removed. A city whose name is null matches neither way.
     */
    companion object {

        /** Exact name first (ignoring case), then the name without " city". */
        @JvmStatic
        fun findCityByName(cityName: String, cityList: List<City>): City? =
            cityList.find { it.name.equals(cityName, ignoreCase = true) }
                ?: cityList.find { it.name?.replace(" city", "", ignoreCase = true).equals(cityName, ignoreCase = true) }
    }
}

/*
 * Shows the form for adding or editing a send-to-others recipient, with a map preview of the
 * chosen address. Text fields push each edit to SendToOthersViewModel, and observers push
 * view-model values and errors back into the same fields, so data flows both ways through the same
 * widgets. The map arrives asynchronously: its ready callback stores the GoogleMap, draws the
 * current address and starts the location permission flow, and showAddressOnMap does nothing until
 * then. Save, delete and the pin map go through helper handlers, and their outcomes come back as
 * one-time events routed to RecipientFragmentCallback by case number.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.guest.CommonAddress
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import ph.ixrabex.shakeysapp.domain.model.parameter.City
import ph.ixrabex.shakeysapp.presentation.MainViewModel

import androidx.lifecycle.Observer as AutocompleteResultHandler
import unnamed.BaseFragment
import unnamed.ControlHolder
import unnamed.FusedLocationClient
import androidx.lifecycle.Observer
import unnamed.MapUtils
import unnamed.SendToOthersViewModel
import unnamed.ToolbarLayoutBinding
import unnamed.hide
import unnamed.setError
import unnamed.setHelperVisible
import unnamed.EventWrapper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.FragmentNavUtils
import unnamed.SuccessState
import unnamed.LoadingState
import unnamed.ErrorState
import androidx.lifecycle.LiveData
import unnamed.RecipientFragmentCallback
import unnamed.AddRecipientToMapLocationAction
import unnamed.RecipientLocationUpdate
import unnamed.LocationPermissionRequest
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class AddNewRecipientFragment : BaseFragment<SendToOthersViewModel>() {

    lateinit var binding: ControlHolder
    private lateinit var toolbarOrderModeBinding: ToolbarLayoutBinding
    lateinit var mapHelper: FusedLocationClient
    lateinit var map: GoogleMap
    /**
     * At most one marker is kept, because showAddressOnMap removes the old one before adding the
     * next.
     */
    private var marker: Marker? = null
    /**
     * Set after the first map-ready permission check. Being a fragment field, it keeps its value
     * when only the view is recreated, so that check is not repeated then.
     */
    @JvmField var mapInitialized = false

    /**
     * Scoped to this fragment, so form state lasts as long as the fragment, unlike
     * activityViewModel, which is shared with the hosting activity.
     */
    @get:JvmName("getRecipientViewModel") private val viewModel: SendToOthersViewModel by viewModels()

    override fun getViewModel(): SendToOthersViewModel = viewModel
    val activityViewModel: MainViewModel by activityViewModels()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. On a grant it relies on mapHelper, which setupViews assigns.
     */
    @JvmField val resultLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permissionGranted ->
        if (permissionGranted) {
            mapHelper.fetchCurrentLocation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The root of this binding is returned as the fragment's view, and the toolbar binding
        // below is bound onto that same root instead of being inflated separately.
        binding = ControlHolder.inflate(inflater, container, false)
        toolbarOrderModeBinding = ToolbarLayoutBinding.bind(binding.root)

        // The new-recipient title shows only when the passed recipient has id -1. A missing
        // argument gives null, which is not -1, so both id 7 and no argument at all show the edit
        // title.
        toolbarOrderModeBinding.subtitleText.text = if (
            arguments?.getParcelable<GuestRecipient>("guest_recipient")?.id == -1)
            getString(R.string.text_new_recipient) else getString(R.string.text_edit_recipient)

        toolbarOrderModeBinding.run {
            val navController = findNavController()
            // An AppBarConfiguration built from the whole graph treats only the graph's start
            // destination as top level, so other destinations get an up button.
            toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
            hide(appBarLayout)
            toolbar.setNavigationIcon(R.drawable.ic_back_button_dark)
        }
        return binding.root
    }

    override fun setupListeners(view: View)= binding.run {
        val cityMenuLayout = binding.cityMenu

        saveText.setOnClickListener {
            viewModel.onSameAsClicked(sameAsCheckBox.isChecked)
        }
        cancelButton.setOnClickListener {
            findNavController().popBackStack()
        }
        btnDelete.setOnClickListener {
            onRemoveRecipientClicked()
        }
        // A tap on the map clicks this view (AddNewRecipientCallback): the pin map opens with the form's
        // recipient, and its Save moves that recipient to the pinned place. A new one is a recipient of
        // id -1 (the form's "new" title; Save creates it).
        clickTarget.setOnClickListener {
            if (viewModel.guestRecipient.value == null && viewModel.sendRecipient.value == null) viewModel.guestRecipient.value =
                GuestRecipient(-1, province = "", city = "", street = "", subdivision = null, building = null,
                    houseNumber = null, brgyVillageSubd = null, latitude = null, longitude = null, landMark = null)
            // Either argument can still be null here: if sendRecipient is set and guestRecipient
            // is not, the guest argument is passed as null.
            navigate(AddRecipientToMapLocationAction(viewModel.guestRecipient.value, viewModel.sendRecipient.value))
        }
        nextButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // Every field forwards its trimmed text on each change, so " Ana " reaches the view model
        // as "Ana". Text set by the observers in observeViewModel also passes through these
        // watchers.
        firstNameField.editText.doAfterTextChanged {
            viewModel.onFirstNameChanged(it.toString().trim())
        }
        lastNameField.editText.doAfterTextChanged {
            viewModel.onLastNameChanged(it.toString().trim())
        }
        emailField.editText.doAfterTextChanged {
            viewModel.onEmailChanged(it.toString().trim())
        }
        // RecipientTextWatcher field 3 (copied): the mobile number is checked for the "63" region
        // as it is typed (validatePhoneWithRegion, the base view model's validateMobile).
        mobileField.editText.doAfterTextChanged {
            viewModel.validateMobile(getPhoneNumberUtil(), "63", it.toString().trim())
        }
        addressField.editText.doAfterTextChanged {
            viewModel.onAddressChanged(it.toString().trim())
        }
        cityMenuLayout.autoComplete.doAfterTextChanged {
            viewModel.onCityChange(it.toString().trim())
        }
        houseField.editText.doAfterTextChanged {
            viewModel.onHouseChange(it.toString().trim())
        }
        landmarkField.editText.doAfterTextChanged {
            viewModel.onLandmarkChange(it.toString().trim())
        }
        postalField.editText.doAfterTextChanged {
            viewModel.onPostalChange(it.toString().trim())
        }
        contactField.editText.doAfterTextChanged {
            viewModel.onContactChanged(it.toString().trim())
        }
        // Picking a province clears the city and contact fields first. That fires their watchers,
        // so the view model receives empty city and contact values before the new province's
        // cities are fetched.
        provinceMenu.autoComplete.setOnItemClickListener { parent, _, position, _ ->
            cityMenu.autoComplete.setText("")
            contactField.editText.setText("")
            // The province name is the toString of the item at the picked position in the
            // dropdown's adapter.
            viewModel.fetchCitiesOfProvince(parent.getItemAtPosition(position).toString())
        }
        // Any city pick clears the contact field, whichever city is chosen.
        cityMenuLayout.autoComplete.setOnItemClickListener { _, _, _, _ ->
            contactField.editText.setText("")
        }
        // A checked box only disables the contact field. Its text is kept, not cleared.
        sameAsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            contactField.editText.isEnabled = !isChecked
        }
        // Save runs through onSaveAddress, which hands the form binding to
        // SaveRecipientClickListener.
        saveText.setOnClickListener {
            viewModel.onSaveAddress(sameAsCheckBox.isChecked)
        }
    }

    override fun observeViewModel(view: View) = viewModel.run {

        // A null contact leaves the fields untouched. A contact with a null address clears the
        // address field.
        contactLiveData.observe(viewLifecycleOwner, Observer { contact ->
            contact?.let {
                binding.run {
                    cityMenu.autoComplete.setText(contact.city)
                    provinceMenu.autoComplete.setText(contact.province)
                    houseField.editText.setText(contact.houseNumber)
                    landmarkField.editText.setText(contact.landmark)
                    addressField.editText.setText(contact.address ?: "")
                }
            }
        })
        mobileLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.mobileField.editText.setText(it)
            }
        })
        emailLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.emailField.editText.setText(it)
            }
        })
        nameLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.run {
                    firstNameField.editText.setText(it.firstname)
                    lastNameField.editText.setText(it.lastname)
                }
            }
        })
        firstNameLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.firstNameField.editText.setText(it)
            }
        })
        lastNameLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.lastNameField.editText.setText(it)
            }
        })
        // Null errors are skipped, so a null value leaves the last shown error in place. Each
        // shown error also hides the field's helper text, and the error observers below follow the
        // same pattern.
        firstNameErrorLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { error ->
                binding.firstNameField.run {
                    setError(error)
                    setHelperVisible(false)
                }
            }
        })
        phoneErrorLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { error ->
                binding.mobileField.run {
                    setError(error)
                    setHelperVisible(false)
                }
            }
        })
        lastNameErrorLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { error ->
                binding.lastNameField.run {
                    setError(error)
                    setHelperVisible(false)
                }
            }
        })
        emailErrorLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { error ->
                binding.emailField.run {
                    setError(error)
                    setHelperVisible(false)
                }
            }
        })
        addressErrorLiveData.observe(viewLifecycleOwner, Observer { error ->
            error?.let{
                binding.addressField.run {
                    setError(it)
                    setHelperVisible(false)
                }
            }
        })
        // Changing isChecked here also fires the checked listener from setupListeners, so a true
        // value disables the contact field.
        sameAsLiveData.observe(viewLifecycleOwner, Observer { sameAs ->
            binding.sameAsCheckBox.isChecked = sameAs
        })
        guestLiveData.observe(viewLifecycleOwner, Observer { guest ->
            guest?.let {
                binding.emailField.editText.setText(it.email)
                binding.mobileField.editText.setText(it.mobileNumber)
                // Inside run, `it` is still the guest, so the names come from the guest. The
                // argument's contact only decides whether the names are set at all.
                arguments?.getParcelable<GuestRecipient>("guest_recipient")?.contact?.run {
                    binding.firstNameField.editText.setText(it.firstName)
                    binding.lastNameField.editText.setText(it.lastName)
                }
            }
        })
        // Unlike the error observers above, this one passes the value on without a null check.
        cityErrorLiveData.observe(viewLifecycleOwner, AutocompleteResultHandler { error ->
            binding.cityMenu.run {
                setError(error)
                setHelperVisible(false)
            }
        })
        // The city is cleared before the province is set. Passing false to setText keeps the city
        // dropdown from filtering or opening.
        provinceLiveData.observe(viewLifecycleOwner, AutocompleteResultHandler { province ->
            binding.cityMenu.autoComplete.setText("", false)
            binding.provinceMenu.autoComplete.setText(province)
        })
        cityLiveData.observe(viewLifecycleOwner, AutocompleteResultHandler { city ->
            binding.cityMenu.autoComplete.setText(city)
        })
        // The observer body is empty. Observing only makes this LiveData active for the view's
        // lifecycle.
        sameAsSource.observe(viewLifecycleOwner, AutocompleteResultHandler { })
        // Each address value refills the field and, when findAddress resolves it, moves the map
        // marker there.
        addressLiveData.observe(viewLifecycleOwner, AutocompleteResultHandler { address ->
            binding.addressField.editText.setText(address)
            viewModel.findAddress(address)?.let {
                showAddressOnMap(it)
            }
        })
    }

    override fun setupViews(view: View) {
        // Created on each view setup. The permission launcher and checkPermission both use it.
        mapHelper = FusedLocationClient(this)

        // The map is a child fragment from the layout. If it is not found, getMapAsync never runs,
        // map stays unset and showAddressOnMap keeps returning early.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment?
        mapFragment?.getMapAsync(mapReadyCallback)
        // INVISIBLE hides the button but keeps its space in the layout, and a hidden view cannot
        // be tapped.
        binding.cancelButton.visibility = View.INVISIBLE
    }


    /**
     * Locks or unlocks the city dropdown. Passing null clears and re-enables it, while passing
     * "Makati" fills in that name, disables input, hides the end icon and makes the layout
     * unfocusable.
     */
    fun setCityLocked(cityName: String?){
        when (cityName) {
            null -> {
                with(binding.cityMenu){
                    autoComplete.setText("")
                    autoComplete.isEnabled = true
                    setEndIconVisible(true)
                    isFocusable = true
                    isFocusableInTouchMode = true
                }
            }
            else -> {
                with(binding.cityMenu){
                    autoComplete.setText(cityName)
                    autoComplete.isEnabled = false
                    setEndIconVisible(false)
                    isFocusable = false
                    isFocusableInTouchMode = false
                }
            }
        }
    }

    fun showAddressOnMap(address: CommonAddress) {
        // Both coordinates must be present. An address with only one coordinate draws nothing and
        // leaves any old marker in place.
        if (address.latitude == null || address.longitude == null) return
        // Before the map is ready, the map-ready callback shows the current address instead.
        if (!::map.isInitialized) return

        val latitude = address.latitude!!.toDouble()
        val longitude = address.longitude!!.toDouble()

        val location = LatLng(latitude, longitude)
        // The previous marker is removed first, so repeated address updates never leave stacked
        // pins.
        marker?.remove()
        marker = map.addMarker(
            MarkerOptions()
                .position(location)
                .icon(MapUtils.drawableToBitmapDescriptor(
                    R.drawable.icon_current_location_map_marker,
                    requireContext()
                ))
                .flat(true)
        )

        // A zoom of 16 frames the nearby streets. moveCamera jumps straight there without
        // animation.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 16f)
        map.moveCamera(cameraUpdate)
    }

    private val mapReadyCallback = OnMapReadyCallback { googleMap ->
        map = googleMap
        // map is stored first because showAddressOnMap returns early until it is set. This line
        // then draws an address that arrived before the map was ready.
        viewModel.addressLiveData.value?.let { viewModel.findAddress(it) }?.let { showAddressOnMap(it) }
        // The guard limits this check to the first map-ready call on this fragment instance. The
        // permission request below runs on every call.
        if (mapInitialized.not()) {
            mapHelper.checkPermission(requireActivity(), resultLauncher)
            mapInitialized = true
        }
        // The map's own setup once the location permission is granted (RecipientFragmentCallback case
        // 10), a toast when it is refused (case 11), as MapReadyCallback's case 1 asks for it.
        LocationPermissionRequest.request(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), RecipientFragmentCallback(this, 10))
            .addCallback(RecipientFragmentCallback(this, 11))
    }

    /**
     * Returns phoneNumberUtil when it is non-null, otherwise a new instance built from the
     * fragment's context, which requires the fragment to be attached.
     */
    fun getPhoneNumberUtil(): PhoneNumberUtil = phoneNumberUtil ?: PhoneNumberUtil.createInstance(requireContext())

    /** Save: SaveRecipientClickListener checks the form and creates or updates the recipient. */
    private fun SendToOthersViewModel.onSaveAddress(sameAs: Boolean) =
        SaveRecipientClickListener(binding, this@AddNewRecipientFragment).onClick(binding.btnSave)

    /** With the location permission the map moves to the current location (the map-ready request below asks for it). */
    private fun FusedLocationClient.checkPermission(activity: FragmentActivity, launcher: ActivityResultLauncher<String>) {
        // Location updates are requested only when fine location is already granted. Otherwise
        // nothing happens here, and the request in the map-ready callback asks for the permission.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocation(RecipientLocationUpdate(this@AddNewRecipientFragment))
        }
    }

    /**
     * The observers the screen's Java handler holds (RecipientFragmentCallback's cases): the errors
     * of the save's checks, the province and city lists, the save label, and the results of save,
     * update and delete, each a one-time event.
     */
    override fun onViewCreated(view: View) {
        // Views are recreated, so observers bind to viewLifecycleOwner and are dropped with each
        // view.
        val owner = viewLifecycleOwner
        val forms = listOf(viewModel.firstNameErrorState to 12, viewModel.lastNameErrorState to 1,
            viewModel.mobileNumberErrorState to 2, viewModel.emailErrorState to 3, viewModel.provinceError to 4,
            viewModel.barangayError to 6, viewModel.landmarkError to 7, viewModel.houseNumberError to 8,
            viewModel.buildingError to 9, viewModel.provinces to 17, viewModel.cities to 18, viewModel.editMode to 15)
        // Each pair's number picks the RecipientFragmentCallback case that handles that LiveData.
        // Every value is delivered, including the last value again when a new view starts
        // observing.
        for ((data, case) in forms) (data as LiveData<Any?>).observe(owner) { RecipientFragmentCallback(this, case).invoke(it) }
        val results = listOf(viewModel.deleteRecipientState to 0, viewModel.createRecipientState to 19,
            viewModel.updateGuestRecipientState to 20, viewModel.updateCartRecipientState to 21)
        // Result LiveData hold EventWrapper values. getContentIfNotHandled yields the content only
        // once, so a recreated view does not repeat a save or delete outcome. Null events are
        // skipped.
        for ((data, case) in results) data.observe(owner) { event ->
            (event as EventWrapper<*>?)?.getContentIfNotHandled()?.let { RecipientFragmentCallback(this, case).invoke(it) }
        }
    }

    /**
     * "Remove recipient" (RecipientListClickListener variant 0, copied). The result is set before
     * any deletion starts, so the caller gets the recipient even if the delete later fails.
     */
    private fun onRemoveRecipientClicked() {
        FragmentNavUtils.setNavigationResult(this, "remove_recipient_result", viewModel.cartRecipient.value)
        // Without a sendRecipient, the method returns after setting the navigation result, and no
        // delete state is posted.
        val sendRecipient = viewModel.sendRecipient.value ?: return
        // The cart id is taken from the first cart item only.
        val cart = sendRecipient.cartItems?.firstOrNull()?.cart
        val deleteState = viewModel.deleteRecipientState
        if (cart == null) {
            // With no cart there is nothing to delete, so success is posted at once.
            deleteState.value = EventWrapper(SuccessState(sendRecipient))
        } else {
            // Loading is posted before the coroutine starts.
            deleteState.value = EventWrapper(LoadingState)
            // The coroutine runs in viewModelScope, so it outlives the view and is cancelled only
            // when the view model is cleared. Any exception thrown by the delete becomes an
            // ErrorState event.
            viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, e ->
                deleteState.value = EventWrapper(ErrorState(BaseViewModel.handleError(viewModel, e, "details", 12)))
            }) { viewModel.deleteRecipientCartItems(cart, sendRecipient) }
        }
    }

    companion object {

        /**
         * Returns the first city in list order whose name equals cityName ignoring case. Failing
         * that, it returns the first city whose name matches once " city" is removed, so "Taguig"
         * finds "Taguig City". An empty list or no match gives null.
         */
        @JvmStatic
        fun findCityByName(cityName: String, cityList: List<City>): City? {
            // First try to find exact match (case insensitive)
            return cityList.find { city ->
                city.name.equals(cityName, ignoreCase = true)
            } ?: cityList.find { city ->
                // Fall back to comparing the name with " city" removed (case insensitive)
                val cityNameWithoutSuffix = city.name.orEmpty().replace(" city", "", ignoreCase = true)
                // A null city name becomes "" through orEmpty, so it can only match an empty
                // cityName.
                cityNameWithoutSuffix.equals(cityName, ignoreCase = true)
            }
        }
    }
}

/*
 * Lets the user pick a delivery point on a Google map and hands its coordinates to
 * UpdateMapLocationViewModel. Once the map is ready, the camera is placed from a stored guest
 * address, guest recipient or send recipient that has coordinates; otherwise it uses a one-time
 * device location fix. Map panning, Places autocomplete and the location FAB all move the camera,
 * and the camera paths update selectedLatLng. The submit button sends selectedLatLng to
 * setPinLocation, and the view model's saved-address or saved-recipient signals then navigate
 * back. selectedLatLng and googleMap are the state shared by every camera path.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.kotlin.awaitFetchPlace
import com.google.android.libraries.places.widget.PlaceAutocomplete
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient

import unnamed.BaseHiltFragmentWithContext
import unnamed.MapReadyCallback
import unnamed.UpdateMapLocationListener
import unnamed.FragmentUpdateMapLocationBinding
import unnamed.FusedLocationClient as LambdaHandler

import unnamed.clearLightStatusBar
import unnamed.setLightStatusBar
import unnamed.setMargins

class UpdateMapLocationFragment : BaseHiltFragmentWithContext<UpdateMapLocationViewModel>() {

    /**
     * Renamed on the JVM because a property named viewModel would otherwise compile to a
     * getViewModel() getter that clashes with the override below.
     */
    @get:JvmName("getMapViewModel") private val viewModel: UpdateMapLocationViewModel by viewModels()

    override fun getViewModel(): UpdateMapLocationViewModel = viewModel

    /**
     * Created on first use, which is the first getCurrentLocation call.
     */
    val dispatcher by lazy {
        LambdaHandler(this)
    }

    lateinit var binding: FragmentUpdateMapLocationBinding

    /**
     * Must be assigned before loadPlaceDetails runs; reading it earlier throws
     * UninitializedPropertyAccessException, which that method's generic catch turns into an error
     * toast.
     */
    lateinit var placesClient: PlacesClient

    /**
     * Stays null until the map-ready callback stores it; while null, camera moves are silently
     * skipped, but moveMapToLocation still records selectedLatLng.
     */
    var googleMap: GoogleMap? = null

    /**
     * The point Save submits; while it is null, savePinLocation shows a toast instead of saving.
     */
    var selectedLatLng: LatLng? = null

    /**
     * One token per fragment instance, attached to every autocomplete launch, so repeated searches
     * on this screen share it.
     */
    val sessionToken: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()

    // The picked place is resolved with the prediction and session token the result carries; an
    // autocomplete error shows a toast, a cancel is only logged (PlaceAutocompleteResultCallback).
    val placeAutocompleteActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PlaceAutocompleteResultCallback(this))

    // The location settings prompt that the permission request opens when location is off
    // (UpdateMapLocationListener.onResult: OK prefills and locates, cancel shows a toast).
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), UpdateMapLocationListener(this))

    /**
     * MapReadyCallback's default case: the map is stored, the location permission is asked
     * (granted: my-location layer on, its button hidden, the map prefilled; denied: a toast), and
     * panning the map moves the pin (idle: the camera target is the pin and Save is enabled;
     * moving: Save is disabled).
     */
    val mapReadyCallback = MapReadyCallback(this, 4)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The light status bar set here is cleared again in onDestroy.
        activity?.setLightStatusBar()
        binding = FragmentUpdateMapLocationBinding.inflate(inflater, container, false)

        val button = binding.submitButton
        button.setMargins(
            left = button.marginLeft,
            top = button.marginTop,
            right = button.marginRight,
            bottom = button.marginBottom
        )

        val fab = binding.fab
        fab.setMargins(
            left = fab.marginLeft,
            top = fab.marginTop,
            right = fab.marginRight,
            bottom = fab.marginBottom
        )

        return binding.root

    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.clearLightStatusBar()
    }

    /**
     * Wires the FAB to a fresh animated location fix, and the submit button (reached through the
     * button extension below) to savePinLocation.
     */
    fun observeInputs(view: View) {
        binding.fab.setOnClickListener {
            getCurrentLocation(animate = true)
        }
        binding.button.setOnClickListener {
            savePinLocation()
        }
    }

    override fun observeViewModel(view: View) {
        observeInputs(view)
        viewModel.savedAddress.observe(viewLifecycleOwner) {
            // The add-location screen reads the pinned place as "pin_location".
            findNavController().previousBackStackEntry?.savedStateHandle?.set("pin_location", it)
            // Navigating up only after the write means the value is already in the previous
            // entry's saved state when that screen comes back.
            findNavController().navigateUp()
        }
        // Recipient saves return without passing anything back, unlike the address save above.
        viewModel.savedGuestRecipient.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        viewModel.savedSendRecipient.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.button.isEnabled = !isLoading
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message.peekContent(), Toast.LENGTH_SHORT).show()
        }
    }

    override fun setupViews(view: View) {
        binding = FragmentUpdateMapLocationBinding.bind(view)
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        binding.toolbar.setupWithNavController(
            navController,
            appBarConfiguration
        )
        // setupWithNavController gives destinations other than the graph's start an up arrow;
        // clearing the icon afterwards hides it.
        binding.toolbar.navigationIcon = null

        // If the child map fragment is absent, getMapAsync is never called and googleMap stays
        // null.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment?
        mapFragment?.getMapAsync(mapReadyCallback)

        // Both the search field and its start icon open the same autocomplete screen.
        binding.searchEditText.setOnClickListener {
            launchAutocomplete()
        }
        binding.searchInputLayout.setStartIconOnClickListener {
            launchAutocomplete()
        }
    }

    fun launchAutocomplete() {
        try {
            val context = requireContext()
            val intent = PlaceAutocomplete.createIntent(context) { builder ->
                builder.setAutocompleteSessionToken(sessionToken)
            }
            placeAutocompleteActivityResultLauncher.launch(intent)
        } catch (e: Exception) {
            LogInstrumentation.e("UpdateMapLocation", "Error launching autocomplete", e)
            Toast.makeText(
                requireContext(),
                "Error opening search: ${e.message}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Fetches only the ID, display name and location of the chosen prediction, using the session
     * token that came with the result. The search field then shows the place name; when both a
     * location and the map exist, that point becomes the pin and the camera animates to it.
     */
    suspend fun loadPlaceDetails(
        prediction: AutocompletePrediction,
        sessionToken: AutocompleteSessionToken
    ) {
        try {
            val client = placesClient
            val placeId = prediction.placeId
            val fields = listOf(
                Place.Field.ID,
                Place.Field.DISPLAY_NAME,
                Place.Field.LOCATION
            )

            val place = client.awaitFetchPlace(placeId, fields) {
                setSessionToken(sessionToken)
            }.place

            binding.searchEditText.setText(place.displayName)

            if (place.location != null && googleMap != null) {
                val location = place.location!!
                selectedLatLng = location
                moveMapToLocation(location.latitude, location.longitude, animate = true)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops normally instead of showing
            // an error toast; every other exception, including a failed fetch, becomes a toast.
            throw e
        } catch (e: Exception) {
            LogInstrumentation.e("UpdateMapLocation", "Error fetching place details", e)
            Toast.makeText(requireContext(), "Error loading place: ${e.message}", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Does nothing when either coordinate is null, so a failed parse leaves both the camera and
     * selectedLatLng unchanged. Otherwise the pin is recorded first, and the camera goes to zoom
     * 18, either animated or as a jump.
     */
    fun moveMapToLocation(
        latitude: Double?,
        longitude: Double?,
        animate: Boolean
    ) {
        if (latitude == null || longitude == null) return

        val latLng = LatLng(latitude, longitude)

        selectedLatLng = latLng

        if (animate) {
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(latLng, 18f)
            )
        } else {
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(latLng, 18f)
            )
        }
    }

    fun prefillMapFromAddress(animate: Boolean) {
        when {
            // Example: redirect key "to_add_new_location" with no guest address goes straight to
            // the device location, even if a recipient is stored.
            viewModel.redirectToOtherScreenKey.value == REDIRECT_NEW_LOCATION ||
            viewModel.guestAddressKey.value != null -> {

                val guestAddress: GuestAddress? = viewModel.guestAddressKey.value

                if (guestAddress?.latitude != null &&
                    guestAddress.longitude != null
                ) {
                    moveMapToLocation(
                        guestAddress.latitude?.toDoubleOrNull(),
                        guestAddress.longitude?.toDoubleOrNull(),
                        animate = false
                    )
                } else {
                    getCurrentLocation(animate)
                }
            }

            viewModel.redirectToOtherScreenKey.value == REDIRECT_NEW_RECIPIENTS ||
            viewModel.guestRecipientKey.value != null ||
            viewModel.recipientKey.value != null -> {

                val guestRecipient: GuestRecipient? = viewModel.guestRecipientKey.value

                if (guestRecipient?.latitude != null &&
                    guestRecipient.longitude != null
                ) {
                    moveMapToLocation(
                        guestRecipient.latitude?.toDoubleOrNull(),
                        guestRecipient.longitude?.toDoubleOrNull(),
                        animate = false
                    )
                } else {

                    // Read only when the guest recipient lacks a latitude or longitude, so guest
                    // recipient coordinates take precedence.
                    val sendRecipient: SendRecipient? = viewModel.recipientKey.value

                    if (sendRecipient?.latitude != null &&
                        sendRecipient.longitude != null
                    ) {
                        moveMapToLocation(
                            sendRecipient.latitude?.toDoubleOrNull(),
                            sendRecipient.longitude?.toDoubleOrNull(),
                            animate = false
                        )
                    } else {
                        getCurrentLocation(animate)
                    }
                }
            }
            else -> getCurrentLocation(animate)
        }
    }

    fun getCurrentLocation(animate: Boolean) {
        // The camera moves only when the location helper calls back through the handle extension
        // below, not during this call.
        dispatcher.handle { location ->
            moveMapToLocation(location.latitude, location.longitude, animate)
        }
    }

    private fun savePinLocation() {
        // Runs in the view's lifecycle scope, so the launched save is cancelled if the view is
        // destroyed first. selectedLatLng is copied to a local so the null check and the reads use
        // the same value.
        viewLifecycleOwner.lifecycleScope.launch {
            val latLng = selectedLatLng
            if (latLng != null) {
                viewModel.setPinLocation(latLng.latitude, latLng.longitude)
            } else {
                Toast.makeText(requireContext(), "Empty Location", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // The pin button of the layout; the location helper's one-fix request.
    private val FragmentUpdateMapLocationBinding.button get() = submitButton

    /**
     * Stops updates as soon as a result arrives, before handing it on. A missing coordinate
     * becomes 0.0; for example, lat null and lng 121.0 gives LatLng(0.0, 121.0).
     */
    private fun LambdaHandler.handle(onLocation: (LatLng) -> Unit) = requestLocation { lat, lng ->
        stopUpdates()
        onLocation(LatLng(lat ?: 0.0, lng ?: 0.0))
    }

    /**
     * Values of redirectToOtherScreenKey that select the first or second branch in
     * prefillMapFromAddress.
     */
    companion object {
        private const val REDIRECT_NEW_LOCATION = "to_add_new_location"
        private const val REDIRECT_NEW_RECIPIENTS = "to_add_new_recipients"
    }
}

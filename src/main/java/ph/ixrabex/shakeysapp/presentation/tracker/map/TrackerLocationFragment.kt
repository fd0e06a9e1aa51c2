/*
 * Shows a delivery tracking screen around a Google map. onCreateView inflates the layout, checks
 * that each required child view exists, builds both bindings and wires the toolbar to navigation.
 * The overridden setup hooks attach click listeners, observe the view model's status and the
 * shared tracking push stream, create the Handler and request fine location permission. A status
 * runnable is posted on resume and removed on pause. It, the map callback and the listeners are
 * each given this fragment, which exposes the map, markers, route and last location as public
 * fields.
 */
package ph.ixrabex.shakeysapp.presentation.tracker.map

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import java.util.Objects
import ph.ixrabex.shakeysapp.R
import unnamed.BaseFragment
import unnamed.CommonUtils
import unnamed.CartViewModels
import unnamed.OngoingOrderSharedState
import unnamed.EventWrapper
import unnamed.FragmentTrackerMapsBinding
import unnamed.LatLngObserver
import unnamed.MapReadyCallback
import androidx.lifecycle.Observer
import unnamed.LocationPermissions as PermissionsHelper
import unnamed.TrackerStatusRunnable
import unnamed.ToolbarLayoutBinding as ToolbarCenterBinding
import unnamed.TrackerLocationClickListener
import unnamed.TrackerMapObserver as TrackerLocationFunction
import unnamed.ViewBindingErrors
import unnamed.applyBottomInsetPadding as applyBottomInset
import unnamed.showView

class TrackerLocationFragment :
    BaseFragment<TrackerLocationViewModel>() {

    override fun getViewModel(): TrackerLocationViewModel {
        return viewModel
    }

    /**
     * A delegated property gets a generated getter named getViewModel, which would clash on the
     * JVM with the overridden getViewModel above, so the getter is renamed.
     */
    @get:JvmName("viewModelInstance")
    private val viewModel: TrackerLocationViewModel by viewModels()

    lateinit var binding: FragmentTrackerMapsBinding
    lateinit var toolbarCenterBinding: ToolbarCenterBinding

    /**
     * Created in setupViews; onResume and onPause both use it, so setupViews must run before the
     * first onResume or the lateinit access throws.
     */
    lateinit var statusHandler: Handler
    @JvmField
    var map: GoogleMap? = null
    @JvmField
    var riderMarker: Marker? = null
    @JvmField
    var destinationMarker: Marker? = null
    @JvmField
    var route: Polyline? = null


    @JvmField
    var lastLocation: Location? = null

    /**
     * One instance per fragment, so the removeCallbacks in onPause matches what onResume posted.
     */
    val statusRunnable = TrackerStatusRunnable(this)
    val mapReadyCallback = MapReadyCallback(this, 3)
    /** The name the map observer hands to getMapAsync. */
    @JvmField val permissionCallback = mapReadyCallback


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_tracker_maps, container, false)

        // Every view below is required; the id of the first missing one is reported.
        var id = 2131427919
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // was not found, for the message below.
        val button = ViewBindings.findChildViewById<Button>(view, id)
        if (button != null) {
            id = 2131428621
            val layout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (layout != null) {
                id = 2131429403
                val statusText = ViewBindings.findChildViewById<TextView>(view, id)
                if (statusText != null) {
                    id = 2131429567
                    val etaText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (etaText != null) {
                        val root = view as CoordinatorLayout
                        binding = FragmentTrackerMapsBinding(root, button, layout, statusText, etaText)
                        toolbarCenterBinding = ToolbarCenterBinding.bind(root)

                        // Built from the graph, the configuration treats the graph's start
                        // destination as top level, which decides whether the toolbar shows an up
                        // affordance.
                        val navController = findNavController()
                        val appConfis = AppBarConfiguration(navController.graph)
                        toolbarCenterBinding.toolbar.setupWithNavController(navController, appConfis)

                        toolbarCenterBinding.appBarLayout.showView()

                        val contentLayout = binding.bottomLayout as ConstraintLayout
                        // The existing bottom padding is read first and passed to the inset
                        // helper.
                        contentLayout.applyBottomInset(contentLayout.paddingBottom)

                        return binding.root as CoordinatorLayout
                    }
                }
            }
        }
        // Reached only when a lookup returned null; neither binding is assigned, and the method
        // then falls through to return null.
        ViewBindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null

    }

    override fun onPause() {
        super.onPause()
        // Replaces the shared transaction event with a new wrapper and drops any queued run of the
        // status runnable, so none fires while paused.
        CartViewModels.transactionEvents.value = EventWrapper("")

        statusHandler.removeCallbacks(statusRunnable)

    }

    override fun onResume() {
        super.onResume()
        statusHandler.post(statusRunnable)
    }

    override fun setupListeners(view: View) {
        toolbarCenterBinding.titleText.setOnClickListener(TrackerLocationClickListener(this, 0))
        (binding.button as Button).setOnClickListener(TrackerLocationClickListener(this, 1))
    }

    override fun observeViewModel(view: View) {
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed rather than accumulating across view recreations.
        viewModel.userTrackerStatus.observe(
            viewLifecycleOwner,
            Observer { TrackerLocationFunction(this, 3).invoke(it) }
        )

        OngoingOrderSharedState.trackingPush.observe(
            viewLifecycleOwner,
            LatLngObserver(TrackerLocationFunction(this, 4), 1)
        )
    }

    override fun setupViews(view: View) {
        toolbarCenterBinding.toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbarCenterBinding.subtitleText.text = CommonUtils.htmlToSpanned(
            getString(R.string.label_experiencing_issues)
        )

        // requireNonNull throws if this runs on a thread that has no Looper.
        statusHandler = Handler(Objects.requireNonNull(Looper.myLooper()))
        // One callback is passed with the request and a second is chained through then.
        PermissionsHelper.request(
            this@TrackerLocationFragment,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            TrackerLocationFunction(this, 7)
        ).then(TrackerLocationFunction(this, 8))
        (binding.statusText as TextView).visibility = View.GONE
        (binding.etaText as TextView).visibility = View.GONE
    }
}

/*
 * Shows the cash-on-delivery payment screen, where the user enters a cash amount and confirms it.
 * onCreateView inflates the layout, checks that the required views exist, builds both bindings,
 * and connects the toolbar to the navigation controller. setupViews, setupListeners and
 * observeViewModel all read those bindings, so they only work after onCreateView has returned
 * normally. Text changes and button clicks go to handlers that receive this fragment. The view
 * model's loading, error and result states go to CashOnDeliveryObserver instances that are told
 * apart by an index.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText
import androidx.lifecycle.Observer
import unnamed.BaseFragment
import unnamed.CashOnDeliveryCallback as CashOnDeliveryObserver
import unnamed.CashOnDeliveryViewModel
import unnamed.FragmentNavUtils
import androidx.navigation.NavGraph
import androidx.navigation.ui.AppBarConfiguration
import unnamed.CashAmountWatcher as SwitchingTextWatcher
import androidx.navigation.NavController
import unnamed.ToolbarLayoutBinding
import androidx.navigation.NavDestination
import androidx.navigation.ui.NavigationUI as UiExtensions
import unnamed.CashOnDeliveryBinding as ViewBindingHolder
import unnamed.ViewFinder
import unnamed.EventWrapper

class CashOnDeliveryFragment :
    BaseFragment<CashOnDeliveryViewModel>() {

    /**
     * Renames the generated getter so it does not clash on the JVM with the getViewModel()
     * override below.
     */
    @get:JvmName("viewModelByDelegate") private val viewModel: CashOnDeliveryViewModel by viewModels()

    /**
     * Gives the base class the same instance the viewModels() delegate created for this fragment.
     */
    override fun getViewModel(): CashOnDeliveryViewModel = viewModel

    /**
     * Set only in onCreateView, after every required view is found. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewBindingHolder

    lateinit var toolbarCenterBinding: ToolbarLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // machinery adds the view itself.
        val view = inflater.inflate(2131624062, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = 2131427926
        // Each successful lookup moves missingId to the next id. If the button exists but the edit
        // field does not, the error names the edit field.
        val button: Button? = ViewFinder.findChildViewById(view, 2131427926)
        if (button != null) {
            missingId = 2131428212
            val editText: ShakeysEditText? = ViewFinder.findChildViewById(view, 2131428212)
            if (editText != null) {
                missingId = 2131429403
                // This text view is only checked for presence and is not passed into the binding.
                if (ViewFinder.findChildViewById<TextView>(view, 2131429403) != null) {
                    // Assumes the layout root is a CoordinatorLayout. Any other root type throws
                    // ClassCastException here.
                    val layout = view as CoordinatorLayout
                    this.binding = ViewBindingHolder(layout, button, editText, 5, false)
                    this.toolbarCenterBinding = ToolbarLayoutBinding.bind(layout)

                    val navController = FragmentNavUtils.findNavController(this)
                    val graph = navController.controllerImpl.getGraph()
                    // The graph's start destination is the only top-level destination
                    val topLevelDestinations = HashSet<Int>()
                    // findStartDestination follows nested graphs down to their start destination,
                    // so the id is a concrete screen rather than a graph.
                    topLevelDestinations.add(NavGraphUtils.findStartDestination(graph).impl.id)
                    // The fallback listener returns false, so when the controller cannot navigate
                    // up, the up action is left unhandled.
                    val configuration = ToolbarNavConfig(11, topLevelDestinations, SwitchingFunction(7), false)

                    UiExtensions.setupWithNavController(
                        toolbarCenterBinding.toolbar,
                        navController,
                        configuration
                    )

                    WindowInsetsHelper.applyInsets(toolbarCenterBinding.root)

                    return binding.root as CoordinatorLayout
                }
            }
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        ThrowHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }


    override fun setupViews(view: View) {
        toolbarCenterBinding.toolbar.apply {
            // Replaces the navigation icon that setupWithNavController may have put on the
            // toolbar.
            setNavigationIcon(2131231218)
        }

        toolbarCenterBinding.title.text = getString(2132082980)
    }

    override fun setupListeners(view: View) {
        (binding.secondaryView as ShakeysEditText).requireEdtField().addTextChangedListener(SwitchingTextWatcher(this, 1))
        (binding.primaryView as Button).setOnClickListener(UpdatePaymentAmountClickListener(this))
    }

    override fun observeViewModel(view: View) {
        // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { CashOnDeliveryObserver(this, 0).invoke(it) })
        viewModel.errorState.observe(viewLifecycleOwner, Observer { CashOnDeliveryObserver(this, 1).invoke(it) })
        // A null event, or an event with no content left, skips the callback. Each result is
        // delivered once.
        viewModel.resultState.observe(viewLifecycleOwner, Observer { event: EventWrapper<*>? -> event?.getContentIfNotHandled()?.let { CashOnDeliveryObserver(this, 2).invoke(it) } })
    }

    /** The loading dialog, under the name the screen's handlers use. */
    fun getProgressDialog() = loadingDialog
}

// Names this screen reads that the libraries carry under other names.
private class GraphAccess(val navController: NavController) {
    fun getGraph() = navController.graph
}
/**
 * Creates a new wrapper on every access. The wrapper holds no state of its own.
 */
private val NavController.controllerImpl get() = GraphAccess(this)
private val NavDestination.impl get() = this
private object NavGraphUtils {
    fun findStartDestination(graph: NavGraph) = with(NavGraph) { graph.findStartDestination() }
}
/**
 * The returned listener ignores its input and always reports that up navigation was not handled.
 */
private fun SwitchingFunction(kind: Int) = AppBarConfiguration.OnNavigateUpListener { false }
/**
 * Only the top-level destination set and the fallback listener go into the built configuration.
 */
private fun ToolbarNavConfig(kind: Int, topLevelDestinations: Set<Int>, fallback: AppBarConfiguration.OnNavigateUpListener, drawer: Boolean) =
    AppBarConfiguration.Builder(topLevelDestinations).setFallbackOnNavigateUpListener(fallback).build()
private val unnamed.ToolbarLayoutBinding.title get() = titleText
private val unnamed.ToolbarLayoutBinding.root get() = appBarLayout
private object WindowInsetsHelper {
    fun applyInsets(view: View) = unnamed.applyInsets(view)
}
private object ThrowHelper {
    /**
     * Declared as returning Nothing, so the compiler treats each call as the end of that path.
     */
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
}

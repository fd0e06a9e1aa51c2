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
import unnamed.CashOnDeliveryObserver
import unnamed.CashOnDeliveryViewModel
import unnamed.FragmentNavUtils
import unnamed.NavGraphUtils
import unnamed.SwitchingFunction
import unnamed.SwitchingTextWatcher
import unnamed.ThrowHelper
import unnamed.ToolbarLayoutBinding
import unnamed.ToolbarNavConfig
import unnamed.UiExtensions
import unnamed.ViewBindingHolder
import unnamed.ViewFinder
import unnamed.WindowInsetsHelper

class CashOnDeliveryFragment :
    BaseFragment<CashOnDeliveryViewModel>() {

    private val viewModel: CashOnDeliveryViewModel by viewModels()

    override fun getViewModel(): CashOnDeliveryViewModel = viewModel

    lateinit var binding: ViewBindingHolder

    lateinit var toolbarCenterBinding: ToolbarLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(2131624062, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = 2131427926
        // Each required view is checked in layout order, and missingId is set before each lookup
        // so the error names the first one that is absent.
        val button: Button? = ViewFinder.findChildViewById(view, 2131427926)
        if (button != null) {
            missingId = 2131428212
            val editText: ShakeysEditText? = ViewFinder.findChildViewById(view, 2131428212)
            if (editText != null) {
                missingId = 2131429403
                if (ViewFinder.findChildViewById<TextView>(view, 2131429403) != null) {
                    // The cast requires the inflated root to be a CoordinatorLayout; any other
                    // root throws ClassCastException.
                    val layout = view as CoordinatorLayout
                    this.binding = ViewBindingHolder(layout, button, editText, 5, false)
                    // Both bindings wrap the same root, so the toolbar found here belongs to this
                    // layout.
                    this.toolbarCenterBinding = ToolbarLayoutBinding.bind(layout)

                    val navController = FragmentNavUtils.findNavController(this)
                    val graph = navController.controllerImpl.getGraph()
                    // The graph's start destination is the only top-level destination
                    val topLevelDestinations = HashSet<Int>()
                    topLevelDestinations.add(NavGraphUtils.findStartDestination(graph).impl.id)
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
        // Reached only when a lookup returned null; the message gives the resource name of
        // missingId.
        ThrowHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }


    /**
     * The lateinit bindings are assigned only in onCreateView; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    override fun setupViews(view: View) {
        toolbarCenterBinding.toolbar.apply {
            setNavigationIcon(2131231218)
        }

        toolbarCenterBinding.title.text = getString(2132082980)
    }

    /**
     * These casts match the button and edit text passed to ViewBindingHolder in onCreateView.
     */
    override fun setupListeners(view: View) {
        (binding.secondaryView as ShakeysEditText).editText.addTextChangedListener(SwitchingTextWatcher(this, 1))
        (binding.primaryView as Button).setOnClickListener(UpdatePaymentAmountClickListener(this))
    }

    override fun observeViewModel(view: View) {
        // Observers are tied to viewLifecycleOwner, so they are removed when this view is
        // destroyed.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { CashOnDeliveryObserver(this, 0).invoke(it) })
        viewModel.errorState.observe(viewLifecycleOwner, Observer { CashOnDeliveryObserver(this, 1).invoke(it) })
        viewModel.resultState.observe(viewLifecycleOwner, Observer { CashOnDeliveryObserver(this, 2).invoke(it) })
    }

}

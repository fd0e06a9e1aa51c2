/*
 * Shows the payment method choices in a list, behind a shimmer placeholder. onCreateView inflates
 * the layout, checks each required view by id, and throws, naming the first one missing. It then
 * connects the toolbar to navigation. paymentMethodAdapter is lateinit and set only in setupViews,
 * so setupListeners must run after it. observeViewModel sends payment methods, one-time events and
 * the "success_update_cart" navigation result to SelectPaymentMethodObserver, each with its own
 * mode number.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.SelectPaymentMethodBinding as ChangeContactInfoBinding
import unnamed.HiltSelectPaymentMethodFragment
import unnamed.MultiTypeAdapter
import unnamed.SelectPaymentMethodObserver
import unnamed.ToolbarLayoutBinding as ToolbarCenterBinding
import unnamed.AppBarUtils as ToolbarUtils
import androidx.viewbinding.ViewBindings
import unnamed.getNavigationResult

@AndroidEntryPoint
class SelectPaymentMethodFragment : HiltSelectPaymentMethodFragment<SelectPaymentMethodViewModel>() {

    /**
     * Renaming the getter keeps the property's generated getViewModel from clashing at JVM level
     * with the getViewModel override below.
     */
    @get:JvmName("getPaymentViewModel") private val viewModel: SelectPaymentMethodViewModel by viewModels()

    override fun getViewModel(): SelectPaymentMethodViewModel = viewModel
    private val mainViewModel: MainViewModel by activityViewModels()

    lateinit var binding: ChangeContactInfoBinding
    private lateinit var toolbarCenterBinding: ToolbarCenterBinding
    lateinit var paymentMethodAdapter: MultiTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super is discarded; this method builds and returns its own view.
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_select_payment_method, container, false)
        // missingId follows the id being looked up. If shimmer is absent, the error names shimmer;
        // if only recycler_view is absent, it names recycler_view.
        var missingId = R.id.shimmer
        val shimmer = ViewBindings.findChildViewById(view, R.id.shimmer) as ShimmerFrameLayout?
        if (shimmer != null) {
            missingId = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view) as RecyclerView?
            if (recyclerView != null) {
                // The layout's root must be a CoordinatorLayout, or this cast throws
                // ClassCastException.
                val root = view as CoordinatorLayout
                binding = ChangeContactInfoBinding(root, shimmer, recyclerView, 13, false)
                // The toolbar binding is looked up inside the same inflated root.
                toolbarCenterBinding = ToolbarCenterBinding.bind(root)

                // findNavController throws IllegalStateException unless this fragment is hosted by
                // a NavHostFragment.
                val navController = findNavController()
                // Building the configuration from the graph makes only its start destination
                // top-level, so other destinations show an Up arrow.
                val appBarConfiguration = AppBarConfiguration(navController.graph)
                toolbarCenterBinding.toolbar.setupWithNavController(navController, appBarConfiguration)

                ToolbarUtils.setupAppBar(toolbarCenterBinding.appBarLayout)

                return binding.root as CoordinatorLayout
            }
        }
        // Reached only when a required view is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun setupListeners(view: View) {
        // Each click builds a new PaymentOptionPickHandler bound to this fragment.
        paymentMethodAdapter.onItemClick = {
            PaymentOptionPickHandler(this).invoke(it)
        }
    }

    override fun observeViewModel(view: View) {
        viewModel.cartState.observe(viewLifecycleOwner) {

        }

        viewModel.mutableSelectedOption.observe(viewLifecycleOwner) {

        }

        viewModel.cardSelectionScope.observe(viewLifecycleOwner) {
            // getContentIfNotHandled lets each event through once, so a state is not replayed when
            // the view is recreated and observes again.
            it.getContentIfNotHandled()?.let { state -> SelectPaymentMethodObserver(this, 1).invoke(state) }
        }

        viewModel.paymentMethods.observe(viewLifecycleOwner) {
            // Values here are not unwrapped, so the latest list is delivered again each time the
            // view re-observes.
            SelectPaymentMethodObserver(this, 0).invoke(it)
        }

        // When getNavigationResult returns null, no observer is attached.
        getNavigationResult<Any?>("success_update_cart")?.observe(viewLifecycleOwner) {
            SelectPaymentMethodObserver(this, 2).invoke(it)
        }
    }

    override fun setupViews(view: View) {
        toolbarCenterBinding.apply {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24)
            subtitleText.text = getString(R.string.settings_select_payment_method_label)
        }

        paymentMethodAdapter = MultiTypeAdapter(getRequestManager(), 2)
        (binding.recyclerView as RecyclerView).adapter = paymentMethodAdapter
    }

    /**
     * The shimmer's animation is stopped as well as hidden, and then the list is shown in its
     * place.
     */
    fun hideShimmer() = binding.run {
        (shimmer as ShimmerFrameLayout).stopShimmer()
        (shimmer as ShimmerFrameLayout).visibility = View.GONE
        (recyclerView as RecyclerView).visibility = View.VISIBLE
    }
}

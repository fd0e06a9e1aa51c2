/*
 * Lets the user pick an order mode from a list, backed by a fragment-scoped
 * SelectOrderModeViewModel and an activity-scoped MainViewModel. onCreate copies cart item
 * requests from the arguments into the view model. onCreateView inflates and checks the layout,
 * builds the binding and wires the toolbar to navigation. setupViews must create the adapter
 * before setupListeners attaches its click handler. Every view model stream, plus the
 * "success_update_cart" result on the current back stack entry, goes to SelectOrderModeObserver
 * with its own integer selector.
 */
package ph.ixrabex.shakeysapp.presentation.cart.ordermode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.AppUtils
import unnamed.HiltSelectOrderModeFragment
import unnamed.FragmentSelectOrderModeBinding
import unnamed.OrderModeAdapter
import unnamed.SelectOrderModeBackClick
import unnamed.SelectOrderModeHandler as SelectOrderModeObserver
import unnamed.SelectOrderModeItemClick
import unnamed.ToolbarAccountBinding

class SelectOrderModeFragment :
        HiltSelectOrderModeFragment<SelectOrderModeViewModel>() {

    /**
     * Scoped to this fragment; getViewModel hands it to the base class.
     */
    val fragmentViewModel: SelectOrderModeViewModel by viewModels()
    override fun getViewModel(): SelectOrderModeViewModel = fragmentViewModel

    /**
     * Shared with the host activity and any fragment that also uses activityViewModels.
     */
    val sharedViewModel: MainViewModel by activityViewModels()

    lateinit var binding: FragmentSelectOrderModeBinding

    /**
     * Created in setupViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var orderModeAdapter: OrderModeAdapter

    private lateinit var toolbarAccountBinding: ToolbarAccountBinding

    @JvmField var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only CartItemRequest elements are kept and anything else is dropped. A missing argument
        // leaves the view model's value unchanged, and an empty array yields an empty array.
        val cartItemRequests = arguments?.getParcelableArray("cart_item_requests")
        if (cartItemRequests != null) {
            val arrayList = ArrayList<CartItemRequest>()
            for (parcelable in cartItemRequests) {
                if (parcelable is CartItemRequest) {
                    arrayList.add(parcelable as CartItemRequest)
                }
            }
            fragmentViewModel.cartItemRequests.value = arrayList.toTypedArray()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout and bind its views by hand
        val rootView =
            inflater.inflate(R.layout.fragment_select_order_mode, container, false)
        // A missing required view throws NullPointerException naming its resource. The three text
        // views below are only checked and are not kept in the binding.
        val progressBar = ViewBindings.findChildViewById<ShimmerFrameLayout>(rootView, R.id.progress_bar)
        if (progressBar == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.progress_bar))
        }
        val rvType = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_type)
        if (rvType == null) {
            throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(
                        R.id.rv_type
                    )
                )
        }
        if (ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_header_title) == null) {
            throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(
                        R.id.tv_header_title
                    )
                )
        }
        val btnProceed = ViewBindings.findChildViewById<TextView>(rootView, R.id.btn_proceed)
        if (btnProceed == null) {
            throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(
                        R.id.btn_proceed
                    )
                )
        }
        if (ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_selected_order_mode) == null) {
            throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(
                        R.id.tv_selected_order_mode
                    )
                )
        }
        if (ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_selected_address) == null) {
            throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(
                        R.id.tv_selected_address
                    )
                )
        }
        // The root must be a LinearLayout or the cast throws ClassCastException; the toolbar
        // binding is read from the same root.
        val layout = rootView as LinearLayout
        binding = FragmentSelectOrderModeBinding(layout, progressBar, rvType, btnProceed)
        toolbarAccountBinding = ToolbarAccountBinding.bind(layout)
        val navController = findNavController()
        // AppBarConfiguration built from the graph treats its start destination as top level, so
        // the Up arrow shows elsewhere; setNavigationIcon then replaces the icon.
        toolbarAccountBinding.toolbar.setupWithNavController(
            navController,
            AppBarConfiguration(navController.graph)
        )
        toolbarAccountBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)

        // The light status bar is set only when there is no "cart" argument, and onDestroy checks
        // the same condition, so the two calls stay paired.
        if (arguments?.getParcelable<Cart>("cart") == null) {
            activity?.let { AppUtils.setLightStatusBar(it) }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (arguments?.getParcelable<Cart>("cart") == null) {
            activity?.let { AppUtils.clearLightStatusBar(it) }
        }
    }

    override fun setupListeners(view: View) {
        toolbarAccountBinding.backButton.setOnClickListener {
            SelectOrderModeBackClick(this).onClick(it)
        }
        // The lambda forwards the clicked mode and its position to a new SelectOrderModeItemClick.
        orderModeAdapter.onItemClickListener = { mode, position -> SelectOrderModeItemClick(this).invoke(mode, position)
        }
    }

    override fun observeViewModel(view: View) {
        sharedViewModel.user.observe(viewLifecycleOwner) {
        }
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed even if the
        // fragment lives on.
        fragmentViewModel.mutableOrderMode.observe(viewLifecycleOwner) {
            SelectOrderModeObserver(this, 1).invoke(it)
        }
        fragmentViewModel.defaultOrderMode.observe(viewLifecycleOwner) {
            SelectOrderModeObserver(this, 5).invoke(it)
        }
        fragmentViewModel.closeOrderMode.observe(viewLifecycleOwner) {
            SelectOrderModeObserver(this, 2).invoke(it)
        }
        fragmentViewModel.successCartCreated.observe(viewLifecycleOwner) {
            SelectOrderModeObserver(this, 3).invoke(it)
        }
        fragmentViewModel.cartState.observe(viewLifecycleOwner) {
            SelectOrderModeObserver(this, 4).invoke(it)
        }
        fragmentViewModel.redirectToOtherScreen.observe(viewLifecycleOwner) {
            SelectOrderModeObserver(this, 6).invoke(it)
        }
        // Receives a Cart stored under "success_update_cart" in this entry's saved state. If there
        // is no current entry, nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Cart?>("success_update_cart")
            ?.observe(viewLifecycleOwner) {
                SelectOrderModeObserver(this, 7).invoke(it)
            }
    }

    override fun setupViews(view: View) {
        // The adapter goes on the RecyclerView found in onCreateView, so binding must already be
        // set.
        orderModeAdapter = OrderModeAdapter(requireContext(), false, true)
        binding.rvType.setAdapter(orderModeAdapter)
    }

    /**
     * Has the same effect as hideLoading.
     */
    fun showContent() = hideLoading()

    fun hideLoading() {
        binding.progressBar.stopShimmer()
        // 8 and 0 are View.GONE and View.VISIBLE, so the stopped shimmer leaves the layout and the
        // list shows.
        binding.progressBar.visibility = 8
        binding.rvType.visibility = 0
    }
}

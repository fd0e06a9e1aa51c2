/*
 * Shows the cart items being sent to recipients as a snapping list above a list of the selected
 * item's recipients, and wires both lists to ManageRecipientViewModel. onCreate seeds the view
 * model from the "cart_item_requests" argument, then either loads the cart or shows the passed
 * items directly. onCreateView binds the layout by hand and fails fast on any missing view.
 * setupViews must create the two adapters before setupListeners attaches callbacks to them, and
 * observeViewModel and initResultListeners route view-model streams and navigation results into
 * numbered ManageRecipientCallback and RecipientCallback objects.
 */
package ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEmptyView
import unnamed.BaseFragment
import unnamed.HiltManageRecipientFragment
import unnamed.FragmentManageRecipientBinding
import androidx.lifecycle.Observer
import unnamed.CartItemAdapter as CartItemsAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import unnamed.ContentLayoutBinding
import unnamed.EventObserver
import unnamed.EventWrapper
import unnamed.LayoutShakeysToolbarBinding
import unnamed.ManageRecipientObserver as ManageRecipientCallback
import unnamed.ManageRecipientHost
import unnamed.RecipientSelectionListener as RecipientCallback
import unnamed.SendRecipientAdapter
import unnamed.SnapPositionScrollListener
import unnamed.AddRecipientClickListener
import unnamed.applyNavigationBarInsets
import unnamed.applyStatusBarInsets
import unnamed.navigationResultOf as getNavigationResultLiveData
import unnamed.*

/** A [Fragment] subclass to handle the logic for manage recipient module. */
class ManageRecipientFragment :
    HiltManageRecipientFragment<ManageRecipientViewModel>(),
    ManageRecipientHost,
    CompoundButton.OnCheckedChangeListener {

    // The JvmName is needed because the property's default getter would have the same JVM
    // signature as the getViewModel() override below, and the two would clash.
    @get:JvmName("getManageRecipientViewModel") val viewModel by viewModels<ManageRecipientViewModel>()
    override fun getViewModel(): ManageRecipientViewModel = viewModel

    // Scoped to the activity, so this MainViewModel instance is shared with other fragments of the
    // same activity, unlike the fragment-scoped viewModel above.
    val cartViewModel by activityViewModels<MainViewModel>()

    // These adapters are only assigned in setupViews, so any use before it runs throws
    // UninitializedPropertyAccessException.
    lateinit var cartItemsAdapter: CartItemsAdapter
    lateinit var recipientAdapter: SendRecipientAdapter
    lateinit var binding: FragmentManageRecipientBinding
    lateinit var toolbarCartBinding: LayoutShakeysToolbarBinding

    // The seeding runs only when the argument exists. Array entries that are not CartItemRequest
    // are dropped by filterIsInstance.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
            ?.getParcelableArray("cart_item_requests")
            ?.filterIsInstance<CartItemRequest>()
            ?.let { requests ->
                with(viewModel) {
                    // Welcome-treat requests are excluded, so an argument holding only such
                    // requests leaves the view model untouched.
                    val cartItems = requests.filterNot { it.isSuperCardWelcomeTreat == true }
                    if (cartItems.isNotEmpty()) {
                        selectionState.value = cartItems.toTypedArray()
                        // Example: 3 requests, one marked isSuperCardWelcomeTreat = true, leaves 2
                        // cart items here. If either of them has a non-empty sendRecipients list,
                        // the count below is 1 and the else branch runs.
                        selectedRecipients = cartItems
                            .map { it.toCartItem() }
                        // Requests whose sendRecipients is null or empty are not counted.
                        val invalidCount = cartItems.count { it.sendRecipients?.isNotEmpty() == true }
                        if (invalidCount <= 0) {
                            // No request carries recipients yet, so load them from the cart.
                            getCart()
                        } else {
                            // When any request already has recipients, the mapped items become the
                            // shown list and the first one becomes the selected item, with no cart
                            // reload.
                            selectedRecipients?.let {
                                cartItemsState.value = it
                                selectedItemState.value = it.firstOrNull()
                            }
                        }
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base result is ignored; this method inflates and returns its own view.
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_manage_recipient, container, false)
        // Every required view is looked up in turn; the first missing one is reported below.
        var missingId = 2131428000
        val contentView = ViewBindings.findChildViewById<View>(rootView, 2131428000)
        if (contentView != null) {
            val contentBinding = ContentLayoutBinding.bind(contentView)
            missingId = 2131428012
            val selectAllCheckBox = ViewBindings.findChildViewById<CheckBox>(rootView, 2131428012)
            if (selectAllCheckBox != null) {
                missingId = 2131428249
                // This view and the two others tested only with != null must be present, but they
                // are not kept in the binding.
                if (ViewBindings.findChildViewById<ShakeysEmptyView>(rootView, 2131428249) != null) {
                    missingId = 2131428621
                    if (ViewBindings.findChildViewById<NestedScrollView>(rootView, 2131428621) != null) {
                        missingId = 2131428930
                        val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(rootView, 2131428930)
                        if (shimmerLayout != null) {
                            missingId = 2131428982
                            val recyclerViewCart = ViewBindings.findChildViewById<RecyclerView>(rootView, 2131428982)
                            if (recyclerViewCart != null) {
                                missingId = 2131428993
                                val recyclerViewRecipients =
                                    ViewBindings.findChildViewById<RecyclerView>(rootView, 2131428993)
                                if (recyclerViewRecipients != null) {
                                    missingId = 2131429007
                                    val shimmerRecipients =
                                        ViewBindings.findChildViewById<ShimmerFrameLayout>(rootView, 2131429007)
                                    if (shimmerRecipients != null) {
                                        missingId = 2131429338
                                        val proceedButton = ViewBindings.findChildViewById<TextView>(rootView, 2131429338)
                                        if (proceedButton != null) {
                                            missingId = 2131429569
                                            if (ViewBindings.findChildViewById<TextView>(rootView, 2131429569) != null) {
                                                missingId = 2131429593
                                                val messageText =
                                                    ViewBindings.findChildViewById<TextView>(rootView, 2131429593)
                                                if (messageText != null) {
                                                    // The cast assumes the inflated root is a
                                                    // CoordinatorLayout; any other root type throws
                                                    // ClassCastException.
                                                    val root = rootView as CoordinatorLayout
                                                    binding = FragmentManageRecipientBinding(
                                                        root,
                                                        contentBinding,
                                                        selectAllCheckBox,
                                                        shimmerLayout,
                                                        recyclerViewCart,
                                                        recyclerViewRecipients,
                                                        shimmerRecipients,
                                                        proceedButton,
                                                        messageText,
                                                    )
                                                    // The toolbar binding is bound from the same root,
                                                    // so the toolbar views must be part of this layout.
                                                    toolbarCartBinding = LayoutShakeysToolbarBinding.bind(root)
                                                    val navController = findNavController()
                                                    // Built from the whole graph, the configuration
                                                    // treats only the graph's start destination as top
                                                    // level, so the toolbar shows an Up arrow on this
                                                    // screen unless it is that start destination.
                                                    val appBarConfiguration = AppBarConfiguration(navController.graph)
                                                    toolbarCartBinding.appBar.applyStatusBarInsets()
                                                    toolbarCartBinding.toolbar
                                                        .setupWithNavController(navController, appBarConfiguration)
                                                    val contentLayout = binding.contentBinding.contentLayout
                                                    // The layout's current bottom padding is passed in
                                                    // as the base value for the navigation-bar inset.
                                                    contentLayout.applyNavigationBarInsets(contentLayout.paddingBottom)
                                                    return binding.root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup above returned null.
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId),
        )
    }

    // Exposes the base class's loadingDialog to callers outside the fragment.
    fun getProgressDialog() = loadingDialog

    // Selecting a cart item is delegated to the view model by adapter position; the selected-item
    // stream then drives the recipient list.
    override fun cartOnClick(position: Int) {
        viewModel.selectCartItem(position)
    }

    // Both adapters must already exist, so this must run after setupViews. Each callback object
    // receives this fragment plus a number, and the number picks what the callback does.
    override fun setupListeners(view: View) {
        cartItemsAdapter.onManageRecipientClick = ManageRecipientCallback(this, 0)
        cartItemsAdapter.onRemoveClick = RemoveCartItemHandler(this)
        // The fragment itself handles the select-all checkbox through onCheckedChanged.
        binding.selectAllCheckBox.setOnCheckedChangeListener(this)
        binding.proceedButton.setOnClickListener(AddRecipientClickListener(this))
        recipientAdapter.recipientDetailsClick = RecipientCallback(this, 1)
        recipientAdapter.onItemChange = RecipientCallback(this, 2)
        recipientAdapter.onRemoveRecipient = RecipientCallback(this, 3)
        recipientAdapter.onQuantityDecrease = RecipientCallback(this, 4)
        recipientAdapter.onQuantityIncrease = RecipientCallback(this, 5)
        binding.contentBinding.clickableLayout.setOnClickListener(ProceedWithoutCartClickListener(this))
    }

    /** The results other screens hand back are heard once the view exists. */
    override fun onViewCreated(view: View) = initResultListeners(view)

    // Each key is read as a navigation result stream that may be null, in which case no observer
    // is added. Observing with viewLifecycleOwner drops the observers when the view is destroyed,
    // so they are added again for each new view.
    fun initResultListeners(view: View) {
        getNavigationResultLiveData("selected_recipient_result")
            ?.observe(viewLifecycleOwner, Observer { RecipientCallback(this, 6).invoke(it) })

        getNavigationResultLiveData("update_product_item_result")
            ?.observe(viewLifecycleOwner, Observer { ManageRecipientCallback(this, 1).invoke(it) })

        getNavigationResultLiveData("remove_recipient_result")
            ?.observe(viewLifecycleOwner, Observer { ManageRecipientCallback(this, 2).invoke(it) })

        getNavigationResultLiveData("change_recipient_address")
            ?.observe(viewLifecycleOwner, Observer { ManageRecipientCallback(this, 3).invoke(it) })

        getNavigationResultLiveData("change_delivery_time")
            ?.observe(viewLifecycleOwner, Observer { ManageRecipientCallback(this, 4).invoke(it) })

        getNavigationResultLiveData("error_primary_action_pna")
            ?.observe(viewLifecycleOwner, Observer { ManageRecipientCallback(this, 5).invoke(it) })

        getNavigationResultLiveData("error_secondary_action_pna")
            ?.observe(viewLifecycleOwner, Observer { ManageRecipientCallback(this, 6).invoke(it) })

        getNavigationResultLiveData("on_us_suspension_continue_result")
            ?.observe(viewLifecycleOwner, Observer { ManageRecipientCallback(this, 7).invoke(it) })
    }

    // Streams are observed either through EventObserver or through a plain Observer that hands
    // each value on. Every stream goes to a callback built with its own number, and all are bound
    // to the view lifecycle.
    override fun observeViewModel(view: View) = with(viewModel) {
        batchSelected.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 8)))
        showSelectItems.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 19)))
        cartItemsLive.observe(viewLifecycleOwner, Observer { ManageRecipientCallback(this@ManageRecipientFragment, 23).invoke(it) })
        selectedItemLive.observe(viewLifecycleOwner, Observer { ManageRecipientCallback(this@ManageRecipientFragment, 24).invoke(it) })
        showRipdObservableStateLive.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 25)))
        listDetail.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 26)))
        errorPriceHikeStateHandler.observe(viewLifecycleOwner, Observer { ManageRecipientCallback(this@ManageRecipientFragment, 27).invoke(it) })
        updateCartItem.observe(viewLifecycleOwner, Observer { ManageRecipientCallback(this@ManageRecipientFragment, 28).invoke(it) })

        // These two streams come from the activity-scoped MainViewModel, so changes made elsewhere
        // in the activity reach this screen too.
        cartViewModel.cartShowContentLive.observe(viewLifecycleOwner, Observer { ManageRecipientCallback(this@ManageRecipientFragment, 29).invoke(it) })
        cartViewModel.cartActionState.observe(viewLifecycleOwner, Observer { RecipientCallback(this@ManageRecipientFragment, 0).invoke(it) })

        thirdPartyToast.observe(viewLifecycleOwner, Observer { ManageRecipientCallback(this@ManageRecipientFragment, 9).invoke(it) })
        showErrorObserver.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 10)))
        requestErrorState.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 11)))
        showPausedStoreErrorLive.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 12)))
        showUsSuspensionErrorLive.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 13)))
        cartIsImpactedLive.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 14)))
        impactedState.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 15)))
        viewDateSelectionReset.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 16)))
        selectedRecipientDimState.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 17)))
        toggleFavoriteAddress.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 18)))
        onShowApplyOnUs.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 20)))
        batchDateSelection.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 21)))
        resetSelectedTime.observe(viewLifecycleOwner, EventObserver(ManageRecipientCallback(this@ManageRecipientFragment, 22)))
    }

    // The adapters are created here, before setupListeners needs them.
    override fun setupViews(view: View) {
        toolbarCartBinding.toolbar.setNavigationIcon(2131231121)
        toolbarCartBinding.txtTitle.text = getString(2132083523)
        binding.contentBinding.actionText.text = getString(2132082771)
        cartItemsAdapter = CartItemsAdapter(imageLoader, requireContext(), 1)
        recipientAdapter = SendRecipientAdapter(requireContext())
        // The snap helper stops cart scrolling on one item. The scroll listener gets both the
        // helper and this fragment as host, so it can report the snapped position.
        val snapHelper = PagerSnapHelper()
        binding.recyclerViewCart.also { recyclerView ->
            snapHelper.attachToRecyclerView(recyclerView)
            recyclerView.addOnScrollListener(SnapPositionScrollListener(snapHelper, this))
        }
        binding.recyclerViewCart.also { recyclerView ->
            recyclerView.adapter = cartItemsAdapter
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        binding.recyclerViewRecipients.also { recyclerView ->
            recyclerView.adapter = recipientAdapter
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        // The content layout is made visible here, once the adapters are attached.
        binding.contentBinding.contentLayout.visibility = View.VISIBLE
    }

    // Every check change, whether from the user or from setChecked, is applied to the selected
    // item's recipients.
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.applyCheckChangeToList(isChecked)
    }

    // Nothing happens when there is no selected item or no item list. Recipient objects are
    // changed in place, then the item is put into a fresh ArrayList copy, so the posted list is a
    // new instance. Example: recipients with quantities 0 and 2, checked → quantities 1 and 2,
    // both selected. Unchecked → both unselected, quantities unchanged.
    private fun ManageRecipientViewModel.applyCheckChangeToList(isChecked: Boolean) {
        val checkedItem = selectedItemLive.value
        checkedItem?.let { cartItem ->
            cartItemsLive.value?.let { list ->
                val cartItemList = ArrayList(list)
                cartItem.sendRecipients =
                    cartItem.sendRecipients?.map { recipient ->
                        if (isChecked && recipient.quantity == 0) {
                            // A recipient being selected with quantity 0 gets quantity 1.
                            // Unchecking never resets the quantity.
                            recipient.quantity = 1
                        }
                        recipient.selected = isChecked
                        recipient
                    }?.toMutableList()
                // The item is located by id, not by reference, so the copy in the list is replaced
                // even if it is a different object.
                val index = cartItemList.indexOfFirst { it.id == cartItem.id }
                cartItemList[index] = cartItem

                // The list, the selected item and a one-shot select-all event are posted in that
                // order.
                cartItemsState.value = cartItemList
                selectedItemState.value = cartItem
                selectAll.value = EventWrapper(true)
            }
        }
    }

    // Stops and hides both shimmer placeholders and reveals both lists.
    fun showContent() = with(binding) {
        shimmerLayout.apply {
            stopShimmer()
            visibility = View.GONE
        }
        shimmerRecipients.apply {
            stopShimmer()
            visibility = View.GONE
        }
        recyclerViewCart.visibility = View.VISIBLE
        recyclerViewRecipients.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared MainViewModel outlives this fragment, so its selectedRecipients is cleared
        // here to stop them carrying over to the next screen.
        cartViewModel.selectedRecipients = null
    }
}

/*
 * Builds the card-linking screen: onCreateView inflates the layout, checks every required child
 * view and creates both bindings, then wires the toolbar to the navigation controller. The hooks
 * setupViews, setupListeners and observeViewModel share those bindings and the adapter, so
 * setupViews must run before setupListeners, which reads the lateinit adapter. Taps, adapter item
 * events, back presses and every observed LiveData go to one LinkCardsCallback or
 * LinkCardsClickListener type, with an integer that picks the case. Results from other screens
 * arrive through navigation results, the back stack entry's SavedStateHandle, or one-shot string
 * arguments.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.BackPressHandler
import unnamed.BaseFragment
import unnamed.CardSwipeHelper
import unnamed.ErrorUtils
import unnamed.LinkCardAdapter
import unnamed.LinkCardResultRunnable
import unnamed.LinkCardsBinding
import unnamed.LinkCardsCallback
import unnamed.LinkCardsClickListener
import unnamed.NavigationResults
import unnamed.ObserverAdapter
import androidx.lifecycle.Observer
import unnamed.StatelessCallback
import unnamed.ToolbarLayoutBinding as ToolbarCenterBinding
import unnamed.WindowInsetsUtils

class LinkCardsFragment : BaseFragment<LinkCardsViewModel>() {
    override fun getViewModel(): LinkCardsViewModel = viewModel

    /**
     * The JvmName gives this getter a distinct JVM name, so it does not clash with the
     * getViewModel override above, which returns this fragment-scoped model.
     */
    @get:JvmName("viewModelByDelegate") val viewModel by viewModels<LinkCardsViewModel>()
    /**
     * This holds the Lazy delegate itself, not the model, so the activity-scoped MainViewModel is
     * created only when its value is read.
     */
    @JvmField val sharedViewModel = activityViewModels<MainViewModel>()

    /**
     * Assigned only when every required view is found in onCreateView; reading it after a failed
     * inflation throws.
     */
    lateinit var binding: LinkCardsBinding
    lateinit var toolbarCenterBinding: ToolbarCenterBinding
    /**
     * Assigned in setupViews; setupListeners reads it, so that hook must run later.
     */
    lateinit var linkCardAdapter: LinkCardAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is not attached here; container only supplies layout parameters.
        val view = inflater.inflate(2131624106, container, false)
        // Each required child view is looked up in turn; the last id tried is reported if one is missing
        var missingId = 2131427908
        // Each lookup runs only if the one before it succeeded. The three ImageViews and the
        // TextView are only checked for presence and are not kept in the binding.
        val button = ViewBindings.findChildViewById<Button>(view, 2131427908)
        if (button != null) {
            missingId = 2131427932
            val cardView = ViewBindings.findChildViewById<MaterialCardView>(view, 2131427932)
            if (cardView != null) {
                missingId = 2131428446
                if (ViewBindings.findChildViewById<ImageView>(view, 2131428446) != null) {
                    missingId = 2131428502
                    if (ViewBindings.findChildViewById<ImageView>(view, 2131428502) != null) {
                        missingId = 2131428505
                        if (ViewBindings.findChildViewById<ImageView>(view, 2131428505) != null) {
                            missingId = 2131428978
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131428978)
                            if (recyclerView != null) {
                                missingId = 2131429109
                                val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, 2131429109)
                                if (shimmerLayout != null) {
                                    missingId = 2131429336
                                    if (ViewBindings.findChildViewById<TextView>(view, 2131429336) != null) {
                                        // The cast assumes the layout root is a CoordinatorLayout
                                        // and throws ClassCastException if it is not.
                                        val root = view as CoordinatorLayout
                                        binding = LinkCardsBinding(root, button, cardView, recyclerView, shimmerLayout)
                                        // The toolbar binding is bound to the same root, so its
                                        // views are found inside this layout.
                                        toolbarCenterBinding = ToolbarCenterBinding.bind(root)
                                        val navController = findNavController()
                                        // A configuration built from the graph treats only the
                                        // graph's start destination as top-level, so on this
                                        // screen the toolbar shows an up arrow unless this screen
                                        // is the start destination.
                                        val appBarConfiguration = AppBarConfiguration(navController.graph)
                                        toolbarCenterBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
                                        WindowInsetsUtils.applyTopInsets(toolbarCenterBinding.root)
                                        return binding.root as CoordinatorLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first lookup that returned null. For example, if the RecyclerView is
        // absent, missingId was set to the RecyclerView id just before that lookup and was never
        // advanced.
        ErrorUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * The shimmer is stopped before it is hidden so its animation does not keep running. The list
     * and button are then shown and the card view is hidden.
     */
    fun hideLoading() {
        val shimmerLayout = binding.shimmerLayout as ShimmerFrameLayout
        shimmerLayout.stopShimmer()
        shimmerLayout.visibility = View.GONE
        (binding.recyclerView as RecyclerView).visibility = View.VISIBLE
        (binding.button as Button).visibility = View.VISIBLE
        (binding.cardView as MaterialCardView).visibility = View.GONE
    }

    /**
     * One listener class serves both views, and its index (0 for the button, 1 for the card view)
     * picks the action.
     */
    override fun setupListeners(view: View) {
        (binding.button as Button).setOnClickListener(LinkCardsClickListener(this, 0))
        (binding.cardView as MaterialCardView).setOnClickListener(LinkCardsClickListener(this, 1))
        // The adapter's item taps use callback cases 1 and 2; the other cases are used by the
        // observers.
        linkCardAdapter.onItemClick = LinkCardsCallback(this, 1)
        linkCardAdapter.onItemMenuClick = LinkCardsCallback(this, 2)
        // The callback is tied to viewLifecycleOwner, so it is removed from the dispatcher when
        // the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackPressHandler(this, 8)
        )
    }

    fun setupResultListeners(view: View) {
        // liveData may return null, and then nothing is observed for this key.
        NavigationResults.liveData(this, "link_card_proceed_checkout")?.observe(
            viewLifecycleOwner, Observer { LinkCardsCallback(this, 0).invoke(it) }
        )
        NavigationResults.liveData(this, "update_card_alias")?.observe(
            viewLifecycleOwner, Observer { LinkCardsCallback(this, 3).invoke(it) }
        )
    }

    override fun observeViewModel(view: View) {
        setupResultListeners(view)
        // Observed with viewLifecycleOwner, so this observer is removed when the view is
        // destroyed.
        viewModelInstance().cardsState.observe(
            viewLifecycleOwner, Observer { LinkCardsCallback(this, 4).invoke(it) }
        )
        // The only observer that does not capture this fragment.
        viewModelInstance().statusMessage.observe(
            viewLifecycleOwner, ObserverAdapter(StatelessCallback(12), 24)
        )
        viewModelInstance().linkResult.observe(
            viewLifecycleOwner, Observer { LinkCardsCallback(this, 5).invoke(it) }
        )
        viewModelInstance().unlinkResult.observe(
            viewLifecycleOwner, Observer { LinkCardsCallback(this, 6).invoke(it) }
        )
        viewModelInstance().cards.observe(
            viewLifecycleOwner, Observer { LinkCardsCallback(this, 7).invoke(it) }
        )
        viewModelInstance().loading.observe(
            viewLifecycleOwner, Observer { LinkCardsCallback(this, 8).invoke(it) }
        )
        viewModelInstance().errorMessage.observe(
            viewLifecycleOwner, Observer { LinkCardsCallback(this, 9).invoke(it) }
        )
        /* Observe success of creating new card */
        val hx = findNavController()
            .currentBackStackEntry?.savedStateHandle
        // hx is null when there is no current back stack entry, and then nothing is observed. If a
        // value is already stored under the key, the LiveData holds it, so the observer receives
        // it once started.
        val p4 = hx?.getLiveData<Boolean>("success_add_debit_credit_card")
        p4?.observe(viewLifecycleOwner, Observer { LinkCardsCallback(this, 10).invoke(it) })

        // One-shot result flags passed in the arguments; cleared so they are handled only once
        arguments?.getString("isSuccess")?.let {
            // Only the exact string "true" counts as success; any other value gives false.
            val isSuccess = it == "true"
            // Clearing the key means a later call, for example after the view is recreated, finds
            // null and skips this block.
            arguments?.putString("isSuccess", null)
            setArguments(arguments)

            // The result is handled 200 ms later on the current thread's looper. Variant 0 marks
            // this flag, and variant 1 below marks "status".
            Handler(Looper.myLooper()!!).postDelayed(LinkCardResultRunnable(this, isSuccess, 0), 200L)
        }

        arguments?.getString("status")?.let { status ->
            val isSuccess = status == "success"
            // Only "success" counts; the key is then cleared, as with isSuccess above.
            arguments?.putString("status", null)
            setArguments(arguments)

            Handler(Looper.myLooper()!!).postDelayed(LinkCardResultRunnable(this, isSuccess, 1), 200L)
        }
    }

    override fun setupViews(view: View) {
        toolbarCenterBinding.toolbar.setNavigationIcon(2131231121)
        toolbarCenterBinding.title.text = getString(2132084023)
        // The adapter is stored before setupListeners assigns its callbacks.
        val adapter = LinkCardAdapter(false, "large_icon")
        linkCardAdapter = adapter
        (binding.recyclerView as RecyclerView).adapter = adapter
        val context = requireContext()
        // The helper instance is not kept, so it only has effect through what its constructor does
        // with the fragment and the list.
        CardSwipeHelper(this, context, binding.recyclerView as RecyclerView)
    }
}

// Names this screen reads under other names.
private fun LinkCardsFragment.viewModelInstance() = getViewModel()
/**
 * title resolves to titleText and root to appBarLayout, so applyTopInsets in onCreateView receives
 * the app bar layout.
 */
private val ToolbarCenterBinding.title get() = titleText
private val ToolbarCenterBinding.root get() = appBarLayout

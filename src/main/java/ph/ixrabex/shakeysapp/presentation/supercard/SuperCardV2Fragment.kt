/*
 * Shows the SuperCard screen: it builds one nested view binding, wires taps to navigation or
 * view-model calls, and reacts to LiveData from a fragment-scoped and an activity-scoped view
 * model. onCreateView must succeed before setupViews, setupListeners and observeViewModel run,
 * because each of them reads binding with !!. setupViews must also run before setupListeners,
 * because it assigns contentBannerBinding. The action button starts a mobile-number request whose
 * answer comes back through mobileState and picks the next screen. Pull-to-refresh and several
 * results found through ViewModelCleaner.find call triggerRefresh, and any refreshState emission
 * stops the spinner again.
 */
package ph.ixrabex.shakeysapp.presentation.supercard

import unnamed.SuccessState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import ph.ixrabex.shakeysapp.MainNavGraphDirections
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysHelperCardGuestView
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysSuperCardGuestView
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import unnamed.ActionViewHolder
import androidx.lifecycle.Observer as AutocompleteResultHandler
import ph.ixrabex.shakeysapp.presentation.supercard.SuperCardBannerBinding as CategoryItemBinding
import ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2Binding as FragmentBinding
import unnamed.HiltBaseSuperCardFragment
import unnamed.ItemBinding2
import androidx.lifecycle.Observer
import unnamed.ViewBindingErrors
import ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2Views as ViewBindings
import unnamed.FragmentNavUtils as ViewModelCleaner
import unnamed.applyBottomInsetPadding

class SuperCardV2Fragment : HiltBaseSuperCardFragment<SuperCardV2ViewModel>() {

    /**
     * Built only while null, so one inflated hierarchy is reused for the life of the fragment
     * instance; it stays null if any required view is missing.
     */
    private var binding: FragmentBinding? = null
    /**
     * Without this name the property getter would compile to getViewModel(), the same JVM
     * signature as the getViewModel override below.
     */
    @get:JvmName("getCampaignViewModel")
    private val viewModel: SuperCardV2ViewModel by viewModels()
    /**
     * Scoped to the activity, so refresh state and campaign clicks are shared with other fragments
     * of that activity.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()
    var isLoaded = false
    /**
     * Assigned in setupViews and read in setupListeners; reading it before setupViews has run
     * throws the lateinit access exception.
     */
    private lateinit var contentBannerBinding: CategoryItemBinding

    /**
     * Starts and shows the shimmer and hides the content layout, the third entry of the nested
     * binding held in binding.second.
     */
    private fun showShimmer() {
        (binding!!.third as ShimmerFrameLayout).startShimmer()
        (binding!!.third as ShimmerFrameLayout).visibility = View.VISIBLE
        ((binding!!.second as FragmentBinding).third as ConstraintLayout).visibility = View.GONE
    }

    /**
     * Only stops and hides the shimmer; the content layout's visibility is left as it is.
     */
    private fun hideShimmer() {
        (binding!!.third as ShimmerFrameLayout).stopShimmer()
        (binding!!.third as ShimmerFrameLayout).visibility = View.GONE
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the base class is ignored; this method returns its own root.
        super.onCreateView(inflater, container, savedInstanceState)
        // The id checks and the inset padding run only on the first call; later calls reuse the
        // cached hierarchy.
        if (binding == null) {
            // Look up every required view by id and stop at the first one that is missing
            val rootView = inflater.inflate(2131624142, container, false)
            val scrollView = ViewBindings.findChildViewById(rootView, 2131429071) as NestedScrollView?
            if (scrollView == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + rootView.resources.getResourceName(2131429071))
                return null
            }
            val contentView = ViewBindings.findChildViewById(rootView, 2131429219)
            if (contentView == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + rootView.resources.getResourceName(2131429219))
                return null
            }
            // This ConstraintLayout is only checked for presence and is not kept in any binding.
            if (ViewBindings.findChildViewById(contentView, 2131427869) as ConstraintLayout? == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + contentView.resources.getResourceName(2131427869))
                return null
            }
            val actionView = ViewBindings.findChildViewById(contentView, 2131428396)
            if (actionView == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + contentView.resources.getResourceName(2131428396))
                return null
            }
            val button = ViewBindings.findChildViewById(actionView, 2131427963) as Button?
            if (button == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + actionView.resources.getResourceName(2131427963))
                return null
            }
            val icon = ViewBindings.findChildViewById(actionView, 2131428494) as ImageView?
            if (icon == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + actionView.resources.getResourceName(2131428494))
                return null
            }
            // These four TextViews are only checked for presence; the ActionViewHolder keeps just
            // the button and the icon.
            if (ViewBindings.findChildViewById(actionView, 2131429431) as TextView? == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + actionView.resources.getResourceName(2131429431))
                return null
            }
            if (ViewBindings.findChildViewById(actionView, 2131429432) as TextView? == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + actionView.resources.getResourceName(2131429432))
                return null
            }
            if (ViewBindings.findChildViewById(actionView, 2131429433) as TextView? == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + actionView.resources.getResourceName(2131429433))
                return null
            }
            if (ViewBindings.findChildViewById(actionView, 2131429496) as TextView? == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + actionView.resources.getResourceName(2131429496))
                return null
            }
            // The casts to ConstraintLayout come after every child check, so a missing child fails
            // with its id name rather than a cast error.
            val actionLayout = actionView as ConstraintLayout
            val actionViewHolder = ActionViewHolder(button, icon)
            val logo = ViewBindings.findChildViewById(contentView, 2131428520) as ImageView?
            if (logo == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + contentView.resources.getResourceName(2131428520))
                return null
            }
            val contentLayout = contentView as ConstraintLayout
            val cardsView = ViewBindings.findChildViewById(contentView, 2131429225)
            if (cardsView == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + contentView.resources.getResourceName(2131429225))
                return null
            }
            val firstCard = ViewBindings.findChildViewById(cardsView, 2131429205) as ShakeysSuperCardGuestView?
            if (firstCard == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + cardsView.resources.getResourceName(2131429205))
                return null
            }
            val helperView = ViewBindings.findChildViewById(cardsView, 2131429207)
            if (helperView == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + cardsView.resources.getResourceName(2131429207))
                return null
            }
            // The helper view is wrapped by ItemBinding2.bind, and setupListeners later reads its
            // button through it.
            val helperBinding = ItemBinding2.bind(helperView)
            val helperCard = ViewBindings.findChildViewById(cardsView, 2131429217) as ShakeysHelperCardGuestView?
            if (helperCard == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + cardsView.resources.getResourceName(2131429217))
                return null
            }
            val secondCard = ViewBindings.findChildViewById(cardsView, 2131429218) as ShakeysSuperCardGuestView?
            if (secondCard == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + cardsView.resources.getResourceName(2131429218))
                return null
            }
            val cardsLayout = cardsView as ConstraintLayout
            // The cards binding is nested inside the content binding, which is nested inside the
            // root binding, so listeners reach the cards through two levels of second and fourth.
            val cardsBinding = FragmentBinding(firstCard, helperBinding, helperCard, secondCard)
            val contentBinding = FragmentBinding(actionViewHolder, logo, contentLayout, cardsBinding)
            val shimmer = ViewBindings.findChildViewById(rootView, 2131429228) as ShimmerFrameLayout?
            if (shimmer == null) {
                ViewBindingErrors.fail("Missing required view with ID: " + rootView.resources.getResourceName(2131429228))
                return null
            }
            // The inflated root is itself expected to be the SwipeRefreshLayout; a different root
            // type throws ClassCastException here.
            val swipeRefresh = rootView as SwipeRefreshLayout
            binding = FragmentBinding(swipeRefresh, scrollView, contentBinding, shimmer, swipeRefresh)
            // The current bottom padding is passed as the base, and since this sits inside the
            // null check the inset padding is applied only once per hierarchy.
            scrollView.applyBottomInsetPadding(scrollView.paddingBottom)
        }
        // Runs on every onCreateView, including calls that reuse a cached binding, so campaigns
        // are requested each time the view is created.
        sharedViewModel.refreshCampaigns("show_supercard_list")
        return binding!!.first as SwipeRefreshLayout
    }


    override fun setupListeners(view: View) {
        (binding!!.fourth as SwipeRefreshLayout).setOnRefreshListener {
            sharedViewModel.triggerRefresh(true, true)
        }
        ((binding!!.second as FragmentBinding).first as ActionViewHolder).button.setOnClickListener {
            // Only an explicit TRUE (a signed-in user) goes on; false or null (a guest) opens the
            // login (SuperCardClickListener case 0).
            if (sharedViewModel.menuVisibility.value == true) {
                // The answer arrives through mobileState, which is observed in observeViewModel.
                viewModel.requestMobileNumber()
            } else {
                navigate(ActionDirections(2131427724))
            }
        }
        val content = binding!!.second as FragmentBinding
        (content.second as ImageView).setOnClickListener {
            // Tapping the logo opens the swiped SuperCard screen.
            navigate(SuperCardV2FragmentDirections.actionSuperCardFragmentToSuperCardSwipedFragment())
        }
        val cards = content.fourth as FragmentBinding
        (cards.fourth as ShakeysSuperCardGuestView).binding.root.setOnClickListener {
            val secondCard = "Classic"
            navigate(
                SuperCardV2FragmentDirections.actionSuperCardFragmentToSuperCardDetailFragment(
                    secondCard
                )
            )
        }
        (cards.first as ShakeysSuperCardGuestView).binding.root.setOnClickListener {
            val firstCard = "Gold"
            navigate(
                SuperCardV2FragmentDirections.actionSuperCardFragmentToSuperCardDetailFragment(
                    firstCard
                )
            )
        }

        (((binding!!.second as FragmentBinding).fourth as FragmentBinding).second as ItemBinding2).button.setOnClickListener {
            navigate(
                SuperCardV2FragmentDirections.actionSuperCardFragmentToDownloadSuperCardFragment()
            )
        }

        (((binding!!.second as FragmentBinding).fourth as FragmentBinding).third as ShakeysHelperCardGuestView).binding.root.setOnClickListener {
            navigate(
                SuperCardV2FragmentDirections.actionSuperCardFragmentToDownloadSuperCardFragment()
            )
        }

        contentBannerBinding.root.setOnClickListener {
                // Acts only on a loaded campaign list (SuperCardClickListener's default case). An
                // empty list or any other state does nothing. The first campaign is opened, then
                // its id is reported to the shared view model.
                val state = viewModel.campaigns.value
                // The type check lets the code read state.data; loading, error or a null value
                // skip the click.
                if (state is SuccessState) {
                    val campaign = state.data.firstOrNull()
                    if (campaign != null) {
                        val context = requireContext()
                        campaign.openDeepLink(context)
                        sharedViewModel.onDisplayCampaignClicked(campaign.id)
                    }
                }
        }
    }

    override fun observeViewModel(view: View) {
        // The redirect is read once and then removed, so a later observeViewModel call with the
        // same arguments does not redirect again.
        val redirectTo = arguments?.getString("redirect_to_other_screen")
        if (redirectTo != null) {
            arguments?.remove("redirect_to_other_screen")
            // A value other than these three is removed but causes no navigation.
            when (redirectTo) {
                "supercard_detail" -> {
                    // The "super_card" parcelable must be present because of !!; the activation
                    // flag falls back to false when it or the arguments are missing.
                    navigate(
                        SuperCardDetailDirections(
                            arguments?.getParcelable<SuperCard>("super_card")!!,
                            arguments?.getBoolean("show_activation_success") ?: false
                        )
                    )
                }
                "compare_supercard" -> {
                    navigate(
                        CompareSuperCardDirections()
                    )
                }
                "register_supercard" -> {
                    navigate(ActionDirections(R.id.action_superCardFragment_to_registerSuperCardFragment))
                }
            }
        }

        // Any emission stops the spinner, whatever its value.
        sharedViewModel.refreshState.observe(viewLifecycleOwner, Observer {
            (binding!!.fourth as SwipeRefreshLayout).isRefreshing = false
        })

        viewModel.mobileState.observe(viewLifecycleOwner,
            AutocompleteResultHandler { event ->
                event.getContentIfNotHandled()?.unWrapData {
                    success { data ->
                        data.belongToMainCard?.let {
                            if (it) {
                                viewModel.checkMobileVerification(data, true)
                            } else {
                                navigate(
                                    MainNavGraphDirections.actionGlobalVerifyMobileFragment(data),
                                )
                            }
                        } ?: navigate(
                            MainNavGraphDirections.actionGlobalVerifyMobileFragment(data),
                        )
                    }

                    // A failed mobile request is passed to showError together with its throwable,
                    // and nothing is navigated.
                    error { error, throwable ->
                        showError(error, throwable)
                    }
                }
            }
        )

        // Every emission opens password recovery; the emitted value is ignored.
        viewModel.passwordRules.observe(viewLifecycleOwner, Observer<Any?> {
            navigate(
                SuperCardV2FragmentDirectionsNavigations.toPasswordRecovery()
            )
        })

        // When find returns null no observer is added; otherwise each result only shows the
        // spinner, and setting isRefreshing does not call the refresh listener set in
        // setupListeners.
        ViewModelCleaner.find<Any?>(this, "success_register_super_card")?.observe(
            viewLifecycleOwner,
            Observer { (binding!!.fourth as SwipeRefreshLayout).isRefreshing = true })
        viewModel.campaigns.observe(viewLifecycleOwner,
            AutocompleteResultHandler { resource ->
                resource.unWrapData {
                    success {
                        // Only a success hides the shimmer; on error the shimmer stays and the
                        // error is shown.
                        hideShimmer()
                    }

                    error { error, throwable ->
                        showError(error, throwable)
                    }
                }
            })

        // Both this result and "success_verifying_otp" below start the same full refresh as a
        // pull-to-refresh.
        ViewModelCleaner.find<Unit>(this, "error_primary_incomplete_guest_info")?.observe(
            viewLifecycleOwner,
            Observer {
                sharedViewModel.triggerRefresh(true, true)
            }
        )
        ViewModelCleaner.find<Any?>(this, "success_verifying_otp")?.observe(
            viewLifecycleOwner,
            Observer {
                sharedViewModel.triggerRefresh(true, true)
            }
        )
    }

    override fun setupViews(view: View) {
        ((binding!!.second as FragmentBinding).first as ActionViewHolder).apply {
            // The action icon is hidden every time the views are set up, even on a reused binding.
            icon.visibility = View.GONE
        }
        // The banner binding is bound to the root SwipeRefreshLayout; setupListeners attaches the
        // campaign click to its root.
        contentBannerBinding = CategoryItemBinding.bind(binding!!.first as SwipeRefreshLayout)
    }

    /**
     * Hands the base class the same fragment-scoped instance that this fragment observes.
     */
    override fun getViewModel(): SuperCardV2ViewModel {
        return viewModel
    }
}

/*
 * Inflates the super card benefits screen, checks that every required view is present, and builds
 * its binding from the views it finds. If a view is missing, it is reported and onCreateView
 * returns null. setupViews creates the two adapters that setupListeners then reads, so setupViews
 * has to run first. The activity-scoped MainViewModel supplies refresh state and the super card
 * list. The fragment-scoped BenefitsViewModel supplies store, card, dialog and claim streams, and
 * each source goes to BenefitsStateObserver under its own index. The shimmer placeholder stays on
 * screen until showContent hides it and reveals the freebies list and content.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import com.facebook.shimmer.ShimmerFrameLayout

import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel

import unnamed.HiltBenefitsFragment
import unnamed.BenefitsViewModel
import unnamed.CardHeaderBinding
import unnamed.BenefitsStateObserver
import unnamed.EventObserver
import unnamed.PromoAdapter
import unnamed.SuccessState
import unnamed.ToolbarBinding
import unnamed.adjustBottomPadding
import unnamed.adjustToolbar
import unnamed.getNavigationResult
import unnamed.reloadSuperCards
import unnamed.reportMissingView

/**
 * The base class is parameterized by the view model type, and getViewModel hands it the instance.
 */
class BenefitsFragment : HiltBenefitsFragment<BenefitsViewModel>() {

    /**
     * Assigned only when every lookup in onCreateView succeeds, so reading it after a failed
     * inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBenefitsBinding

    /**
     * Bound from the same root as binding, so the toolbar views must live inside this fragment's
     * layout.
     */
    lateinit var toolbarSuperCardBinding: ToolbarBinding

    lateinit var benefitFreebieV2Adapter: PromoAdapter

    lateinit var benefitAdapter: BenefitsAdapter

    /**
     * viewModels() scopes this instance to the fragment, while activityViewModels() shares one
     * MainViewModel with the activity and its other fragments.
     */
    private val benefitsViewModel: BenefitsViewModel by viewModels()
    val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Returns the fragment-scoped instance, so the base class and observeViewModel work on the
     * same object.
     */
    override fun getViewModel(): BenefitsViewModel {
        return benefitsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is discarded, and the layout is inflated here instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        val view = inflater.inflate(2131624136, container, false)
        // Every required view of the layout is looked up; a missing one aborts the inflation
        var id = 2131428127
        // id is reassigned just before each top-level lookup, so the shared report at the end
        // names the lookup that failed.
        val card = ViewBindings.findChildViewById<View>(view, id)
        if (card != null) {
            // The card's children use childId and report at once, because the shared report at the
            // end reads id, which still points at the card.
            var childId = 2131428080
            if (ViewBindings.findChildViewById<ConstraintLayout>(card, childId) == null) {
                reportMissingView("Missing required view with ID: " + card.resources.getResourceName(childId))
                return null
            }
            // The cast happens after the first child check and throws ClassCastException if the
            // card view is not a CardView.
            card as CardView
            childId = 2131428440
            if (ViewBindings.findChildViewById<ImageView>(card, childId) == null) {
                reportMissingView("Missing required view with ID: " + card.resources.getResourceName(childId))
                return null
            }
            childId = 2131429554
            val cardTitle = ViewBindings.findChildViewById<TextView>(card, childId)
            if (cardTitle == null) {
                reportMissingView("Missing required view with ID: " + card.resources.getResourceName(childId))
                return null
            }
            childId = 2131429569
            val cardSubtitle = ViewBindings.findChildViewById<TextView>(card, childId)
            if (cardSubtitle == null) {
                reportMissingView("Missing required view with ID: " + card.resources.getResourceName(childId))
                return null
            }
            // Only the title and subtitle are kept; the ConstraintLayout and ImageView are only
            // checked for presence.
            val cardHeader = CardHeaderBinding(card, cardTitle, cardSubtitle)
            id = 2131428344
            val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
            if (shimmerLayout != null) {
                id = 2131428351
                val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (contentLayout != null) {
                    id = 2131428621
                    // This layout is only checked for presence, not stored in the binding.
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                        id = 2131428975
                        val freebieRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (freebieRecyclerView != null) {
                            id = 2131428976
                            val benefitRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (benefitRecyclerView != null) {
                                id = 2131429071
                                val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, id)
                                if (scrollView != null) {
                                    id = 2131429238
                                    val swipeRefreshLayout =
                                        ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                                    if (swipeRefreshLayout != null) {
                                        id = 2131429424
                                        // Both TextViews here are required to exist but are not
                                        // kept.
                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                            id = 2131429425
                                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                // The root must be a CoordinatorLayout, or this cast
                                                // throws.
                                                val root = view as CoordinatorLayout
                                                binding = FragmentBenefitsBinding(
                                                    root,
                                                    cardHeader,
                                                    shimmerLayout,
                                                    contentLayout,
                                                    freebieRecyclerView,
                                                    benefitRecyclerView,
                                                    scrollView,
                                                    swipeRefreshLayout
                                                )
                                                toolbarSuperCardBinding = ToolbarBinding.bind(root)

                                                val navController = findNavController()
                                                // Built from the graph, this configuration treats
                                                // the graph's start destination as top level, so the
                                                // toolbar shows up navigation only away from it.
                                                val appBarConfiguration = AppBarConfiguration(navController.graph)
                                                toolbarSuperCardBinding.toolbar.setupWithNavController(
                                                    navController,
                                                    appBarConfiguration
                                                )
                                                adjustToolbar(toolbarSuperCardBinding.root)
                                                // Set after setupWithNavController so this icon
                                                // replaces the one that call installs for the
                                                // current destination.
                                                toolbarSuperCardBinding.toolbar.setNavigationIcon(R.drawable.ic_supercard_qr_code)
                                                toolbarSuperCardBinding.title.text = getString(R.string.benefits)
                                                adjustBottomPadding(binding.scrollView, binding.scrollView.paddingBottom)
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
        // Reached when any top-level lookup returns null, and id still holds that lookup's id; if
        // the shimmer lookup fails, the shimmer's id is reported.
        reportMissingView("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
     * and never touches a stale binding.
     */
    override fun observeViewModel(view: View) {

        // Only a loaded user ends the pull-to-refresh spinner and reveals the content; every other
        // state starts the shimmer.
        sharedViewModel.refreshState.observe(viewLifecycleOwner) { state ->

            if (state is SuccessState) {
                // Inside with(binding), swipeRefreshLayout resolves to the binding's view, while
                // showContent still resolves to the fragment.
                with(binding) {
                    swipeRefreshLayout.isRefreshing = false
                    showContent()
                }
            } else {
                // Runs on every non-success emission, so repeated loading states call startShimmer
                // again.
                binding.shimmerLayout.startShimmer()
            }
        }

        // The card's own benefits, the guest's load (which starts the freebies load), the freebies
        // and the claim of one (its loading dialog, then the product) run through
        // BenefitsStateObserver, as do the success dialog's answers.
        getViewModel().superCardStore.observe(viewLifecycleOwner) { BenefitsStateObserver(this, 1).invoke(it) }
        // A new BenefitsStateObserver is created for each emission, carrying only the fragment and
        // the index of its source.
        sharedViewModel.supercardListState.observe(viewLifecycleOwner) { BenefitsStateObserver(this, 0).invoke(it) }
        getViewModel().cardState.observe(viewLifecycleOwner) { BenefitsStateObserver(this, 2).invoke(it) }
        // dialogEvent and claimResult share index 3; claimResult is filled by
        // claimFreeBirthDayPizza, which wraps each result in EventWrapper.
        getViewModel().dialogEvent.observe(viewLifecycleOwner, EventObserver { BenefitsStateObserver(this, 3).invoke(it) })
        getViewModel().claimResult.observe(viewLifecycleOwner, EventObserver {
            BenefitsStateObserver(this, 3).invoke(it)
        })

        // A navigation result may be null, and then nothing is observed.
        getNavigationResult<Any?>("success_primary_action")?.observe(viewLifecycleOwner) {
            BenefitsStateObserver(this, 4).invoke(it)
        }

        getNavigationResult<Any?>("success_secondary_action")?.observe(viewLifecycleOwner) {
            BenefitsStateObserver(this, 5).invoke(it)
        }

        getNavigationResult<Any?>("success_cart_created")?.observe(viewLifecycleOwner) {
            BenefitsStateObserver(this, 6).invoke(it)
        }
    }

    /**
     * Leaves benefitRecyclerView's visibility as the layout set it; only the shimmer, freebies
     * list and content layout change.
     */
    fun showContent() {
        binding.run {
            shimmerLayout.visibility = View.GONE
            freebieRecyclerView.visibility = View.VISIBLE
            contentLayout.visibility = View.VISIBLE
        }
    }

    override fun setupListeners(view: View) {
        with(binding) {
            // Refresh requests go through the shared view model.
            swipeRefreshLayout.setOnRefreshListener {
                // The refresh goes through the shared view model, not this fragment's. The spinner
                // is cleared by a loaded user or a freebies result.
                sharedViewModel.reloadSuperCards()
            }
            // benefitFreebieV2Adapter is lateinit, so initRecyclerViews must run before this or
            // the access throws.
            // A freebie's button claims it.
            benefitFreebieV2Adapter.benefitsAction = BenefitsActionHandler(this@BenefitsFragment, 0)
        }
    }

    /**
     * Runs for each new view, so a recreated view gets fresh adapters rather than ones bound to
     * the old RecyclerViews.
     */
    override fun setupViews(view: View) {
        with(binding) {

            benefitFreebieV2Adapter = PromoAdapter()
            freebieRecyclerView.adapter = benefitFreebieV2Adapter

            benefitAdapter = BenefitsAdapter(0)
            benefitRecyclerView.adapter = benefitAdapter
        }
    }
}

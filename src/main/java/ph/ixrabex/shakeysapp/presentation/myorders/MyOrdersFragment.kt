/*
 * Inflates the orders screen by hand, checks that its tab bar, linear layout and pager are
 * present, and builds the binding from them. The toolbar is tied to the navigation controller,
 * with the graph's start destination as the only top-level one, and then gets a back icon and
 * subtitle. A two-page pager holds the active and past orders tabs, and the "is_active_orders"
 * argument picks the opening page. The setup, observe and listener hooks from the base class do
 * nothing beyond calling setupRecycler, which is empty.
 */
package ph.ixrabex.shakeysapp.presentation.myorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.myorders.activeorderstab.ActiveOrdersTabFragment
import ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab.PastOrdersTabFragment
import unnamed.FragmentMyOrdersBinding
import unnamed.BaseFragment
import unnamed.HiltMyOrdersFragment
import unnamed.PromoPagerAdapter as TabPagerAdapter
import unnamed.ToolbarLayoutBinding
import unnamed.bindAppBar

class MyOrdersFragment : HiltMyOrdersFragment<PastOrderViewModel>() {

    val viewModel: PastOrderViewModel by viewModels()

    private lateinit var binding: FragmentMyOrdersBinding

    private lateinit var toolbarBinding: ToolbarLayoutBinding

    private lateinit var pagerAdapter: TabPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view returned by super is ignored. The screen is built from the inflation below.
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_my_orders, container, false)

        // Every required child view has to be present in the inflated layout.
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, 2131429241)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131429241))
        // This layout is only checked for presence. It is not passed to the binding.
        ViewBindings.findChildViewById<LinearLayout>(view, 2131429242)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131429242))
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, 2131429621)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131429621))

        // The inflated root must be a CoordinatorLayout, or this cast throws.
        binding = FragmentMyOrdersBinding(view as CoordinatorLayout, tabLayout, viewPager)

        // The toolbar views are bound from the same root, so the fragment layout must contain
        // them.
        toolbarBinding = ToolbarLayoutBinding.bind(binding.root)

        val navController = NavHostFragment.findNavController(this)

        val curGraph = navController.graph

        // Only the graph's start destination is top-level. On any other destination the toolbar
        // shows an Up control.
        val startTopLevelDestIds =
            hashSetOf(curGraph.findStartDestination().id)

        // When navigateUp cannot go further, the fallback reports false and nothing else is done.
        val configuration = AppBarConfiguration.Builder(startTopLevelDestIds)
            .setFallbackOnNavigateUpListener { false }
            .build()

        toolbarBinding.toolbar.setupWithNavController(navController, configuration)

        toolbarBinding.appBarLayout.bindAppBar()

        toolbarBinding.run {

            // This is set after setupWithNavController, so it replaces any icon that call has
            // already applied.
            toolbar.setNavigationIcon(R.drawable.ic_shakeys_back)

            subtitleText.text = getString(R.string.my_orders)
        }

        // The order of addFragment sets the page indices: 0 is active orders and 1 is past orders.
        pagerAdapter = TabPagerAdapter(this).apply {
            addFragment(ActiveOrdersTabFragment())
            addFragment(PastOrdersTabFragment())
        }

        binding.viewPager.adapter = pagerAdapter

        // Missing arguments or a missing key give false, so the pager opens on page 1.
        val isActiveOrders = arguments?.getBoolean("is_active_orders") == true

        // The page is chosen before the mediator is attached, and attach then selects the matching
        // tab.
        binding.viewPager.currentItem = if (isActiveOrders) 0 else 1

        // Labels are chosen by position. Only pages 0 and 1 get text, so any added page would have
        // a blank tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            if (position == 0) {
                tab.text = getString(R.string.action_cancel)
            } else if (position == 1) {
                tab.text = getString(R.string.trigger_track_order)
            }
        }.attach()

        return binding.root
    }

    override fun setupViews(view: View) {
        setupRecycler(view)
        // Fails fast when the binding has not been created yet.
        with(binding) {
        }
    }

    fun setupRecycler(view: View) {}

    override fun observeViewModel(view: View) {}

    override fun setupListeners(view: View) {}
}

/*
 * Fragment for the SuperCard registration page, a CoordinatorLayout holding a toolbar, a
 * RecyclerView tab strip and a ComposeView. onCreateView checks that the ComposeView and tab view
 * exist, builds the bindings and connects the toolbar to the Navigation component. setupViews
 * creates the tab adapter, fills it with three labels and sets Compose content that opens
 * onboarding; setupListeners reads that lateinit adapter, so it needs setupViews to have run
 * first. observeViewModel sends two navigation results and the shared cartReset LiveData to
 * SuperCardRegistrationCallbacks keyed 1 to 3.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.BaseFragment
import ph.ixrabex.shakeysapp.presentation.supercard.registration.ScTabsBinding as CartItemBinding
import ph.ixrabex.shakeysapp.presentation.supercard.registration.RegistrationMainPageBinding as ChangeContactInfoBinding
import unnamed.FragmentNavUtils
import androidx.lifecycle.Observer
import unnamed.ShakeysBaseViewModel
import unnamed.ToolbarBinding
import unnamed.ViewBindingErrors
import ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2Views as ViewFinder
import ph.ixrabex.shakeysapp.presentation.supercard.registration.RegistrationViews as ViewVisibility

class SuperCardRegistrationMainPageFragment : BaseFragment<ShakeysBaseViewModel>() {

    lateinit var binding: ChangeContactInfoBinding
    lateinit var toolbarSuperCardBinding: ToolbarBinding
    private val viewModel: ShakeysBaseViewModel by viewModels()
    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Assigned only in setupViews; reading it before then, as setupListeners does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var superCardTabAdapter: SuperCardTabAdapter

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(2131624146, container, false)
        // Every required child view must be present, otherwise the missing id is reported
        var missingId = 2131428073
        val composeView = ViewFinder.findChildViewById(view, 2131428073) as ComposeView?
        if (composeView != null) {
            // Same scheme as the first lookup: missingId holds the id being searched, so the error
            // names whichever of the ComposeView or tab view was absent.
            missingId = 2131429220
            val tabsView = ViewFinder.findChildViewById(view, 2131429220)
            if (tabsView != null) {
                // The tab view gets its own binding, which is nested inside the outer binding
                // below.
                val tabsBinding = CartItemBinding.bind(tabsView)
                val layout = view as CoordinatorLayout
                binding = ChangeContactInfoBinding(layout, composeView, tabsBinding, 14, false)
                // ToolbarBinding is bound against the whole root layout, so the toolbar views are
                // looked up inside it.
                toolbarSuperCardBinding = ToolbarBinding.bind(layout)
                val navController = FragmentNavUtils.findNavController(this)
                // An AppBarConfiguration built from the graph treats only the graph's start
                // destination as top-level, so on other destinations setupWithNavController shows
                // an Up button and handles its clicks.
                val appBarConfiguration = AppBarConfiguration(navController.graph)
                toolbarSuperCardBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
                ViewVisibility.show(toolbarSuperCardBinding.root)
                toolbarSuperCardBinding.toolbar.setNavigationIcon(2131231218)
                // The cast throws ClassCastException unless primary holds the CoordinatorLayout.
                return binding.primary as CoordinatorLayout
            }
        }
        ViewBindingErrors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }


    override fun setupListeners(view: View) {
        superCardTabAdapter.listener = SuperCardRegistrationCallbacks(this, 0)
    }

    override fun observeViewModel(view: View) {
        // findNavigationResult can yield null, and the safe call then skips observing; each result
        // key goes to its own callback index.
        FragmentNavUtils.findNavigationResult<Any?>(this, "success_activation_digital_sc")?.observe(viewLifecycleOwner,
            Observer { SuperCardRegistrationCallbacks(this, 1).invoke(it) })
        FragmentNavUtils.findNavigationResult<Any?>(this, "success_register_super_card")?.observe(viewLifecycleOwner,
            Observer { SuperCardRegistrationCallbacks(this, 2).invoke(it) })

        sharedViewModel.cartReset.observe(viewLifecycleOwner, Observer { SuperCardRegistrationCallbacks(this, 3).invoke(it) })

    }

    override fun setupViews(view: View) {
        toolbarSuperCardBinding.title.text = getString(R.string.shakeys_supercard)
        ((binding.secondary as CartItemBinding).container as LinearLayout).visibility = View.GONE
        superCardTabAdapter = SuperCardTabAdapter()
        // Index 2 of the three labels added below is digital_supercard, so that tab starts
        // selected.
        superCardTabAdapter.selectedPosition = 2
        ((binding.secondary as CartItemBinding).root as RecyclerView).adapter = superCardTabAdapter
        superCardTabAdapter.updateItems(
            listOf(
                getString(R.string.physical_supercard),
                getString(R.string.register_super_card),
                getString(R.string.digital_supercard)
            )
        )
        (binding.tertiary as ComposeView).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Inside apply, this is the ComposeView, so the qualified
            // this@SuperCardRegistrationMainPageFragment is needed to find the fragment's
            // NavController for the onboarding action.
            setContent {
                DigitalSuperCardComposeAlternative{
                    FragmentNavUtils.findNavController(this@SuperCardRegistrationMainPageFragment).navigate(R.id.action_to_supercard_onboarding)

                }
            }
        }


    }

}

/*
 * Builds the party package screen. It switches the host activity to resize mode and inflates the
 * layout as a CoordinatorLayout. It then wraps that one view tree in a content binding and a
 * toolbar binding and ties the toolbar to the navigation controller. The three setup hooks are
 * empty, so the screen adds no views, listeners or observers of its own beyond the toolbar.
 */
package ph.ixrabex.shakeysapp.presentation.bookaparty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.AppUtils
import unnamed.BaseFragment
import unnamed.FormValidationViewModel
import unnamed.FragmentNavUtils
import androidx.navigation.ui.NavigationUI as NavigationUiUtils
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.NavGraph.Companion.findStartDestination
import unnamed.ToolbarLayoutBinding
import unnamed.FragmentPartyPackageBinding
import unnamed.ViewBindingErrors

class PartyPackageFragment : BaseFragment<FormValidationViewModel>() {

    /**
     * Renames the generated getter so it does not clash on the JVM with the getViewModel()
     * override below, which has the same name and no parameters.
     */
    @get:JvmName("viewModelInstance")

    private val viewModel: FormValidationViewModel by viewModels()
    /**
     * Hands the fragment-scoped instance to the base class, typed as BaseViewModel.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Both bindings are assigned only in onCreateView; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPartyPackageBinding
    lateinit var toolbarBinding: ToolbarLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs before super and before inflation, so the resize behaviour is already in place when
        // the layout is created.
        AppUtils.applyAdjustResize(requireActivity())
        super.onCreateView(inflater, container, savedInstanceState)

        val rootView = inflater.inflate(R.layout.fragment_party_package, container, false)
        // If inflation yields no view, the missing-view helper is called and no view is returned,
        // so neither binding is assigned.
        if (rootView == null) {
            ViewBindingErrors.missingRequiredView("rootView")
            return null
        }
        // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
        val layout = rootView as CoordinatorLayout
        binding = FragmentPartyPackageBinding(layout)
        // Looks up the toolbar views inside the same root, so both bindings share one view tree.
        toolbarBinding = ToolbarLayoutBinding.bindAlternate(layout)

        // The fragment must be hosted by a navigation controller, or this lookup cannot supply
        // one.
        val navController = FragmentNavUtils.navControllerOf(this)
        val graph = navController.graph
        // Only the graph's start destination counts as top level for the toolbar
        val topLevelDestinationIds = HashSet<Int>()
        topLevelDestinationIds.add(graph.findStartDestination().id)
        // Returning false reports that an up action the controller could not handle was not
        // handled here either.
        val fallbackOnNavigateUpListener = AppBarConfiguration.OnNavigateUpListener { false }
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds).setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener).build()
        NavigationUiUtils.setupWithNavController(
            toolbarBinding.toolbar,
            navController,
            appBarConfiguration
        )

        // The app bar is forced visible in case the layout starts with it hidden or gone.
        toolbarBinding.appBarLayout.visibility = View.VISIBLE
        // Set after the navigation setup, so this icon replaces the one that setup shows for the
        // current destination.
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_upload_template)
        toolbarBinding.subtitleText.text = getString(R.string.party_pack_info)
        return binding.root as CoordinatorLayout
    }
    
    override fun setupViews(view: View) { }
    override fun setupListeners(view: View) { }
    override fun observeViewModel(view: View) { }
}

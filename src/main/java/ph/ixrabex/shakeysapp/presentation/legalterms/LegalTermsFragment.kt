/*
 * Shows the legal compliance terms in a list inside a screen with a collapsible toolbar.
 * onCreateView inflates and checks the layout, then wires the toolbar to navigation, so the
 * binding exists before the BaseFragment hooks (setupViews, setupListeners, observeViewModel) use
 * it. The view model's legalComplianceTerms LiveData feeds LegalTermsObserver, and showContent
 * swaps the shimmer placeholder for the filled RecyclerView.
 */
package ph.ixrabex.shakeysapp.presentation.legalterms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import ph.ixrabex.shakeysapp.R
import unnamed.AppUtils
import unnamed.BaseFragment
import unnamed.FragmentLegalTermsBinding
import unnamed.FragmentNavUtils
import unnamed.LegalTermsItemAdapter
import unnamed.LegalTermsObserver
import unnamed.LegalTermsViewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import unnamed.ToolbarLayoutBinding
import androidx.navigation.ui.AppBarConfiguration
import unnamed.ViewBindingErrors
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings

class LegalTermsFragment : BaseFragment<LegalTermsViewModel>() {
    @get:JvmName("viewModelInstance")
    private val viewModel: LegalTermsViewModel by viewModels()
    override fun getViewModel() = viewModel
    lateinit var binding: FragmentLegalTermsBinding
    private lateinit var toolbarBinding: ToolbarLayoutBinding
    /**
     * Created on first use, so setupViews and setupListeners share this one adapter instance.
     */
    private val adapter: LegalTermsItemAdapter by lazy {
        LegalTermsItemAdapter()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is not used; this method inflates and returns its own view.
        super.onCreateView(inflater, container, savedInstanceState)
        AppUtils.applyAdjustResize(requireActivity())
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(2131624105, container, false)
        // Every required child view is looked up; the first missing one is reported by its id
        var missingId = 2131428444
        if (ViewBindings.findChildViewById<View>(view, 2131428444) as ImageView? != null) {
            missingId = 2131428454
            val backButton = ViewBindings.findChildViewById<View>(view, 2131428454) as ImageView?
            if (backButton != null) {
                missingId = 2131428585
                val shimmerLayout = ViewBindings.findChildViewById<View>(view, 2131428585) as ShimmerFrameLayout?
                if (shimmerLayout != null) {
                    missingId = 2131428977
                    val recyclerView = ViewBindings.findChildViewById<View>(view, 2131428977) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = 2131429429
                        if (ViewBindings.findChildViewById<View>(view, 2131429429) as TextView? != null) {
                            missingId = 2131429430
                            if (ViewBindings.findChildViewById<View>(view, 2131429430) as TextView? != null) {
                                // The layout's root must be a CoordinatorLayout; any other root
                                // type makes this cast throw.
                                val root = view as CoordinatorLayout
                                binding = FragmentLegalTermsBinding(root, backButton, shimmerLayout, recyclerView)
                                toolbarBinding = ToolbarLayoutBinding.bind(root)
                                val navController = FragmentNavUtils.findNavController(this)
                                // Only the graph's start destination counts as top level, so on
                                // this screen the toolbar shows an up arrow rather than no
                                // navigation icon.
                                val topLevelDestinationIds = HashSet<Int>()
                                topLevelDestinationIds.add(navController.graph.findStartDestination().id)
                                val appBarConfiguration = AppBarConfiguration(
                                    topLevelDestinationIds,
                                    null,
                                    { false }
                                )
                                toolbarBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
                                toolbarBinding.appBarLayout.setExpanded(true)
                                // Set after setupWithNavController, which installs its own icon
                                // for the current destination, so this drawable replaces that one.
                                toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_back_24px)
                                toolbarBinding.subtitleText.text = getString(R.string.label_login_create_account_tnc)
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null, and the message shows its
        // resource name.
        ViewBindingErrors.missingRequiredView(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        return null
    }

    override fun setupListeners(view: View) {
        // Each value the adapter's callback reports goes to a new LegalTermsObserver built with
        // argument 0; observeViewModel uses argument 1.
        adapter.callback = {
            LegalTermsObserver(this, 0).invoke(it)
        }
        // The back button goes through the dispatcher, so registered back callbacks still run
        // before the fragment is popped.
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun observeViewModel(view: View) {
        // Tied to the view lifecycle because the observer touches binding views; the emitted value
        // (loading, the terms, or an error) is rendered by LegalTermsObserver.
        viewModel.legalComplianceTerms.observe(viewLifecycleOwner) {
            LegalTermsObserver(this, 1).invoke(it)
        }
    }
    override fun setupViews(view: View) {
        // This needs the binding, so it cannot run before onCreateView has returned the bound
        // view.
        binding.recyclerView.adapter = adapter
    }

    /**
     * Stopping the shimmer, not only hiding it, also ends its animation; the list becomes visible
     * in the same step.
     */
    fun showContent() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }
}

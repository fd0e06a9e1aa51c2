/*
 * Shows the menu screen: a list of category tabs, a list of categories and a campaign banner. The
 * view tree is built by hand in onCreateView and kept for later calls. setupViews must run before
 * setupListeners and observeViewModel, because it assigns the lateinit adapters and the banner
 * binding that those two read. Category lists, loading state, campaigns and supercard events come
 * from the fragment's MenuViewModel, while the activity-scoped MainViewModel receives the campaign
 * refresh and menu click logging.
 */
package ph.ixrabex.shakeysapp.presentation.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.BaseFragment
import unnamed.CategoryAdapter
import unnamed.ContentBannerBinding
import unnamed.FragmentMenuBinding
import unnamed.HomeToProductsDirections as MenuFragmentHandler
import unnamed.MultiViewAdapter as MultiTypeAdapter
import unnamed.ViewBindingErrors
import unnamed.ViewFinder as ViewLookup
import unnamed.applyBottomInsetPadding as applyBottomInset
import unnamed.SuccessState
import unnamed.EventObserver
import unnamed.SuperCardBannerClick
import unnamed.MenuCampaignBanner
import unnamed.showErrorToast
import androidx.navigation.ActionOnlyNavDirections
import com.bumptech.glide.Glide

class MenuFragment : BaseFragment<MenuViewModel>() {

    /**
     * This gives the delegated property's JVM getter its own name, apart from the getViewModel()
     * function below with the same base name.
     */
    @get:JvmName("viewModelInstance")

    private val viewModel: MenuViewModel by viewModels()

    /**
     * BaseFragment gets the fragment-scoped model through this override.
     */
    override fun getViewModel() = viewModel

    /**
     * This model is scoped to the activity, so every fragment of that activity sees the same
     * instance.
     */
    @get:JvmName("sharedViewModelInstance")
    private val sharedViewModel: MainViewModel by activityViewModels()

    // The view models under the names the banner's click (ViewClickDispatcher case 0) reads.
    fun getMenuViewModel(): MenuViewModel = viewModel
    fun getSharedViewModel(): MainViewModel = sharedViewModel

    /**
     * This is built once in onCreateView and reused when the view is created again; setupViews
     * reads it with !!.
     */
    private var binding: FragmentMenuBinding? = null

    /**
     * Both adapters are assigned only in setupViews, and reading either one earlier throws.
     */
    private lateinit var menuTabAdapter: CategoryAdapter
    private lateinit var menuAdapter: MultiTypeAdapter

    /**
     * This is assigned in setupViews and read by the banner's click listener and the campaign
     * observers.
     */
    lateinit var contentBannerBinding: ContentBannerBinding

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, group, savedInstanceState)

        // On a later call the existing tree is returned as is, so the checks below run only for
        // the first view.
        if (binding == null) {
            val root = inflater.inflate(2131624110, group, false)

            // Every required child view must be present before the binding is built
            val header: ConstraintLayout? = ViewLookup.findChild(root, 2131427869)
            if (header == null) {
                ViewBindingErrors.raise("Missing required view with ID: " + root.resources.getResourceName(2131427869))
                // If any required child is missing, the error is handed to ViewBindingErrors.raise
                // and no view is returned.
                return null
            }
            val divider: View? = ViewLookup.findChild(root, 2131428396)
            if (divider == null) {
                ViewBindingErrors.raise("Missing required view with ID: " + root.resources.getResourceName(2131428396))
                return null
            }
            val menuList: RecyclerView? = ViewLookup.findChild(root, 2131428979)
            if (menuList == null) {
                ViewBindingErrors.raise("Missing required view with ID: " + root.resources.getResourceName(2131428979))
                return null
            }
            val tabList: RecyclerView? = ViewLookup.findChild(root, 2131428999)
            if (tabList == null) {
                ViewBindingErrors.raise("Missing required view with ID: " + root.resources.getResourceName(2131428999))
                return null
            }
            val scrollView = root as NestedScrollView
            // The scroll view is passed twice, once as the root and once as the scrolling
            // container.
            binding = FragmentMenuBinding(scrollView, tabList, menuList, scrollView)

            scrollView.applyBottomInset(scrollView.paddingBottom)
        }

        // This runs on every onCreateView call, including calls that reuse the kept binding.
        sharedViewModel.refreshCampaigns("show_menu")

        return binding!!.primary as NestedScrollView
    }

    override fun onResume() {
        super.onResume()

        // The categories are asked for again each time the screen resumes, not just on first
        // creation.
        viewModel.categoriesSource.trigger(Unit)
    }

    override fun setupListeners(savedInstanceState: View) {
        menuTabAdapter.listener = { showCategory(it) }

        // The list adapter's callback receives an untyped item, and it is cast to Category here.
        menuAdapter.callback = { showCategory(it as Category) }

        contentBannerBinding.root.setOnClickListener {
            SuperCardBannerClick(this@MenuFragment, 0).onClick(it)
        }
    }

    override fun observeViewModel(savedInstanceState: View) {
        // MenuFragmentHandler case 0: PaymentStateUserUnlinked and SuccessState are handled the same
        // way. The tab strip gets the categories plus one trailing category with id -1 and the
        // extra category's title; the menu list gets the categories alone. Only EmptyError shows a
        // toast; idle and other states change nothing.
        viewModel.categories.observe(viewLifecycleOwner) { state ->
            val categories = when (state) {
                is unnamed.PaymentStateUserUnlinked<*> -> state.data as List<Any>
                is SuccessState<*> -> state.data as List<Any>
                else -> null
            }
            if (categories != null) {
                // The plus operator builds a new list, so the list passed to menuAdapter never
                // contains the extra category.
                menuTabAdapter.submitList(categories + Category(-1, name = getString(R.string.menu_category_extra), isSuperCardExclusive = false))
                menuAdapter.submitList(categories)
            } else if (state is unnamed.EmptyError) {
                state.throwable.showErrorToast(requireContext(), 1)
            }
        }

        // This replaces the list contents with the category result; a null value is passed
        // straight through to the adapter.
        viewModel.categoryResult.observe(viewLifecycleOwner) { menuAdapter.submitList(it as List<Any>?) }

        // This is not wrapped in EventObserver, so LiveData's redelivery of the latest value to a
        // new view's observer calls showCategory again.
        viewModel.categoryEvent.observe(viewLifecycleOwner) { showCategory(it.peekContent()) }

        viewModel.loading.observe(viewLifecycleOwner) { loading(it) }

        // Both observers on campaigns run in the order they were registered, so visibility is set
        // before the image is loaded.
        viewModel.campaigns.observe(viewLifecycleOwner) { contentBannerBinding.root.isVisible = it != null }
        // Its image (MenuFragmentHandler case 4): the first campaign's, else the supercard art.
        viewModel.campaigns.observe(viewLifecycleOwner) { MenuCampaignBanner(this).invoke(it) }

        // The banner's events (MenuFragmentHandler cases 1 and 2): a card holder goes on by the
        // banner's action, anyone else to the products screen without a category.
        viewModel.activeSuperCardEvent.observe(viewLifecycleOwner, EventObserver { navigateTo(ActionOnlyNavDirections(2131427550)) })
        viewModel.inactiveSuperCardEvent.observe(viewLifecycleOwner, EventObserver { showCategory(null) })
    }

    override fun setupViews(savedInstanceState: View) {
        binding!!.apply {

            // The banner is looked up inside the scroll view by its id, not taken from
            // FragmentMenuBinding.
            contentBannerBinding = ContentBannerBinding.bind((primary as NestedScrollView).findViewById(R.id.contentBanner))

            menuTabAdapter = CategoryAdapter()

            (secondary as RecyclerView).apply {
                adapter = menuTabAdapter
            }

            // Glide.with on the fragment ties image loading to this fragment's lifecycle.
            menuAdapter = MultiTypeAdapter(Glide.with(this@MenuFragment), 0)

            (tertiary as RecyclerView).apply {
                adapter = menuAdapter
            }
        }
        // The search opener in the main toolbar while this screen shows: its item's id is the
        // search screen's.
        requireActivity().addMenuProvider(object : MenuProvider {
            // This runs whenever the activity rebuilds its options menu while this provider is
            // registered.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuInflater.inflate(R.menu.menu_search, menu)

            // Navigation goes to the destination whose id matches the selected item; the call
            // returns false if none matches, and the item then goes unhandled.
            override fun onMenuItemSelected(menuItem: MenuItem) = menuItem.onNavDestinationSelected(findNavController())
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * For a null category, nothing is logged and navigation proceeds without a category.
     */
    private fun showCategory(category: Category?){
        category?.run {
            sharedViewModel.logMenuClicked(name)
        }
        navigateTo(MenuFragmentHandler(category))
    }

    // The loading flag of the view model drives the base fragment's loading dialog.
    private fun loading(state: Any?) {
        // Only a Boolean true shows the dialog; false, null or any other value dismisses it.
        if (state == true) loadingDialog.show() else loadingDialog.dismiss()
    }
}

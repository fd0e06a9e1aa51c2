/*
 * Lists the values of one product option and sends each pick one of two ways. The view model's
 * subProducts go to callback kind 0. A pick with no sub-options goes to kind 2, and one with
 * sub-options opens the detail screen. That screen's result comes back through this back stack
 * entry's saved state into kind 1. showContent swaps the shimmer for the list.
 */
package ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption
import unnamed.SubProductsAdapter as BenefitsAdapter
import unnamed.FragmentSubOptionProductsBinding
import unnamed.HiltSubOptionProductsFragment
import unnamed.SubOptionProductsCallback
import unnamed.SubOptionProductsViewModel
import unnamed.SubOptionSpacing as TaskDispatcher

/**
 * Lists the values (sub-products) of one product option. Picking a value without sub-options
 * returns it to the product screen at once; a value with sub-options opens
 * SubOptionProductDetailFragment first, whose selection comes back as
 * "selected_product_sub_options".
 */
class SubOptionProductsFragment : HiltSubOptionProductsFragment<SubOptionProductsViewModel>() {

    /**
     * A plain public field, so Java code reads it without a getter.
     */
    @JvmField
    var binding: FragmentSubOptionProductsBinding? = null

    /**
     * Held as a Lazy rather than delegated: getViewModel() reads value, so the view model is made
     * on first use.
     */
    @JvmField
    val viewModel: Lazy<SubOptionProductsViewModel> = viewModels()

    lateinit var subProductsAdapter: BenefitsAdapter

    /**
     * Lazy, so the fragment keeps a single decoration instance, the one both the remove and the
     * add below use.
     */
    val spaceDecorationLazy: Lazy<Any?> = lazy(TaskDispatcher(this, 23))

    override fun getViewModel() = viewModel.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubOptionProductsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun setupViews(view: View) {
        subProductsAdapter = BenefitsAdapter()
        binding!!.listView.apply {
            adapter = subProductsAdapter
            // Removing before adding keeps the same decoration from being attached to the list
            // twice.
            removeItemDecoration(spaceDecorationLazy.value as RecyclerView.ItemDecoration)
            addItemDecoration(spaceDecorationLazy.value as RecyclerView.ItemDecoration)
        }
    }

    override fun setupListeners(view: View) {
        subProductsAdapter.onSelect = { optionValue: OptionValue -> onSubProductSelected(optionValue) }
        // A pull to refresh asks the view model to reload.
        binding!!.refreshView.setOnRefreshListener { getViewModel().refresh() }
    }

    override fun observeViewModel(view: View) {
        getViewModel().subProducts.observe(viewLifecycleOwner) { SubOptionProductsCallback(this, 0).invoke(it) }
        // Results stored on this screen's back stack entry under the key arrive here. With no
        // current entry, nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<List<ProductOption>>("selected_product_sub_options")
            ?.observe(viewLifecycleOwner) { SubOptionProductsCallback(this, 1).invoke(it) }
    }

    private fun onSubProductSelected(optionValue: OptionValue) {
        // A null list and an empty list both count as having no sub-options, so the value is
        // handed back at once.
        if (optionValue.subOptions.isNullOrEmpty()) {
            SubOptionProductsCallback(this, 2).invoke(optionValue)
            return
        }
        // Ids the view model does not hold yet are sent as -1; a null productId, for example,
        // gives "product_id" -1.
        findNavController().navigate(
            R.id.subOptionProductDetailFragment,
            bundleOf(
                "product_id" to (getViewModel().productId.value ?: -1),
                "option_id" to (getViewModel().optionId.value ?: -1),
                "option_value_id" to optionValue.id
            )
        )
    }

    fun showContent() {
        // The shimmer animation is stopped before the view is hidden, so it does not keep running
        // while gone.
        binding!!.shimmerView.stopShimmer()
        binding!!.shimmerView.visibility = View.GONE
        binding!!.listView.visibility = View.VISIBLE
    }
}

/*
 * Turns each User from an upstream flow into paged products for one category and hands them to a
 * LiveData builder scope. For each emission it asks the view model whether super-card exclusives
 * apply. It then reads and clears the view model's hasLoadedCampaigns flag and builds a repository
 * pager from both values.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.domain.model.User

class CategoryProductsCollector(
    private val viewModel: ProductsViewModel,
    private val category: Category,
    private val target: LiveDataScope<PagingData<Any>>
) : FlowCollector<User> {

    private suspend fun emitProducts(user: User?) {
        val state = viewModel.shouldShowSuperCardExclusive(category, user)
        // The flag only applies to the first load after it was set
        val loadedCampaigns = viewModel.hasLoadedCampaigns
        viewModel.hasLoadedCampaigns = false
        val flow = viewModel.productRepository.dataSource
            .getProductsPager(category.id, state, loadedCampaigns)
            .map { it.insertSeparators() }
        val liveData = flow.asLiveData()
        // emitSource drops the source added by any earlier emission, so only the newest user's
        // pager feeds the target.
        target.emitSource(liveData)
    }

    override suspend fun emit(value: User) = emitProducts(value)

}

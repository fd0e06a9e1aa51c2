/*
 * Supplies past orders to the Paging library one page at a time from the order repository, and
 * turns any thrown error into a paging error result.
 */
package ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrder
import unnamed.ErrorMessageHelper
import ph.ixrabex.shakeysapp.data.repository.OrderRepository

class PastOrdersDataSource(private val service: OrderRepository) :
    PagingSource<Int, PastOrder>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PastOrder> {
        return try {
            // The first load has no key, so it starts at page 1.
            val currentPage = params.key ?: 1
            val response = service.getPastOrdersPagedV2(currentPage)

            // No page is asked for before this one; the next page is asked for until one comes back empty.
            LoadResult.Page(response, null, if (response.isEmpty()) null else currentPage + 1)
        } catch (exception: Throwable) {
            LoadResult.Error(ErrorMessageHelper.getFilteredError(6, "details", exception))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PastOrder>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition)

        // The refresh key comes from nextKey, because load never sets a prevKey. For example, a
        // page loaded with key 3 has nextKey 4, which gives 3. The empty last page has no nextKey,
        // so this returns null and the refresh starts again at page 1.
        return closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey?.minus(1)
    }
}

/*
 * Builds the paged stream of past orders and hands it to the given collector. A Pager loads eight
 * orders per page through PastOrdersDataSource. PastOrdersMapCollector then turns each page into
 * ListItem data, and the result is cached in viewModelScope before it is emitted.
 */
package ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.ListItem
import unnamed.PastOrdersTabViewModel
import unnamed.pastOrdersService

suspend fun PastOrdersTabViewModel.collectPastOrders(
    collector: FlowCollector<PagingData<ListItem>>,
    query: String,
) {
    val pastOrders = Pager(
        config = PagingConfig(
            pageSize = 8,
            enablePlaceholders = true,
        ),
        initialKey = null,
        pagingSourceFactory = {
            PastOrdersDataSource(
                pastOrdersService
            )
        }
    ).flow
    collector.emitAll(
        flow<PagingData<ListItem>> {
            pastOrders.collect(PastOrdersMapCollector(this))
        }.cachedIn(viewModelScope).distinctUntilChanged()
    )
}

/*
 * Maps each PagingData of past orders to ListItem data and passes it on to the wrapped collector;
 * items are mapped as their pages load.
 */
package ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrder
import unnamed.ListItem

class PastOrdersMapCollector(
    private val upstream: FlowCollector<PagingData<ListItem>>,
) : FlowCollector<PagingData<PastOrder>> {

    override suspend fun emit(value: PagingData<PastOrder>) {
        return upstream.emit(
            value.map { pastOrder ->
                PastOrderToListItem()(pastOrder)
            }
        )
    }
}

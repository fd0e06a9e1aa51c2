/*
 * Wraps a past order in a ListItem so the paging list can display it.
 */
package ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab

import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrder
import unnamed.ListItem

class PastOrderToListItem {
    suspend operator fun invoke(pastOrder: PastOrder): ListItem {
        return ListItem(pastOrder)
    }
}

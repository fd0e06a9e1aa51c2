/*
 * Handles a click on a back-stack entry. It sets clickedFlag and slices items from the shared
 * start index through the clicked entry, then hands that slice to handler.onItemClicked. An entry
 * not found in items gives an empty slice and leaves the start index unchanged.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Ref

class ItemsSubListAction(val clickedFlag: Ref.BooleanRef, val items: ArrayList<BackStackEntry>, val startIndexRef: Ref.IntRef, val handler: SubscriptionManager, val extras: Bundle) : FragmentAction {
    override fun invoke(item: BackStackEntry) {
        clickedFlag.element = true
        val items = items
        val index = items.indexOf(item)
        val subList = if (index != -1) {
            val startIndex = startIndexRef.element
            val endIndex = index + 1
            // For example, a start of 0 and a click at index 2 give entries 0–2 and move the start
            // to 3.
            val subList = items.subList(startIndex, endIndex)
            startIndexRef.element = endIndex
            subList
        } else {
            emptyList()
        }
        val id = item.destination
        handler.onItemClicked(id, extras, item, subList)
    }
}

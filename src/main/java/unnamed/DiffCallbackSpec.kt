package unnamed

import kotlin.jvm.functions.Function2

/**
 * The diff checks handed to BaseListAdapter, one kind per adapter and check: the rows are model
 * values (data classes), so both the same-item and the same-contents checks compare by equals.
 */
class DiffCallbackSpec(@JvmField val kind: Int) : Function2<Any, Any, Boolean> {
    override fun invoke(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

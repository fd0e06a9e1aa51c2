/*
 * For each back-stack entry, sets both shared boolean flags to true, then passes the entry, with
 * the stored forceRefresh and callback, to owner.handleEntry.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class SubscriptionFlagSetter(
	private val firstFlag: Ref.BooleanRef,
	private val secondFlag: Ref.BooleanRef,
	private val owner: SubscriptionManager,
	private val forceRefresh: Boolean,
	private val callback: SubscriptionCallback
) : FragmentAction {
	override fun invoke(it: BackStackEntry): Unit {
		// The flags are set first, so they already read true while handleEntry runs.
		firstFlag.element = true
		secondFlag.element = true
		owner.handleEntry(it, forceRefresh, callback)
	}
}

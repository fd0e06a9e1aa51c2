/*
 * Flags the shared boolean as handled, then navigates to the stored destination with its
 * arguments, passing the given back-stack entry and an empty list.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Ref

class NavigateCallback(
    private val handled: Ref.BooleanRef,
    private val navigator: SubscriptionManager,
    private val destination: Destination,
    private val arguments: Bundle
) : FragmentAction {
    override fun invoke(it: BackStackEntry) {
        handled.element = true
        navigator.navigate(destination, arguments, it, emptyList())
    }
}

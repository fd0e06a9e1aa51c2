/*
 * Declares one suspending call that takes a node and a callback and returns a Boolean.
 */
package unnamed

import androidx.compose.ui.node.l

interface SuspendNodeCallback: Named {
    suspend fun execute(
        node: l,
        interactionCallback: InvalidatedCallback
    ): Boolean
}

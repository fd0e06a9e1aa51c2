package unnamed

/**
 * previousSibling holds the child drop target chosen by the last updateDropTarget call, not a
 * sibling.
 */
internal class DragAndDropTargetNode :
    ModifierNodeBase(),
    SizeAwareNode,
    ValueHolder2 {
    private var previousSibling: DragAndDropTargetNode? = null
    private var nextSibling: DragAndDropTargetNode? = null
    private var size: Long = 0L

    override val traversalKey: Any
        get() = DelimitedListConverter.N

    override fun setSize(size: Long) {
        this.size = size
    }

    /**
     * Drops both links so a reset node keeps no stale drop target.
     */
    override fun onReset() {
        nextSibling = null
        previousSibling = null
    }

    /** Passes the [event] to the [nextSibling] if it exists, otherwise passes it to the previous sibling. */
    fun dispatchDragEnteredChild(event: MessagingHolder) {
        (nextSibling ?: previousSibling)?.dispatchDragEnteredChild(event)
    }

    /** Passes the [event] to the [nextSibling] if it exists, otherwise passes it to the previous sibling. */
    fun dispatchDragExitedChild(event: MessagingHolder) {
        (nextSibling ?: previousSibling)?.dispatchDragExitedChild(event)
    }

    /** Passes the [event] to the [nextSibling] and [previousSibling], then forgets [previousSibling]. */
    fun clearDragTargets(event: MessagingHolder) {
        nextSibling?.clearDragTargets(event)
        previousSibling?.clearDragTargets(event)
        // Forgetting the target makes the next updateDropTarget treat any match as newly entered.
        previousSibling = null
    }

    /** Asks the [previousSibling], or the [nextSibling] when there is none; false if neither exists. */
    fun findChildTarget(dragEvent: MessagingHolder): Boolean {
        return when (val previous = previousSibling) {
            null -> nextSibling?.findChildTarget(dragEvent) ?: false
            else -> previous.findChildTarget(dragEvent)
        }
    }

    /**
     * Finds the child target that holds the drag position of [event], notifies the old and the
     * new target of the change and remembers the new one as [previousSibling].
     */
    fun updateDropTarget(event: MessagingHolder) {
        val oldChildDropTarget = previousSibling
        val newChildDropTarget =
            when {
                // The old target is kept while it still holds the position, even if another
                // descendant overlaps it.
                oldChildDropTarget != null &&
                    contains(oldChildDropTarget, dragPosition(event)) ->
                    oldChildDropTarget
                else -> {
                    val descendant: ValueHolder2? =
                        if (!node.isAttached) {
                            null
                        } else {
                            var match: ValueHolder2? = null
                            // Keeps the first descendant whose bounds hold the drag position.
                            traverseDescendants(this) { child ->
                                if (contains(child, dragPosition(event))) {
                                    match = child
                                    // Returning false stops the traversal at the first match; true
                                    // keeps searching.
                                    false
                                } else {
                                    true
                                }
                            }
                            match
                        }
                    // A match that is not a DragAndDropTargetNode makes this cast throw.
                    descendant as DragAndDropTargetNode?
                }
            }

        when {
            newChildDropTarget != null && oldChildDropTarget == null -> {
                // Nothing was targeted before, so we "enter" the new one and clear out the
                // next sibling.
                newChildDropTarget.dispatchDragEnteredChild(event)
                // Recurses so the new target picks its own child target for the same event.
                newChildDropTarget.updateDropTarget(event)
                nextSibling?.clearDragTargets(event)
            }
            newChildDropTarget == null && oldChildDropTarget != null -> {
                // No child holds the position anymore, so the next sibling takes the event and
                // the old target is cleared out
                nextSibling?.dispatchDragEnteredChild(event)
                nextSibling?.updateDropTarget(event)
                oldChildDropTarget.clearDragTargets(event)
            }
            // The new target is entered before the old one is cleared.
            newChildDropTarget != oldChildDropTarget -> {
                // Neither are null at this point, so we enter the new target and clear out the
                // old one
                newChildDropTarget?.dispatchDragEnteredChild(event)
                newChildDropTarget?.updateDropTarget(event)
                oldChildDropTarget?.clearDragTargets(event)
            }
            newChildDropTarget != null -> {
                // The same target as before keeps receiving updates
                newChildDropTarget.updateDropTarget(event)
            }
            else -> {
                // Both are null, so the update goes on to the next sibling
                nextSibling?.updateDropTarget(event)
            }
        }
        // Saved after dispatch so the next event compares against this target.
        previousSibling = newChildDropTarget
    }
}

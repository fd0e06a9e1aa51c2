/*
 * Runs in one of two modes, fixed by which constructor built it, sharing one state object between
 * traversal callbacks. In mode 0, beforeVisit tests each node and sets a shared one-slot boolean
 * array on a match. In mode 1, afterVisit stores the first matching CallableMember in an
 * ObjectRef. In both modes, beforeVisit returns false once something has been found, and result()
 * reads the flag or the member back out of the same state.
 */
package unnamed

import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Traversal handler that either flags whether any visited node matches [predicate] (kind 0)
 * or records the first matching member once its children were visited (kind 1).
 */
class PredicateCollector : TraversalHandler {
    val kind: Int
    val state: Serializable
    val predicate: (Any?) -> Boolean

    constructor(predicate: (Any?) -> Boolean, found: BooleanArray) : super() {
        kind = 0
        this.predicate = predicate
        this.state = found
    }

    /**
     * Only mode 1 acts here, after a node's children were handled, so the member is tested in
     * post-order.
     */
    override fun afterVisit(node: Any?) {
        when (kind) {
            1 -> {
                val member = node as CallableMember
                @Suppress("UNCHECKED_CAST")
                val result = state as Ref.ObjectRef<CallableMember?>
                // A filled slot blocks later matches, so the first member to match wins.
                if (result.element == null && predicate(member)) {
                    result.element = member
                }
                return
            }
            else -> return
        }
    }

    override fun beforeVisit(node: Any?): Boolean {
        return when (kind) {
            0 -> {
                val found = state as BooleanArray
                if (predicate(node)) {
                    found[0] = true
                }
                // True means keep descending; after any match every later call returns false.
                !found[0]
            }
            else -> {
                // Throws ClassCastException when a node that is not a CallableMember reaches mode
                // 1.
                node as CallableMember
                (state as Ref.ObjectRef<*>).element == null
            }
        }
    }

    override fun result(): Any? {
        return when (kind) {
            0 -> (state as BooleanArray)[0]
            else -> (state as Ref.ObjectRef<*>).element as CallableMember?
        }
    }

    constructor(result: Ref.ObjectRef<CallableMember?>, predicate: (Any?) -> Boolean) : super() {
        kind = 1
        this.state = result
        this.predicate = predicate
    }
}

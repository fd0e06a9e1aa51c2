/*
 * A LinkedList of Int whose add appends through the superclass, and whose indexOf and lastIndexOf
 * searches are handed straight to LinkedList.
 */
package ph.ixrabex.shakeysapp.utils

import java.util.LinkedList

class IntLinkedList : LinkedList<Int>() {
    override fun contains(value: Int): Boolean {
        return false
    }

    override fun indexOf(value: Int): Int = super.indexOf(value)

    override fun lastIndexOf(value: Int): Int = super.lastIndexOf(value)

    override fun add(value: Int): Boolean {
        contains(value)
        return super.add(value)
    }

    override fun remove(value: Int): Boolean {
        return false
    }
}

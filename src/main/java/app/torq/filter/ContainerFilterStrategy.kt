/*
 * Lets the tree filter read a container type's children and rebuild it from the children that
 * survive.
 */
package app.torq.filter

import com.sollatra.torq_android_shared.widget.TQTypeBase

interface ContainerFilterStrategy<T : TQTypeBase> {
    val type: Class<T>
    fun childrenOf(container: T): List<TQTypeBase>
    fun filterChildren(container: T, filteredChildren: List<TQTypeBase>): T?
}

/*
 * Describes a node's children as either a single child or a list.
 */
package com.sollatra.torq_android_shared.widget

sealed class ChildSelection {
    data class One(val child: TQTypeBase): ChildSelection()
    data class Many(val children: List<TQTypeBase>) : ChildSelection()
}

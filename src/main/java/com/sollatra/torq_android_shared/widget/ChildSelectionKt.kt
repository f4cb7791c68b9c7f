/*
 * Flattens a possibly null child selection into a plain list of child nodes.
 */
package com.sollatra.torq_android_shared.widget

fun ChildSelection?.childrenOf(): List<TQTypeBase> = when (this) {
    // A null selection yields an empty list, so callers need no separate null check.
    null -> listOf()
    is ChildSelection.One -> listOf(child)
    is ChildSelection.Many -> children
}

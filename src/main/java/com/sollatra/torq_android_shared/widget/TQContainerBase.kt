/*
 * Base node that passes its type up to TQTypeBase and reports no child selection, so childrenOf on
 * it returns an empty list.
 */
package com.sollatra.torq_android_shared.widget

open class TQContainerBase(
    override val type: String? = null,
    override val partialId: String? = null,
) : TQTypeBase(
    type = type,
) {
    override val childSelection: ChildSelection?
        get() = null
}

/*
 * Leaf node carrying an icon source and size as raw strings; it reports no children.
 */
package com.sollatra.torq_android_shared.widget

open class TQIconBaseViewData(
    override val type: String?,
    open val source: String? = null,
    open val size: String? = null,
) : TQTypeBase(type = type) {
    override val childSelection: ChildSelection?
        get() = null
}

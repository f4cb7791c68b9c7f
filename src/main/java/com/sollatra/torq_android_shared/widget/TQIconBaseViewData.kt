package com.sollatra.torq_android_shared.widget

open class TQIconBaseViewData(
    override val type: String?,
    private val source: String? = null,
    private var size: String? = null,
) : TQTypeBase(type = type) {
    /**
     * A null childSelection makes an icon a leaf with no children.
     */
    override val childSelection: ChildSelection?
        get() = null
}

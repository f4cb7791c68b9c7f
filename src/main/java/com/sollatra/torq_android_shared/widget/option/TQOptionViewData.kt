/*
 * Holds one option's label, optional value and type tag as a leaf view-data node, so it reports no
 * child selection to traverse.
 */
package com.sollatra.torq_android_shared.widget.option

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQOptionViewData(
    override var type: String? = null,
    val label: String,
    private val selected: Boolean? = null,
    val value: String? = null
) : TQTypeBase(type) {
    override val childSelection: ChildSelection?
        get() = null
}

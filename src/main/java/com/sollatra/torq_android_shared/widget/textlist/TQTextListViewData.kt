/*
 * Holds a text list widget's nullable item strings, variant, size and icon id, and passes type up
 * to TQTypeBase. It always reports no child selection.
 */
package com.sollatra.torq_android_shared.widget.textlist

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

data class TQTextListViewData(
    override var type: String? = null,
    val items: List<String>? = null,
    var variant: TextListVariant? = null,
    val size: TextListSize? = null,
    val iconId: String? = null
) : TQTypeBase(type) {

    override val childSelection: ChildSelection? get() = null
}

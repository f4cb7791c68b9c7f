/*
 * Describes a labelled group of checkboxes: a text header, the checkbox items and the spacing
 * placed between them.
 */
package com.sollatra.torq_android_shared.widget.checkboxgroup

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckboxViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

data class TQCheckboxGroupViewData(
    val tqTextViewData: TQTextViewData,
    val items: List<TQCheckboxViewData>,
    val checkboxGroupSpacing: SizeTranslate
) : TQTypeBase() {
    /**
     * Always Many over items, even when the list is empty, so callers get an empty selection
     * instead of null.
     */
    override val childSelection: ChildSelection?
        get() = ChildSelection.Many(items)
}

/*
 * Describes a checkbox card form widget whose id defaults to a fresh random UUID, so two cards
 * built with defaults never compare equal, while copy() keeps the existing id.
 */
package com.sollatra.torq_android_shared.widget.checkboxcard

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

data class TQCheckboxCardViewData(
    override val type: String? = "CheckBox",
    override var id: String = UUID.randomUUID().toString(),
    override var value: String = "false",
    override val fieldId: String? = null,
    val size: SizeTranslate = SizeTranslate.LARGE,
    var isSelected: Boolean = false,
    private var width: String? = null,
    override val postBack: String? = null,
    val child: TQTypeBase? = null,
) : TQFormTypeBase(
    type = type,
) {
    /**
     * Evaluated on every read: a card with a child reports ChildSelection.One wrapping it, and a
     * card without one reports null rather than an empty selection.
     */
    override val childSelection: ChildSelection?
        get() {
            return if (child != null) {
                ChildSelection.One(child)
            } else {
                null
            }
        }
}

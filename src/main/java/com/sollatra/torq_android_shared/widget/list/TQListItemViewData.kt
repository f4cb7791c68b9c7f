/*
 * Carries the data for one list item: optional title, subtitle and helper text, a size that
 * defaults to SMALL, three optional slot items and an optional action, and hands the slot items to
 * the base type as its children.
 */
package com.sollatra.torq_android_shared.widget.list

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQListItemViewData(
    override var type: String? = "BelbeVoItem",
    val title: String? = null,
    val subtitle: String? = null,
    val helperText: String? = null,
    val size: SizeTranslate? = SizeTranslate.SMALL,
    val centerItem: TQTypeBase? = null,
    val leadingItem: TQTypeBase? = null,
    val trailingItem: TQTypeBase? = null,
    val action: TQActionViewData? = null
) : TQTypeBase(type) {

    /**
     * In the order center, leading, trailing, each only when set. The action is not included as a
     * child.
     */
    override val childSelection: ChildSelection
        get() {
        // Always returns a Many and never null: with all three slots null, the children list is
        // simply empty.
        return ChildSelection.Many(
            children = listOfNotNull(
                centerItem, leadingItem, trailingItem
            )
        )
    }
}

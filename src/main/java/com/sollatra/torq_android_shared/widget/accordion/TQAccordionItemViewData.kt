/*
 * Describes one accordion entry as a widget node: a title, nested child widgets, an optional
 * prefix icon, optional expand and collapse actions, and display flags such as initial open state,
 * ripple and divider. The type string defaults to "AccordionItem", and id and fieldId each default
 * to a fresh random UUID. Because of that, two items built with the same arguments are still
 * unequal as data classes.
 */
package com.sollatra.torq_android_shared.widget.accordion

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
data class TQAccordionItemViewData(
    override var type: String? = "AccordionItem",
    override var id: String = UUID.randomUUID().toString(),
    override var fieldId: String = UUID.randomUUID().toString(),
    val title: String? = null,
    val children: List<TQTypeBase> = listOf(),
    val prefixIconName: String? = null,
    val collapseAction: TQActionViewData? = null,
    val expandAction: TQActionViewData? = null,
    val isInitiallyOpened: Boolean = false,
    val noPadX: Boolean? = false,
    val multiple: Boolean? = null,
    val size: SizeTranslate? = null,
    val hasRippleEffect: Boolean = true,
    val showDivider: Boolean = true
) : TQTypeBase(type = type) {
    private var titleSize: SizeTranslate? = null
    private var tqIconViewData: TQIconViewData? = null
    private var tqTextViewData: TQTextViewData? = null
    /**
     * Wraps the item's whole children list in ChildSelection.Many, building a new wrapper on every
     * read, so every nested widget is exposed.
     */
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(children)
}

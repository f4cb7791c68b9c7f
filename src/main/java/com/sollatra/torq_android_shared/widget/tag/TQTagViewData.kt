/*
 * Describes one tag: its label, tap and clear actions, state, variant and size, with no child
 * views of its own.
 */
package com.sollatra.torq_android_shared.widget.tag

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQTagViewData(
    override var type: String? = "Tag",
    val label: String? = null,
    val action: TQActionViewData? = null,
    val clearAction: TQActionViewData? = null,
    val state: TagState = TagState.ENABLED,
    val variant: TagVariant? = null,
    val size: SizeTranslate? = null
) : TQTypeBase(type) {
    /**
     * Always null, so any walk over children through childSelection ends at a tag.
     */
    override val childSelection: ChildSelection?
        get() = null
}

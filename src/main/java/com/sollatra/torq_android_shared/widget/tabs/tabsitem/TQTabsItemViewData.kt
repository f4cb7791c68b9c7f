/*
 * Holds the data for one tab: an optional header, an optional child view and an optional action,
 * typed "Tabs" and given a random UUID id unless one is passed.
 */
package com.sollatra.torq_android_shared.widget.tabs.tabsitem

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQContainerBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
class TQTabsItemViewData(
    override var type: String? = "Tabs",
    override var id: String = UUID.randomUUID().toString(),
    val header: String? = null,
    val child: TQTypeBase? = null,
    val action: TQActionViewData? = null
) : TQContainerBase(type) {
    /**
     * Wraps the single child as ChildSelection.One; with no child it yields null rather than an
     * empty selection.
     */
    override val childSelection: ChildSelection?
        get() = child?.let { ChildSelection.One(it) }
}

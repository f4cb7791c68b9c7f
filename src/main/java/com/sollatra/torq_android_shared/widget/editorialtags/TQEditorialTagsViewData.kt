/*
 * Groups a list of widgets under a container base, passing its type up to that base and exposing
 * the list as its children.
 */
package com.sollatra.torq_android_shared.widget.editorialtags

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQContainerBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
@Suppress("ArrayInDataClass")
class TQEditorialTagsViewData(type: String?, val childrenList: List<TQTypeBase>?) :
    TQContainerBase(type) {
    /**
     * Recomputed on each read: null when childrenList is null, otherwise ChildSelection.Many over
     * that same list, so an empty list still yields a selection.
     */
    override val childSelection: ChildSelection?
        get() = childrenList?.let { ChildSelection.Many(it) }
}

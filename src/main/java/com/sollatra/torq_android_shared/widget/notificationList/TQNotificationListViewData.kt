/*
 * Describes a notification list: its items, the mutable selected item id, a divider flag, a
 * private load-more URL and an optional polling pair.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQNotificationListViewData(
    override val type: String?,
    override val fieldId: String?,
    var selectedItemId: String?,
    val items: List<TQNotificationItemViewData>?,
    val showDividers: Boolean?,
    private val loadMoreUrl: String?,
    val polling: Pair<Long, String>?
) : TQTypeBase(type) {

    /**
     * Wraps a non-null items list in ChildSelection.Many, and yields null when items is null.
     */
    override val childSelection: ChildSelection?
        get() = items?.let { ChildSelection.Many(it) }
}

/*
 * Holds the text, icon name and optional buttons of an empty-page state, all nullable and supplied
 * by the caller.
 */
package com.sollatra.torq_android_shared.widget.notificationEmpty

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQPageEmptyViewData(
    override val type: String?,
    val icon: String?,
    val title: String?,
    val subtitle: String?,
    val buttons: List<TQTypeBase>?
) : TQTypeBase(type) {

    /**
     * The buttons become the children; null when the list is null, while an empty list still
     * yields Many.
     */
    override val childSelection: ChildSelection?
        get() = buttons?.let { ChildSelection.Many(it) }
}

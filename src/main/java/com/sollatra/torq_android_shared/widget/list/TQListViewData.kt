/*
 * Holds a list's items along with two optional flags, and exposes the items as its children.
 */
package com.sollatra.torq_android_shared.widget.list

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQListViewData(
    override var type: String?,
    val items: List<TQTypeBase>?,
    val showBackground: Boolean?,
    val showDivider: Boolean?
) : TQTypeBase(type) {

    override val childSelection: ChildSelection?
        get() {

        // A null items list gives a null selection, while an empty list gives a Many with no
        // children.
        return items?.let {
            ChildSelection.Many(
                children = items
            )
        }
    }
}

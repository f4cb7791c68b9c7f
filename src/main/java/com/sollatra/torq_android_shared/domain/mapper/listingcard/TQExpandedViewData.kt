/*
 * Exposes an optional child view-data object through the base type's child selection: a
 * single-child selection when the child is present, and none when it is null.
 */
package com.sollatra.torq_android_shared.domain.mapper.listingcard

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQExpandedViewData(
    val child: TQTypeBase?,
    type: String?,
) : TQTypeBase(type = type) {

    override val childSelection: ChildSelection?
        get() {
        return child?.let {
            ChildSelection.One(it)
        }
    }
}

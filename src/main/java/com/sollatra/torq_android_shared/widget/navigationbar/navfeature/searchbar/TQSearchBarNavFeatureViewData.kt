/*
 * Describes a search bar navigation feature: a type string, a nullable local-search flag and one
 * required child widget.
 */
package com.sollatra.torq_android_shared.widget.navigationbar.navfeature.searchbar

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQSearchBarNavFeatureViewData(
    type: String?,
    val isLocalSearch: Boolean?,
    val child: TQTypeBase,
) : TQTypeBase(type) {

    /**
     * Always exactly one child.
     */
    override val childSelection: ChildSelection
        get() = ChildSelection.One(child)
}

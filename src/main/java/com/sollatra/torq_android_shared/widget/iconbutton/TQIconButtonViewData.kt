/*
 * Describes an icon button with an optional badge, action, size and one optional child view. The
 * type defaults to "IconButton", and id and fieldId default to emptyString().
 */
package com.sollatra.torq_android_shared.widget.iconbutton

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQIconButtonViewData(
    type: String? = "IconButton",
    val badge: String? = null,
    override var id: String = kotlin.String.Companion.emptyString(),
    override var fieldId: String = kotlin.String.Companion.emptyString(),
    val action: TQActionViewData? = null,
    val child: TQTypeBase? = null,
    val size: String? = null,
) : TQTypeBase(type = type) {
    /** The test tag the navigation bar gives this icon button, as a button's testTag. */
    var testTag: String = kotlin.String.Companion.emptyString()

    /**
     * Wraps child in ChildSelection.One when it is set and gives null when there is no child. The
     * getter builds a new wrapper on each read.
     */
    override val childSelection: ChildSelection?
        get() =
        child?.let { ChildSelection.One(it) }
}

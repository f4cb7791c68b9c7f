/*
 * Describes a stack section node that gathers an optional label and two optional child lists, and
 * exposes them together through childSelection for code that walks the widget tree. The id and
 * fieldId default to fresh random UUIDs.
 */
package com.sollatra.torq_android_shared.widget.stacksection

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
data class TQStackSectionViewData(
    override val type: String? = "StackSection",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String = UUID.randomUUID().toString(),
    val label: TQTypeBase? = null,
    val children: List<TQTypeBase>? = null,
    var childrenList: List<TQTypeBase>? = null,
) : TQTypeBase(type) {

    var endPadding: HashMap<String, String>? = null
    var startPadding: HashMap<String, String>? = null

    override val childSelection: ChildSelection
        get() {
        // Order is label, then children, then childrenList. A null part adds nothing, so an empty
        // section gives Many(emptyList()) rather than null.
        return ChildSelection.Many(listOfNotNull(label) + (children ?: emptyList()) + (childrenList ?: emptyList()))
    }
}

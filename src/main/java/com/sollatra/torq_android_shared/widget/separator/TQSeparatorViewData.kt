/*
 * Carries optional string styling for a separator node of type "Separator", plus a
 * string-to-string map of responsive variants; every field defaults to null and there is no child
 * selection.
 */
package com.sollatra.torq_android_shared.widget.separator

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
data class TQSeparatorViewData (
    override val type: String? = "Separator",
    val spacing: String? = null,
    val color: String? = null,
    val responsiveVariant: HashMap<String, String>? = null,
    val value: String? = null,
    val variant: String? = null,
    val weight: String? = null
) : TQTypeBase(type = type) {
    override val childSelection: ChildSelection?
        get() = null
}

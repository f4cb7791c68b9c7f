/*
 * Lists the two kinds of heading child, each paired with its string identifier.
 */
package com.sollatra.torq_android_shared.widget.heading

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ChildHeadingType(val id: String) {
    LIST_TEXT_LINK("listTextLink"),
    TYPE_BASE("typeBase");

    companion object
}

/*
 * Holds a quote widget's text and optional citation under a type tag; value can be reassigned
 * after construction, unlike citation.
 */
package com.sollatra.torq_android_shared.widget.editorialquote

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Suppress("ArrayInDataClass")
@Instrumented
data class TQEditorialQuoteViewData(
    override var type: String?,
    var value: String?,
    val citation: String?,
) : TQTypeBase(type) {
    /**
     * Always null, so no nested widgets are reported.
     */
    override val childSelection: ChildSelection? = null
}

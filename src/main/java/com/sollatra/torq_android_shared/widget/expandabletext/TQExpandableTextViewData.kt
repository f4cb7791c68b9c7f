/*
 * Holds an expandable text widget's content text, a reassignable compressedLines count, and an
 * optional link. Its optional showMoreButton and showLessButton each pair a string with an action.
 */
package com.sollatra.torq_android_shared.widget.expandabletext

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
@Suppress("ArrayInDataClass")
data class TQExpandableTextViewData(
    override var type: String?,
    val showMoreButton: Pair<String, TQActionViewData>?,
    val showLessButton: Pair<String, TQActionViewData>?,
    var compressedLines: Int?,
    val contentText: TQTextViewData?,
    val link: String? = null,
) : TQTypeBase(type) {

    /**
     * Always null, so contentText is not reported as a child even though it is itself widget view
     * data.
     */
    override val childSelection: ChildSelection? = null
}

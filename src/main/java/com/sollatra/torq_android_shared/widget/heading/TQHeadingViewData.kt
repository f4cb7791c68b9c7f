/*
 * Holds a heading widget's variant, alignment and bottom-margin flag with its nested widgets,
 * which the childSelection getter merges into one list.
 */
package com.sollatra.torq_android_shared.widget.heading

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.AlignmentText
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQHeadingViewData(
    override val type: String?,
    val idWidget: String?,
    val childrenList: List<TQTypeBase>?,
    val variant: String?,
    val alignment: AlignmentText,
    val withMarginBottom : Boolean,
    val childHeadingList : List<ChildHeading>?
) : TQTypeBase(type) {
    // Direct children first, then each heading's own children followed by its items.
    override val childSelection: ChildSelection?
        get() {
        // Null lists count as empty, so a missing list never stops the merge.
        val listTypeBase = childrenList.orEmpty()
        val listChild = childHeadingList.orEmpty().flatMap {
            val selectedList = it.items.orEmpty()
            val list = it.let {
                // Null entries are dropped from children only; items follow them, so children [a,
                // null] and items [b] give [a, b].
                it.children.filterNotNull() + selectedList
            }
            list
        }
        // When nothing is collected the result is null, not an empty Many.
        return (listTypeBase + listChild).takeIf { it.isNotEmpty() }?.let {
            ChildSelection.Many(it)
        }
    }
}

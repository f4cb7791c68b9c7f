/*
 * Holds view data for a rating widget: optional heading and subheading text, a rating pair, a
 * colour string, a collapsed flag and optional child items. The type value is forwarded to
 * TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget.editorialeditorsrating

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

data class TQEditorialEditorsRatingViewData(
    override var type: String?,
    val childrenList: List<TQTypeBase>?,
    val collapsed: Boolean,
    val heading: TQTextViewData?,
    val subHeading: TQTextViewData?,
    val rating: Pair<Int, Int>?,
    private val ratingColor: String?,
) : TQTypeBase(type = type) {

    /**
     * Null when childrenList is null. Otherwise the list is wrapped in ChildSelection.Many, even
     * when it is empty.
     */
    override val childSelection
        get() = childrenList?.let { ChildSelection.Many(childrenList) }
}

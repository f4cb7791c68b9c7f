/*
 * Rating payload holding a percentage, a variant and two strings, with a type tag that defaults to
 * "AverageAdRating" and no child selection.
 */
package com.sollatra.torq_android_shared.widget.averageadrating

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

data class TQAverageAdRatingViewData(
    override var type: String? = "AverageAdRating",
    val percentage: Int,
    val variant: TQAverageAdRatingVariant,
    val description: String,
    val adRating: String
) : TQTypeBase(type) {

    /**
     * Null on every read, so no child views are selected.
     */
    override val childSelection: ChildSelection?
        get() = null
}

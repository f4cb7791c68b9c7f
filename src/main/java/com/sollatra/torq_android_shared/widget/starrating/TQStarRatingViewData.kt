/*
 * Holds the settings for a star rating widget: its variant, max and rating counts, icon size and
 * optional leading text. Both counts default to 0.
 */
package com.sollatra.torq_android_shared.widget.starrating

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQStarRatingViewData(
    override val type: String? = "StarRating",
    val variant: StarRatingVariant? = StarRatingVariant.OWNER_REVIEWS,
    val max: Int = 0,
    val rating: Int = 0,
    var iconSize: SizeTranslate? = SizeTranslate.SMALL,
    val leadingText: String? = null,
) : TQTypeBase(type) {
    /**
     * This is always null, so tree traversal treats the rating as a leaf with no nested nodes.
     */
    override val childSelection: ChildSelection?
        get() = null
}

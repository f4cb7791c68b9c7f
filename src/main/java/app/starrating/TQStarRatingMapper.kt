/*
 * Converts star-rating API data into view data, and null input yields null. The variant is looked
 * up with findById and the size is converted through SizeTranslate.
 */
package app.starrating

import com.sollatra.torq_android_shared.api.model.TQStarRatingData
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.starrating.StarRatingVariant
import com.sollatra.torq_android_shared.widget.starrating.TQStarRatingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQStarRatingMapper {

    /**
     * max and rating are passed through orDefault with 0, while type and leadingText are copied
     * unchanged.
     */
    fun toStarRatingViewData(data: TQStarRatingData?): TQStarRatingViewData? {
        return data?.run {
            TQStarRatingViewData(
                type = type,
                variant = StarRatingVariant.findById(variant),
                max = max.orDefault(0),
                rating = rating.orDefault(0),
                iconSize = SizeTranslate.fromValue(size),
                leadingText = leadingText
            )}
        }
}

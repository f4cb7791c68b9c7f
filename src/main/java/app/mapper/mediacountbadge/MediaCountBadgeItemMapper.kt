/*
 * Turns one media count badge entry into view data only when it carries a positive image count. A
 * null entry, a null count, or a count of zero or less yields null.
 */
package app.mapper.mediacountbadge

import com.sollatra.torq_android_shared.api.model.TQMediaCountBadgeItemData
import com.sollatra.torq_android_shared.widget.mediacountbadge.TQMediaCountBadgeItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaCountBadgeItemMapper {

    fun toViewData(data: TQMediaCountBadgeItemData?): TQMediaCountBadgeItemViewData? {
        val numberOfImages = data?.numberOfImages

        // For example, numberOfImages 3 gives view data with count 3, while 0 gives null.
        return if (data != null && numberOfImages != null && numberOfImages > 0) {
            TQMediaCountBadgeItemViewData(
                numberOfImages = numberOfImages,
                text = data.text
            )
        } else {
            null
        }
    }
}

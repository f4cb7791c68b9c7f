/*
 * Builds media count badge view data from its API model. The images, 360 views and videos entries
 * all go through the same item mapper, so each is null unless its count is positive. The size is
 * translated and the action is mapped.
 */
package app.mapper.mediacountbadge

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQMediaCountBadgeData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.mediacountbadge.TQMediaCountBadgeViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaCountBadgeMapper(
    private val mediaCountBadgeItemMapper: MediaCountBadgeItemMapper,
    private val actionMapper: ActionViewDataMapper
) {

    /**
     * Returns null only for null input. Otherwise a badge is built even when all three entries map
     * to null.
     */
    fun toViewData(data: TQMediaCountBadgeData?): TQMediaCountBadgeViewData? {
        return data?.let {
            // SizeTranslate.SMALL is passed alongside the raw size as the value to use when the
            // size cannot be translated.
            TQMediaCountBadgeViewData(
                type = data.type,
                imageData = mediaCountBadgeItemMapper.toViewData(data.images),
                threeSixtyData = mediaCountBadgeItemMapper.toViewData(data.threeSixties),
                videoData = mediaCountBadgeItemMapper.toViewData(data.videos),
                size = SizeTranslate.fromValue(data.size, SizeTranslate.SMALL),
                action = actionMapper.mapAction(data.action)
            )
        }
    }
}

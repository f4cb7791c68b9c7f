package app.mapper.velverio

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQVelveRioData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.velverio.TQVelveRioViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class VelveRioMapper(
    private val velveRioItemMapper: VelveRioItemMapper,
    private val actionMapper: ActionViewDataMapper
) {

    fun toViewData(data: TQVelveRioData?): TQVelveRioViewData? {
        return data?.let {
            // Each media kind maps on its own. A kind with no positive count becomes null while
            // the badge itself is still built. SMALL is passed to translate as the fallback size.
            TQVelveRioViewData(
                type = data.type,
                imageData = velveRioItemMapper.toViewData(data.images),
                threeSixtyData = velveRioItemMapper.toViewData(data.threeSixties),
                videoData = velveRioItemMapper.toViewData(data.videos),
                size = SizeTranslate.fromValue(data.size, SizeTranslate.SMALL),
                action = actionMapper.mapAction(data.action)
            )
        }
    }
}

package app.mapper.velverio

import com.sollatra.torq_android_shared.api.model.TQVelveRioItemData
import com.sollatra.torq_android_shared.widget.velverio.TQVelveRioItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class VelveRioItemMapper {

    fun toViewData(data: TQVelveRioItemData?): TQVelveRioItemViewData? {
        val numberOfImages = data?.numberOfImages

        // A null item or a missing, zero or negative count maps to null instead of an entry with
        // no images.
        return if (data != null && numberOfImages != null && numberOfImages > 0) {
            TQVelveRioItemViewData(
                numberOfImages = numberOfImages,
                text = data.text
            )
        } else {
            null
        }
    }
}

/*
 * Converts an editorial Brightcove video model into view data, copying ids and URLs as they are
 * and passing each encoding through the injected EncodingMapper. A null source gives null. A
 * missing order or duration becomes 0, and a missing autoPlay or muted becomes false.
 */
package editorialbrightcovevideo

import com.sollatra.torq_android_shared.api.model.TQEditorialBrightCoveVideoData
import com.sollatra.torq_android_shared.utils.isNotEmpty
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.TQEditorialBrightCoveVideoViewData

class EditorialBrightCoveVideoMapper(private val encodingMapper: EncodingMapper) {

    fun map(source: TQEditorialBrightCoveVideoData?): TQEditorialBrightCoveVideoViewData? {
        return source?.let {

            TQEditorialBrightCoveVideoViewData(
                    type = source.type,
                    videoId = source.videoId,
                    videoReferenceId = source.videoReferenceId,
                    brightCoveAccountId = source.brightCoveAccountId,
                    order = source.order.orDefault(0),
                    playerId = source.playerId,
                    encodings = if (source.encodings.isNotEmpty()) source.encodings!!.mapNotNull { quality ->
                        encodingMapper.map(quality)
                    } else emptyList(),
                    thumbnailUrl = source.thumbnailUrl,
                    videoDurationInSeconds = source.videoDurationInSeconds.orDefault(0),
                    autoPlay = source.autoPlay.orDefault(false),
                    muted = source.muted.orDefault(false)
            )

        }
    }
}

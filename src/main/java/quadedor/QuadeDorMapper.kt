package quadedor

import com.sollatra.torq_android_shared.api.model.TQEditorialBrightCoveVideoData
import com.sollatra.torq_android_shared.utils.isNotEmpty
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.TQEditorialBrightCoveVideoViewData

class QuadeDorMapper(private val encodingMapper: EncodingMapper) {

    /**
     * A null source gives null. A missing bitrate or horizontal aspect becomes 0, and a missing
     * vertical aspect or livestream flag becomes false.
     */
    fun map(source: TQEditorialBrightCoveVideoData?): TQEditorialBrightCoveVideoViewData? {
        return source?.let {

            // Null or empty quality gives an empty list; entries the encoding mapper returns null
            // for are dropped.
            TQEditorialBrightCoveVideoViewData(
                    type = source.type,
                    videoUrl = source.videoUrl,
                    binary = source.binary,
                    noPadX = source.noPadX,
                    defBitrate = source.defBitrate.orDefault(0),
                    defBitrateCap = source.defBitrateCap,
                    quality = if (source.quality.isNotEmpty()) source.quality!!.mapNotNull { quality ->
                        encodingMapper.map(quality)
                    } else emptyList(),
                    account = source.account,
                    aspectHorizontal = source.aspectHorizontal.orDefault(0),
                    aspectVertical = source.aspectVertical.orDefault(false),
                    isLivestream = source.isLivestream.orDefault(false)
            )

        }
    }
}

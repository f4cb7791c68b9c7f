/*
 * Converts one encoding model into view data. Null input gives null, a missing bitrate or media
 * becomes 0, and a missing rendition becomes 1 rather than 0.
 */
package editorialbrightcovevideo

import com.sollatra.torq_android_shared.api.model.TQEncondingData
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.TQEncodingViewData

class EncodingMapper {

    fun map(source: TQEncondingData?): TQEncodingViewData? {
        return source?.let {

            TQEncodingViewData(
                    name = source.name,
                    url = source.url,
                    bitrate = source.bitrate.orDefault(0),
                    media = source.media.orDefault(0),
                    rendition = source.rendition.orDefault(1)
            )

        }
    }
}

package app.video.mapper

import com.sollatra.torq_android_shared.api.model.TQVideoData
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData
import editorialbrightcovevideo.EncodingMapper

/**
 * Maps a video child. Autoplay and mute are off unless the payload turns them on, a missing
 * duration or order is 0, and encodings the [EncodingMapper] can't map are dropped.
 */
class VideoMapper(private val encodingMapper: EncodingMapper) {

    fun map(data: TQVideoData?): TQVideoViewData? = data?.run {
        TQVideoViewData(
            type = type,
            videoId = videoId,
            videoReferenceId = videoReferenceId,
            autoPlay = autoPlay ?: false,
            muted = muted ?: false,
            encodings = encodings?.mapNotNull { encodingMapper.map(it) }.orEmpty(),
            videoUrl = videoUrl,
            thumbnail = thumbnail,
            videoType = videoType,
            controls = controls,
            aspectRatio = aspectRatio,
            width = width,
            height = height,
            brightCoveAccountId = brightCoveAccountId,
            videoDurationInSeconds = videoDurationInSeconds ?: 0,
            order = order ?: 0,
            playerId = playerId,
        )
    }
}

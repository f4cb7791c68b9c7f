/*
 * A player listener that mirrors the playback position into currentSecond in milliseconds. When
 * the player is ready, it starts the model's video from the saved position and mutes it if the
 * model asks.
 */
package app.htmlcontent2

import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.SaveableNullParam
import com.sollatra.torq_android_shared.widget.html_content.TQHTMLContentViewData
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YouTubeCurrentSecondListener(
    private val model: TQHTMLContentViewData,
    private val currentSecond: SaveableNullParam<Long?>?
): AbstractYouTubePlayerListener()
{
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // For example, 12.5F seconds is stored as 12500L. When currentSecond is null, nothing is
        // saved.
        currentSecond?.update?.invoke(second.secondsToMillis())
    }
    /**
     * A null embedSourceId skips everything, including muting.
     */
    override fun onReady(youTubePlayer: YouTubePlayer) {
        model.embedSourceId?.let {
            // A saved 90500L becomes 90.5F seconds, and a null state gives 0F.
            val second = (currentSecond?.state).orDefault(0L).millisToSeconds()
            // Without a saved position the video is only cued; otherwise it resumes from there.
            if (currentSecond?.state == null) youTubePlayer.cueVideo(videoId = it, startSeconds = second)
            else youTubePlayer.loadVideo(
                videoId = it,
                startSeconds = second
            )
            if(model.mute) {
                youTubePlayer.mute()
            }
        }
    }
}

package au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import databinding.SingleVideoSectionBinding
import section.actions.SectionHeroActions
import section.actions.SingleVideoActions

/**
 * A single video section: plays the view data's video in its player view. The playing state
 * (position, playing, error) is written back to the view data, so it outlives the view while it
 * is recycled. Its host pauses, resumes and releases the player with the screen.
 */
class SingleVideoSectionViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var binding: SingleVideoSectionBinding? = SingleVideoSectionBinding.inflate(LayoutInflater.from(context), this, true)
        private set

    private var videoData: SingleVideoViewData? = null
    private var heroActionListener: SectionHeroActions? = null
    private var pausedByUser = false

    /** Told when the component resets its player (releases it); set by the section list's row. */
    private var exoplayerState: ExoplayerState? = null

    fun setExoplayerState(state: ExoplayerState?) {
        exoplayerState = state
    }

    /** Told when the component lets its player go (the hero carousel keeps track of its players). */
    var componentListener: SingleVideoComponentListener? = null

    /** Tells the hero list of the video's events: resumed after a pause, tapped after an error. */
    fun setListenerHeroActionListener(listener: SectionHeroActions?) {
        heroActionListener = listener
    }

    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun setupVideo(
        data: SingleVideoViewData,
        lifecycle: Lifecycle? = null,
        activity: Activity? = null,
        showBlackBorders: Boolean = false,
        repeatVideo: Boolean = false,
        hideControlsInAutoplay: Boolean = false,
        autoVideoPlay: Boolean = false
    ) {
        videoData = data
        binding?.playerView?.player?.release()
        val player = ExoPlayer.Builder(context).build()
        data.player = player
        data.encodingUrl?.let { player.setMediaItem(MediaItem.fromUri(it)) }
        player.repeatMode = if (repeatVideo) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        data.currentPosition?.let { player.seekTo(it) }
        player.playWhenReady = autoVideoPlay || data.isPlaying
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                data.isPlaying = isPlaying
                data.currentPosition = player.currentPosition
                if (isPlaying && pausedByUser) {
                    pausedByUser = false
                    heroActionListener?.onVideoHeroAction(SingleVideoActions.resumeVideoAction())
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                data.hasAnError = true
            }
        })
        binding?.playerView?.apply {
            this.player = player
            // Black borders keep the whole picture in the frame; without them it fills the frame.
            resizeMode = if (showBlackBorders) AspectRatioFrameLayout.RESIZE_MODE_FIT else AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            useController = !(autoVideoPlay && hideControlsInAutoplay)
            setOnClickListener {
                if (data.hasAnError) {
                    heroActionListener?.onVideoHeroAction(SingleVideoActions.clickVideoWhenIsErrorOrImage(null))
                }
            }
        }
        player.prepare()
        data.firstOpen = false
    }

    /** Pauses the video (the screen leaves), keeping its position. */
    fun onPause() {
        binding?.playerView?.player?.let {
            videoData?.currentPosition = it.currentPosition
            if (it.isPlaying) pausedByUser = true
            it.pause()
        }
    }

    /** The row is back on screen: a video that was playing when it was paused (onPause) plays on. */
    fun refreshVideoState() {
        if (pausedByUser) resumeVideo()
    }

    /** Plays the video on from where it was paused. */
    fun resumeVideo() {
        binding?.playerView?.player?.play()
    }

    /** Releases the player (the screen is destroyed). */
    fun onDestroy() {
        binding?.playerView?.player?.let {
            videoData?.currentPosition = it.currentPosition
            it.release()
        }
        binding?.playerView?.player = null
        videoData?.player = null
        componentListener?.onPlayerDetached()
        exoplayerState?.reset()
    }

    /** A host of the video's row (the section list): told when the video's player is reset. */
    interface ExoplayerState {
        fun reset() {}
    }

    /** A host of single video sections (the hero carousel): told when a section's player is let go. */
    interface SingleVideoComponentListener {
        fun onPlayerDetached() {}
    }
}

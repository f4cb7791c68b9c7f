/*
 * Shows a list of section media items, each as either a Glide-loaded image or an ExoPlayer video.
 * getItemViewType picks the video type for SingleVideoViewData items and the photo type for all
 * others, and onCreateViewHolder and onBindViewHolder then build and fill the matching holder. A
 * video holder creates its player lazily on bind when the item has an encoding URL, and starts
 * playback only when tapped. Detaching a view pauses its video or clears its image, and recycling
 * releases the player, so the next bind builds a fresh one. The mute flag in SessionAuth is shared
 * by all video holders, while each SingleVideoViewData keeps its own player, position and error
 * flag.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import au.com.sollatra.basemodule.SessionAuth
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.DisplayUtils
import app.extensions.isNotNullOrEmpty
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoViewModel2
import bindings.ItemImageBinding
import bindings.ItemVideoBinding
import clicklisteners.DoubleClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.newrelic.agent.android.instrumentation.Instrumented
import app.resources.drawable.DrawableResources
import v3.c0_2
import videoresources.DrawablesHolder
import videoresources.IDsHolder
import extensions.hide
import extensions.show

@Instrumented
class SectionAdapter(
    private val imageUrlList: List<SectionViewData>,
    private val gridImageViewWidth: Int,
    private val listener: Listener
) :
    RecyclerView.Adapter<ViewHolder>() {

    //region Overriding
    override fun getItemCount() = imageUrlList.size

    // region Image/Video Config
    // Apply "image" / "video" selection
    override fun getItemViewType(position: Int) =
        if (imageUrlList.isNotEmpty() && imageUrlList[position] is SingleVideoViewData) VIEW_TYPE_VIDEO else VIEW_TYPE_PHOTO

    /**
     * Both safe casts are tried, and only the one matching the holder's class runs. Any item that
     * is not a SingleVideoViewData must be a SingleImageViewData, or the hard cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? ImageViewHolder)?.bindImage(
            imageUrlList[position] as SingleImageViewData,
            gridImageViewWidth
        )

        (holder as? VideoViewHolder)?.bind(
            imageUrlList[position] as SingleVideoViewData,
            gridImageViewWidth
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The viewType comes from getItemViewType, so video items always get a VideoViewHolder.
        return if (viewType == VIEW_TYPE_VIDEO) {
            // Init Single Video View
            val binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VideoViewHolder(binding, listener = listener)
        } else {
            // Init Single Image View
            val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ImageViewHolder(binding, listener = listener)
        }
    }

    /**
     * This runs when a row scrolls off screen: a playing video is paused and its position saved,
     * but the player is kept until onViewRecycled.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ImageViewHolder)?.clearImage()
        (holder as? VideoViewHolder)?.pausePlayback()
    }

    /**
     * Releasing here sets the holder's player to null, so the next bind of this holder builds a
     * new ExoPlayer.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? VideoViewHolder)?.release()
    }

    @Instrumented
    class ImageViewHolder(
        private val binding: ItemImageBinding,
        val listener: Listener
    ) : ViewHolder(binding.root) {

        fun clearImage() {
            Glide.with(binding.root.context).clear(binding.root)
        }

        /**
         * The click listener is set again on every bind, replacing the one from the previously
         * bound item.
         */
        fun bindImage(imageUrl: SingleImageViewData, gridImageViewWidth: Int) {

            binding.imageView.setOnClickListener(object : DoubleClickListener() {
                override fun onSingleClick() {
                    listener.onSwipeStart()
                }

                override fun onDoubleClick() {
                    listener.onSwipeEnd()
                }
            })

            // The requested height is the width divided by 1.5, giving a 3:2 crop; for example, a
            // width of 600 requests 600×400.
            val url = DisplayUtils.buildImageUrl(
                imageUrl.url,
                gridImageViewWidth,
                (gridImageViewWidth / 1.5f).toInt(), method = "crop"
            )

            Glide.with(binding.root.context)
                .load(url)
                .e0(DrawableResources.placeholder)
                .o0(true)
                .priority(Priority.HIGH)
                .c()
                .j(qg0.a_2.e)
                .R0(yg0.d_2.k())
                .into(binding.imageView)
        }
    }

    @Instrumented
    class VideoViewHolder(
        val binding: ItemVideoBinding,
        private val listener: Listener
    ) : ViewHolder(binding.root) {

        /**
         * A new view model is created on every bind and set to null in release.
         */
        private var videoViewModel: SingleVideoViewModel2? = null
        private var player: ExoPlayer? = null
        /**
         * Holds the player that already has the state listener below, so binding again with the
         * same player does not add a second copy.
         */
        private var listenedPlayer: Any? = null

        /**
         * Writes true to the session mute flag, shows the volume-on icon and applies the view
         * model's volume, or 0 if there is no view model.
         */
        private fun unmute() {
            SessionAuth.setMuted(true)
            binding.itemVideoExoplayer.findViewById<ImageView>(IDsHolder.volumeButton)
                ?.setImageResource(DrawablesHolder.volumeOnIcon)
            binding.itemVideoExoplayer.player?.volume = videoViewModel?.getVolume(binding.root.context) ?: 0.0f
        }

        /**
         * Marks the item as failed so that the next play-button tap goes through startPlayback
         * again instead of just resuming.
         */
        @Instrumented
        class PlayerErrorListener(private val videoViewData: SingleVideoViewData) : c0_2.d_2 {
            override fun onPlayerError(error: PlaybackException) {
                Log.d("TAG", "onPlayerError: " + error.message)
                videoViewData.hasAnError = true
                super.onPlayerError(error)
            }


            override fun onPlaybackStateChanged(playbackState: Int) {

            }
        }

        /**
         * The position is stored on the view data as well as on the player, so it outlives a later
         * release.
         */
        fun pausePlayback() {
            binding.itemVideoExoplayer.findViewById<View>(IDsHolder.pauseButton)?.hide()
            binding.itemVideoExoplayer.findViewById<View>(IDsHolder.playButton)?.show()
            player?.pause()
            videoViewModel?.getVideoViewData()?.currentPosition = player?.currentPosition
            videoViewModel?.trackPaused()
        }

        /**
         * Writes false to the session mute flag, shows the volume-off icon and sets the view's
         * player volume to 0.
         */
        private fun showThumbnail() {
            SessionAuth.setMuted(false)
            binding.itemVideoExoplayer.findViewById<ImageView>(IDsHolder.volumeButton)
                ?.setImageResource(DrawablesHolder.volumeOffIcon)
            binding.itemVideoExoplayer.player?.volume = 0.0f
        }

        private fun startPlayback(videoViewData: SingleVideoViewData, listener: Listener) {
            // This returns at once when bind created no player, which happens when the item has no
            // encoding URL, so taps on the container then do nothing.
            val currentPlayer = player ?: return
            videoViewData.hasAnError = false
            binding.progressBarVideo.show()
            videoViewModel?.apply { playVideo(videoViewData, currentPlayer, binding.root.context) }
            binding.itemVideoExoplayer.player = player
            videoViewModel?.startProgressTimer()
            player?.let { listener.onPlayerAttached(it) }
            binding.itemVideoExoplayer.findViewById<View>(IDsHolder.playButton)?.hide()
            binding.itemVideoExoplayer.findViewById<View>(IDsHolder.pauseButton)?.show()
            // The player view is shown and the thumbnail container and spinner are hidden only
            // after 300 ms, on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.itemVideoExoplayer.show()
                binding.videoContainer?.hide()
                binding.progressBarVideo.hide()
            }, 300)
            // The shared flag carries the last choice across items: true leads to the view model's
            // volume, and false leads to zero volume.
            if (SessionAuth.isMuted()) {
                unmute()
            } else {
                showThumbnail()
            }
        }

        fun bind(videoViewData: SingleVideoViewData, gridImageViewWidth: Int) {
            // Thumbnail loading does not depend on the encoding URL, so it runs for every video
            // item.
            videoViewModel = SingleVideoViewModel2(videoViewData)
            Glide.with(binding.root.context)
                .load(videoViewModel?.getThumbnailUrlForWidth(gridImageViewWidth))
                .o0(true)
                .j(qg0.a_2.e)
                .R0(yg0.d_2.k())
                .into(binding.videoThumbnail)

            binding.progressBarVideo.hide()

            binding.videoContainer.setOnClickListener {
                startPlayback(videoViewData, listener)
            }
            // check if getting encoding URL
            val encodingUrl = videoViewData.encodingUrl
            // Items without an encoding URL get no player, so their controls are not wired here.
            if (encodingUrl != null && encodingUrl.isNotNullOrEmpty()) {

                // If exoPlayer not yet initiated
                if (player == null) {
                    // The container with the thumbnail stays visible and the player view stays
                    // hidden until startPlayback swaps them.
                    binding.videoContainer?.show()
                    binding.itemVideoExoplayer.hide()

                    val exoPlayer = ExoPlayer.Builder(GlobalHolder.requireInstance()).build()

                    val audioAttributes = v3.c_2.d_2().c(1).b(3).a()

                    exoPlayer.y(audioAttributes, false)

                    // Assign Listeners
                    exoPlayer.a0(
                        PlayerErrorListener(videoViewData)
                    )

                    binding.itemVideoExoplayer.player = exoPlayer

                    // The same player is stored on the data item, the holder and the view, and
                    // release() clears only the holder's reference.
                    videoViewData.player = exoPlayer
                    player = exoPlayer
                } else {
                    binding.itemVideoExoplayer.player = player
                }
                // Get the remaining time and init the played thresholds
                videoViewModel?.apply {
                    // The `!!` cannot fail here, because both branches above leave player
                    // non-null.
                    getRemainingTime(player!!)?.let { initPlayedThresholds(it.toLong()) }
                }

                binding.itemVideoExoplayer.findViewById<View>(IDsHolder.overlayView)?.hide()
                // After an error, playback restarts through startPlayback. Otherwise the buttons
                // are swapped, M(true) is called on the existing player, and a resume is tracked.
                binding.itemVideoExoplayer.findViewById<View>(IDsHolder.playButton)?.setOnClickListener {
                    if (videoViewData.hasAnError) {
                        startPlayback(videoViewData, listener)
                        return@setOnClickListener
                    }
                    binding.itemVideoExoplayer.findViewById<View>(IDsHolder.playButton)?.hide()
                    binding.itemVideoExoplayer.findViewById<View>(IDsHolder.pauseButton)?.show()
                    player?.M(true)
                    videoViewModel?.trackResumed()
                }
                // The pause button does the same work as pausePlayback, but it writes the position
                // to the captured videoViewData directly.
                binding.itemVideoExoplayer.findViewById<View>(IDsHolder.pauseButton)?.setOnClickListener {
                    binding.itemVideoExoplayer.findViewById<View>(IDsHolder.pauseButton)?.hide()
                    binding.itemVideoExoplayer.findViewById<View>(IDsHolder.playButton)?.show()
                    player?.pause()
                    videoViewData.currentPosition = player?.currentPosition
                    videoViewModel?.trackPaused()
                }
            }

            binding.itemVideoExoplayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL

            // When the item has no encoding URL, viewPlayer is null, so listenedPlayer is set to
            // null and no listener is attached.
            val viewPlayer = binding.itemVideoExoplayer.player
            if (viewPlayer !== listenedPlayer) listenedPlayer = viewPlayer?.also { it.a0(object : c0_2.d_2 {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    // Buffering shows the spinner and thumbnail again over the video, and the
                    // ended state records full playback through the view model.
                    when (playbackState) {
                        // Ready
                        3 -> {
                            binding.progressBarVideo.hide()
                            binding.videoThumbnail.hide()
                        }
                        // Buffering
                        2 -> {
                            binding.progressBarVideo.show()
                            binding.videoThumbnail.show()
                        }
                        // Ended
                        4 -> {
                            videoViewModel?.trackPlayed100Percent()
                        }
                        else -> {}
                    }
                }
            }) }

            // Each tap flips the shared mute flag: a stored true calls showThumbnail, and a stored
            // false calls unmute.
            binding.itemVideoExoplayer.findViewById<ImageView>(IDsHolder.volumeButton)?.setOnClickListener {
                if (SessionAuth.isMuted()) {
                    showThumbnail()
                } else {
                    unmute()
                }
            }
        }

        /**
         * The thumbnail drawable is cleared so that a recycled row does not show the previous
         * item's image.
         */
        fun release() {
            player?.release()
            videoViewModel = null
            player = null
            binding.videoThumbnail.setImageDrawable(null)
        }
    }

    /**
     * The host receives single and double taps on images, and each player once it is attached by
     * startPlayback.
     */
    interface Listener {
        fun onSwipeStart()
        fun onSwipeEnd()
        fun onPlayerAttached(player: ExoPlayer)
    }

    companion object {
        private const val VIEW_TYPE_PHOTO = 0
        private const val VIEW_TYPE_VIDEO = 1
    }
    //endregion
}

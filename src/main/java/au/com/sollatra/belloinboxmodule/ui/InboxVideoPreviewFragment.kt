/*
 * Plays one video full screen with a Media3 ExoPlayer. The video is either a local URI or a remote
 * HLS stream, and loading and error states are shown over it. onCreate reads the URI and the local
 * flag from the arguments and builds the player. Each onResume attaches the player to the view,
 * sets the media item and starts playback. onPause stops playback and saves the position so that
 * the next resume seeks back to it. The fragment listens to its own player: buffering shows the
 * loader, ready hides it, and a player error shows the error view. The player is released in
 * onDestroy and on back press.
 */
package au.com.sollatra.belloinboxmodule.ui

import theme.ThemeAttrs
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import au.com.sollatra.bellobasemodule.ViewBindingBaseModuleFragment
import au.com.sollatra.bellobasemodule.extension.applyFontForToolbarTitle
import extensions.gone
import au.com.sollatra.bellobasemodule.extension.hideSoftKeyboard
import au.com.sollatra.bellobasemodule.extension.setArrowUpToolbar
import extensions.visible
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxPreviewVideoBinding
import au.com.sollatra.belloinboxmodule.util.setLoading
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import colors.getThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class InboxVideoPreviewFragment :
    ViewBindingBaseModuleFragment<FragmentBelloInboxPreviewVideoBinding>(), Player.Listener {

    /**
     * Stays null if no context was available in onCreate, so every use goes through a safe call.
     * One instance is reused across pause and resume cycles.
     */
    private var exoPlayer: ExoPlayer? = null
    private var isLocal: Boolean = false
    /**
     * Holds milliseconds. It is written in onPause and used as the seek target on resume. It
     * starts at 0, so the first playback begins at the start.
     */
    private var lastPlaybackPosition: Long = 0L
    private var uri: String? = null

    private fun initToolbar(heading: String) {
        binding?.toolbarPreviewVideo?.let { toolbar ->
            toolbar.title = heading
            activity?.let {
                toolbar.applyFontForToolbarTitle(it)
                toolbar.setArrowUpToolbar(it)
            }
            // Uses the module navigator when there is one, and otherwise falls back to the
            // activity's own back handling.
            toolbar.setNavigationOnClickListener {
                val inboxNavigator = navigator
                if (inboxNavigator != null) {
                    inboxNavigator.goBackFrom(this@InboxVideoPreviewFragment)
                } else {
                    activity?.onBackPressed()
                }
            }
        }
    }

    private fun initializePlayer() {
        exoPlayer = context?.let {
            ExoPlayer.Builder(it)
                .setSeekBackIncrementMs(10000L)
                .setSeekForwardIncrementMs(10000L)
                .build()
        }
    }

    private fun setUIColor() {
        binding?.let {
            val context = it.root.context
            it.toolbarPreviewVideo.setBackgroundColor(getThemeColor(context, ThemeAttrs.toolbarBackgroundColor))
            it.toolbarPreviewVideo.setTitleTextColor(getThemeColor(context, ThemeAttrs.toolbarTitleColor))
            it.toolbarPreviewVideo.setSubtitleTextColor(getThemeColor(context, ThemeAttrs.tabTextColor))
            it.sharePreviewVideo.setImageResource(R.drawable.ic_share)
            it.sharePreviewVideo.imageTintList = ColorStateList.valueOf(
                getThemeColor(context, ThemeAttrs.toolbarIconColor)
            )
        }
        // Resets the toolbar with an empty heading, so the preview shows no title text.
        initToolbar("")
    }

    /**
     * Runs on every resume. It shows the loading state, builds a media item for the current
     * source, and binds the player to the view before preparing it.
     */
    private fun showAndPlayVideo() {
        showLoadingView()
        // Local files are played directly, remote videos are streamed as HLS
        val mediaItem = if (isLocal) {
            MediaItem.fromUri(Uri.parse(uri))
        } else {
            // Setting the MIME type explicitly makes the player treat the URI as HLS even when the
            // URI has no playlist extension.
            MediaItem.Builder()
                .setUri(uri)
                .setMimeType("application/x-mpegURL")
                .build()
        }
        binding?.videoChat?.let {
            it.player = exoPlayer
            // Controls do not pop up on their own and hide after 2 seconds. The previous and next
            // buttons are hidden because there is only one item.
            it.setControllerAutoShow(false)
            it.setShowPreviousButton(false)
            it.setShowNextButton(false)
            it.setControllerShowTimeoutMs(2000)
        }
        exoPlayer?.addListener(this)
        exoPlayer?.let {
            it.setMediaItem(mediaItem)
            // The seek happens before prepare, so playback restarts where it stopped. For example,
            // a pause at 42,000 ms resumes at 42 s.
            it.seekTo(lastPlaybackPosition)
            it.prepare()
            it.play()
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onBackPressFragment() {
        super.onBackPressFragment()
        exoPlayer?.release()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUIColor()
        initToolbar("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uri = it.getString(VIDEO_URI)
            isLocal = it.getBoolean(IS_LOCAL)
        }
        initializePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.let {
            // Stops playback without releasing the player, so the same instance can be prepared
            // again in onResume. The position is read after the stop and kept for that resume.
            it.stop()
            lastPlaybackPosition = it.currentPosition
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Switches to the UI thread before touching views, and skips the update if the binding is
        // gone.
        activity?.runOnUiThread {
            binding?.let {
                // Any state other than idle hides a previous error, so a playback that starts
                // buffering again clears it.
                if (playbackState != Player.STATE_IDLE) {
                    it.errorPreviewVideo.gone()
                }
                when (playbackState) {
                    // Only buffering and ready change the loader, so the ended state leaves it as
                    // it was.
                    Player.STATE_BUFFERING -> it.videoLoader.visible()
                    Player.STATE_READY -> it.videoLoader.gone()
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        activity?.runOnUiThread {
            // Unlike showErrorView, this keeps the loader and the video view as they are.
            binding?.errorPreviewVideo?.visible()
        }
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.seekTo(lastPlaybackPosition)
        showAndPlayVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbarPreviewVideo?.applyTopInsetPadding()
        activity?.hideSoftKeyboard()
        setUIColor()
    }

    override fun showEmptyView() {
    }

    /**
     * The message parameter is not used. The text always comes from a fixed string resource, and
     * the settings and retry buttons are hidden.
     */
    override fun showErrorView(message: String?) {
        binding?.let {
            it.videoLoader.gone()
            it.videoChat.gone()
            it.errorPreviewVideo.visible()
            it.errorPreviewVideo.findViewById<Button>(R.id.errorViewSettingsButton)?.gone()
            it.errorPreviewVideo.findViewById<Button>(R.id.errorViewTryAgainButton)?.gone()
            it.errorPreviewVideo.findViewById<TextView>(R.id.errorViewMessageTextView)?.text =
                getString(R.string.titile_error_image)
        }
    }

    override fun showLoadingView() {
        binding?.let {
            // Also hides the share button and any error view while the video loads.
            it.videoLoader.setLoading(false)
            it.errorPreviewVideo.gone()
            it.sharePreviewVideo.gone()
        }
    }

    override fun tagName(): String {
        return GA_TAG
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBelloInboxPreviewVideoBinding {
        return FragmentBelloInboxPreviewVideoBinding.inflate(inflater, container, false)
    }

    companion object {
        const val GA_TAG = "InboxVideoPreviewFragment"
        private const val IS_LOCAL = "is_local"
        private const val VIDEO_URI = "video_uri"

        /**
         * The values go into the arguments so that onCreate can read them back, including when the
         * system recreates the fragment.
         */
        fun newInstance(isLocal: Boolean, uri: String): InboxVideoPreviewFragment {
            val bundle = Bundle().apply {
                putString(VIDEO_URI, uri)
                putBoolean(IS_LOCAL, isLocal)
            }
            return InboxVideoPreviewFragment().apply {
                arguments = bundle
            }
        }
    }
}

/*
 * Embeds a YouTube player in a relative layout and keeps its playback, volume and fullscreen state
 * across binds. Callers use loadSection or bindSection, which store the view data, fragment and
 * listener, record the activity's requested orientation and then wire the player. The player view
 * observes the fragment lifecycle, and a lifecycle-event LiveData pauses playback unless autoPlay
 * is set. A player listener records the current second and decides, when the player is ready,
 * whether to cue or play. Entering fullscreen moves the player view into a dialog and forces
 * landscape, and exiting moves it back into fullScreenContainer and restores the recorded
 * orientation.
 */
package au.com.sollatra.ugvmodule.section.youtube.viewcomponent

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.analytics.AnalyticsTracker
import au.com.sollatra.basemodule.analytics.MediaEventChannel
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData
import au.com.sollatra.basemodule.util.ValueUtils
import au.com.sollatra.basemodule.extensions.hide
import au.com.sollatra.basemodule.extensions.show
import au.com.sollatra.ugvmodule.util.FullScreenDialogUtil
import au.com.sollatra.ugvmodule.util.VolumeButtonUtil
import databinding.YoutubeSectionBinding
import au.com.sollatra.ugvmodule.section.youtube.model.YoutubeSectionViewData
import au.com.sollatra.ugvmodule.section.youtube.viewmodel.YoutubeSectionViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

/**
 * View extension class for the Youtube Section
 */
class YoutubeSectionViewComponent : RelativeLayout {

    /**
     * Inflated by both constructors, so it is non-null for the component's whole life, which is
     * what the many !! on youtubePlayerView rely on.
     */
    private var binding: YoutubeSectionBinding? = null
    private var fragment: Fragment? = null
    /**
     * Set from the view data on bind and flipped by the enter and exit methods; onReady reads it
     * to choose between resuming playback and the non-fullscreen branch.
     */
    private var fullScreen = false
    /**
     * Starts false; while false, onReady cues instead of playing and lifecycle pause, stop and
     * destroy events pause the player.
     */
    private var autoPlay = false
    private var videoId: String? = null
    private var listener: YoutubeSectionListener? = null
    /**
     * Analytics event taken from the view data and sent each time the player enters fullscreen.
     */
    private var playerSettings: AnalyticsEvent? = null
    private var viewModel: YoutubeSectionViewModel? = null
    /**
     * Assigned only in onReady, so it stays null until the player is ready and pauseUnlessAutoPlay
     * does nothing before then.
     */
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * This and the next three fields keep the last registered instances so the next setupPlayer
     * call can remove them before adding new ones; without that, each rebind would stack duplicate
     * callbacks.
     */
    private var playerListener: YouTubePlayerListener? = null
    private var fullscreenListener: FullscreenListener? = null
    private var eventsObserver: Observer<Lifecycle.Event>? = null
    private var observedEvents: LifecycleEventLiveData<Lifecycle.Event>? = null
    /**
     * Created at most once per component by ensureFullScreenDialog, and only when the fragment is
     * attached to an activity.
     */
    private var fullScreenDialog: Dialog? = null
    /**
     * Orientation captured at bind time and restored on exit; if no activity was present, exit
     * falls back to SCREEN_ORIENTATION_UNSPECIFIED.
     */
    private var originalOrientation: Int? = null
    /**
     * Overwritten by every onCurrentSecond report, so a later onReady resumes from the last
     * position. For example, if the player reports 42.5 and onReady then runs in fullscreen, it
     * seeks to 42.5.
     */
    var startSeconds: Float? = 0f
    private var eventTracker: MediaEventChannel = AnalyticsTracker()
    /**
     * Starts false, so the first click on the volume toggle flips it to true.
     */
    private var muted: Boolean? = false

    var youtubeId: String?
        get() = videoId
        set(value) {
            videoId = value
        }

    var youtubeSectionListener: YoutubeSectionListener?
        get() = listener
        set(value) {
            listener = value
        }

    var youtubeSectionViewModel: YoutubeSectionViewModel?
        get() = viewModel
        set(value) {
            viewModel = value
        }

    /****************************************************************
     *      BASE CLASS CONSTRUCTORS
     ***************************************************************/
    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        inflateBinding()
    }

    private fun inflateBinding() {
        // Attaching to this layout makes the inflated views its children.
        binding = YoutubeSectionBinding.inflate(LayoutInflater.from(context), this, true)

    }

    private fun attachFullScreenListener() {
        // Removing the previous listener first keeps exactly one fullscreen listener on the player
        // view across repeated binds.
        fullscreenListener?.let { binding?.youtubePlayerView?.removeFullscreenListener(it) }
        fullscreenListener = object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                eventTracker.trackEvent(playerSettings)
                enterFullScreenMode()
            }

            override fun onExitFullscreen() {
                exitFullScreenMode()
            }
        }
        fullscreenListener?.let { binding?.youtubePlayerView?.addFullscreenListener(it) }
    }

    private fun enterFullScreenMode() {
        (binding?.youtubePlayerView!!.parent as? FrameLayout)?.removeView(binding?.youtubePlayerView!!)
        fullScreenDialog?.addContentView(
            binding?.youtubePlayerView!!,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Set before the player callback is requested, so an onReady in this state seeks to
        // startSeconds and plays.
        fullScreen = true
        fullScreenDialog?.show()
        binding?.youtubePlayerView?.getYouTubePlayerWhenReady(PlayOnReadyCallback())

        fragment?.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Reverses enterFullScreenMode: clears the flag, moves the player view back into
     * fullScreenContainer and restores the orientation.
     */
    internal fun exitFullScreenMode() {
        fullScreen = false
        (binding?.youtubePlayerView!!.parent as? FrameLayout)?.removeView(binding?.youtubePlayerView!!)
        binding?.fullScreenContainer!!.addView(binding?.youtubePlayerView!!)

        fragment?.activity?.requestedOrientation = originalOrientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        // Dismissing only while showing lets this run safely when the dialog is already closed or
        // was never created.
        fullScreenDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }



    // Pause if this lifecycle is in background
    fun pauseUnlessAutoPlay() {
        // Only pauses when autoPlay is false.
        if (ValueUtils.isTrue(autoPlay).not()) {
            youTubePlayer?.pause()
        }
    }


    /**
     * Called once per bind. Each call replaces the previous lifecycle-event observer and player
     * listener.
     */
    private fun setupPlayer(lifecycle: Lifecycle?, lifecycleEvents: LifecycleEventLiveData<Lifecycle.Event>?) {
        // The volume toggle stays hidden until onStateChange reports PLAYING.
        binding?.volumeToggle?.hide()
        // A lifecycle registry keeps each observer once, so adding the same player view again on a
        // later bind has no extra effect.
        lifecycle?.addObserver(binding?.youtubePlayerView!!)

        ensureFullScreenDialog()

        eventsObserver?.let { observedEvents?.removeObserver(it) }
        eventsObserver = object : Observer<Lifecycle.Event> {
            override fun onChanged(event: Lifecycle.Event) {
                event?.let {
                    when (it) {
                        Lifecycle.Event.ON_PAUSE,
                        Lifecycle.Event.ON_STOP,
                        Lifecycle.Event.ON_DESTROY -> pauseUnlessAutoPlay()
                        else -> {
                        }
                    }
                }
            }
        }
        // The safe call skips its argument when lifecycleEvents is null; otherwise the fragment
        // must be non-null and have a view, or viewLifecycleOwner fails.
        eventsObserver?.let { lifecycleEvents?.observe(fragment?.viewLifecycleOwner!!, it) }
        // Remembered so the next setupPlayer call removes the observer from the same LiveData it
        // was added to.
        observedEvents = lifecycleEvents

        playerListener?.let { binding?.youtubePlayerView?.removeYouTubePlayerListener(it) }
        playerListener = object : YouTubePlayerListener {
            override fun onApiChange(youTubePlayer: YouTubePlayer) {
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                startSeconds = second
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
            }

            override fun onPlaybackQualityChange(
                youTubePlayer: YouTubePlayer,
                playbackQuality: PlayerConstants.PlaybackQuality
            ) {
            }

            override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {
            }

            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Stored so pauseUnlessAutoPlay can reach the player from lifecycle events.
                this@YoutubeSectionViewComponent.youTubePlayer = youTubePlayer
                // With fullScreen false, autoPlay false and startSeconds 0, the player pauses and
                // cues youtubeId at 0, loading it without playing. The cue branch needs a non-null
                // youtubeId.
                if (fullScreen) {
                    youTubePlayer.seekTo(startSeconds!!)
                    youTubePlayer.play()
                } else {
                    if (autoPlay.not()) {
                        youTubePlayer.pause()
                        youTubePlayer.cueVideo(youtubeId!!, startSeconds!!)
                    } else {
                        youTubePlayer.seekTo(startSeconds!!)
                        youTubePlayer.play()
                    }
                }
                // Rebinds the volume toggle to this player instance each time the player becomes
                // ready.
                setVolumeToggleButton(youTubePlayer)
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                // The toggle is visible only in the PLAYING state and hidden in every other state.
                when (state) {
                    PlayerConstants.PlayerState.PLAYING -> {
                        binding?.volumeToggle?.show()
                    }
                    PlayerConstants.PlayerState.PAUSED -> {
                        binding?.volumeToggle?.hide()
                    }
                    PlayerConstants.PlayerState.ENDED -> {
                        binding?.volumeToggle?.hide()
                    }
                    else -> binding?.volumeToggle?.hide()
                }
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
            }

            override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
            }
        }
        playerListener?.let { binding?.youtubePlayerView?.addYouTubePlayerListener(it) }

        attachFullScreenListener()
    }

    private fun ensureFullScreenDialog() {
        // If the fragment has no activity yet, no dialog is made and a later bind tries again.
        fragment?.activity?.let {
            if (fullScreenDialog == null) {
                fullScreenDialog = FullScreenDialog(it, it, android.R.style.Theme_Black_NoTitleBar_Fullscreen, this)
                fullScreenDialog?.let { dialog ->
                    FullScreenDialogUtil.configure(dialog)
                }
            }
        }
    }

    fun loadSection(
        viewData: YoutubeSectionViewData?,
        fragment: Fragment?,
        listener: YoutubeSectionListener?,
        lifecycleEvents: LifecycleEventLiveData<Lifecycle.Event>? = null
    ) {
        // Wraps raw view data in a new view model, so callers without one take the same path as
        // bindSection.
        bindSection(YoutubeSectionViewModel(viewData), fragment, listener, lifecycleEvents)
    }

    fun bindSection(
        viewModel: YoutubeSectionViewModel?,
        fragment: Fragment?,
        listener: YoutubeSectionListener?,
        lifecycleEvents: LifecycleEventLiveData<Lifecycle.Event>?
    ) {
        this.viewModel = viewModel
        // Defaults to non-fullscreen when there is no view model or view data.
        this.fullScreen = viewModel?.viewData?.fullScreen ?: false
        this.fragment = fragment
        this.youtubeId = viewModel?.viewData?.youtubeId
        this.playerSettings = viewModel?.viewData?.analyticsEvent
        this.listener = listener
        // Recorded before setupPlayer so the value restored on exit is the orientation from before
        // any forced landscape.
        this.originalOrientation = fragment?.activity?.requestedOrientation

        setupPlayer(fragment?.lifecycle, lifecycleEvents)
    }


    private fun setVolumeToggleButton(youTubePlayer: YouTubePlayer) {
        binding?.volumeToggle?.let {
            // Each call replaces the previous click listener, so only the latest player receives
            // volume changes.
            it.setOnClickListener(VolumeToggleListener(it, this, youTubePlayer))
        }
    }

    class VolumeToggleListener(
        private val volumeButton: ImageView,
        private val component: YoutubeSectionViewComponent,
        private val player: YouTubePlayer
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Flipped before the util call, so it receives the new state. It also gets two
            // callbacks, one setting volume 0 and one setting 100, and the choice between them is
            // left to VolumeButtonUtil.
            component.muted = !component.muted!!
            volumeButton.let {
                VolumeButtonUtil.toggleVolumeButton(
                    volumeButton,
                    component.muted!!,
                    {
                        // muted
                        player.setVolume(0)
                    },
                    {
                        // making sound
                        player.setVolume(100)
                    })

            }
        }

    }


    /**
     * Passed to getYouTubePlayerWhenReady by enterFullScreenMode, so playback starts in the dialog
     * once the player is available.
     */
    class PlayOnReadyCallback(
    ) : YouTubePlayerCallback {

        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
            // start playing video after YouTubePlayer initialized
            youTubePlayer.play()
        }
    }

    /****************************************************************
     *      INTERFACE
     ***************************************************************/
    interface YoutubeSectionListener

    /** The listener of a YouTube section in the hero carousel. */
    interface YoutubeComponentListener : YoutubeSectionListener
}

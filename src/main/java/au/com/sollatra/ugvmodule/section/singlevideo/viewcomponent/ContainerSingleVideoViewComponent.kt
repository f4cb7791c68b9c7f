/*
 * Sizes a single video section inside this RelativeLayout, hands it the video data, and keeps its
 * player in step with a screen lifecycle. The binding is inflated once in the constructor, and
 * each bindVideo call then sizes and sets up the section and registers for lifecycle signals.
 * Events reach the player by two paths: the annotated methods, from a Lifecycle this component is
 * added to, and handleLifecycleEvent, from an optional EventSource. Both paths pause on ON_PAUSE
 * and resume only with autoplay, and only the Lifecycle path releases the player.
 */
package au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent

import section.actions.SectionHeroActions
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import au.com.sollatra.basemodule.util.DisplayUtils
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.ContainerSingleVideoViewBinding
import livedata.EventSource

@Instrumented
class ContainerSingleVideoViewComponent : RelativeLayout, LifecycleObserver {
    private var repeatVideo: Boolean = false

    private var videoViewData: SingleVideoViewData? = null
    private var autoVideoPlay: Boolean = false
    private var widthCalculated: Int = -1
    private var lifecycleEventSource: EventSource<Lifecycle.Event>? = null
    /**
     * Kept together with lifecycleEventSource so the next bindVideo can detach this observer from
     * the source it was registered on.
     */
    private var lifecycleEventObserver: Observer<Lifecycle.Event>? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    private fun getScreenWidth(): Int {
        // Falls back to 1 when context is null, so bindVideo still gets a positive width.
        return context?.let {
            DisplayUtils.getScreenWidth(it)
        } ?: 1
    }

    private var binding: ContainerSingleVideoViewBinding? = null

    private fun initBinding() {
        // Attaches the layout to this view during construction, so later binding?. calls find it
        // already set.
        binding = ContainerSingleVideoViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    @Suppress("LongParameterList")
    fun bindVideo(
        videoItem: SingleVideoViewData,
        lifecycle: Lifecycle? = null,
        activity: Activity? = null,
        showBlackBorders: Boolean = false,
        lifecycleOwner: LifecycleOwner,
        lifeCycleLiveData: EventSource<Lifecycle.Event>? = null,
        showFullScreenEnable: Boolean = true,
        autoVideoPlay: Boolean = false,
        repeatVideo: Boolean = false,
        widthCalculated: Int? = null,
        heightToEqualize: Int? = null,
        hideControlsInAutoPlay: Boolean = false,
        heroActionListener: SectionHeroActions? = null
    ) {
        this.repeatVideo = repeatVideo
        videoViewData = videoItem
        this.autoVideoPlay = autoVideoPlay
        // Width defaults to the full screen width and height to a 3:2 ratio, so a 1080-pixel
        // screen gives 1080 by 720.
        val width = widthCalculated ?: getScreenWidth()
        val height = heightToEqualize ?: (width / 1.5).toInt()
        binding?.singleVideoSection?.layoutParams = LayoutParams(width, height)
        binding?.singleVideoSection?.setupVideo(
            data = videoItem,
            lifecycle = lifecycle,
            activity = activity,
            showBlackBorders = showBlackBorders,
            repeatVideo = repeatVideo,
            hideControlsInAutoplay = hideControlsInAutoPlay,
            autoVideoPlay = autoVideoPlay
        )
        binding?.singleVideoSection?.setListenerHeroActionListener(heroActionListener)
        // Hooks the annotated onPause, resumeVideoIfItsPause and releasePlayer methods.
        // LifecycleRegistry ignores a second add of the same observer, so rebinding does not
        // duplicate them.
        lifecycle?.addObserver(this)

        // The previous bind's observer is removed, so only one observer follows the latest bind.
        lifecycleEventObserver?.let { lifecycleEventSource?.removeObserver(it) }
        // The lambda reads the field, not the parameter, so an event uses the autoplay flag of the
        // latest bind.
        val observer = Observer<Lifecycle.Event> { handleLifecycleEvent(this.autoVideoPlay, it) }
        lifeCycleLiveData?.observe(lifecycleOwner, observer)
        lifecycleEventSource = lifeCycleLiveData
        lifecycleEventObserver = observer
    }

    /**
     * Mirrors the annotated handlers for EventSource events. ON_DESTROY and all other events are
     * ignored here, so only the Lifecycle path releases the player.
     */
    private fun handleLifecycleEvent(
        autoplay: Boolean,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_RESUME -> {
                if (autoplay) {
                    binding?.singleVideoSection?.binding?.playerView?.player?.setPlayWhenReady(true)
                }
            }

            else -> {}
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // When both paths deliver the same pause, the second setPlayWhenReady(false) leaves the
        // player in the same paused state.
        binding?.singleVideoSection?.binding?.playerView?.player?.setPlayWhenReady(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun releasePlayer() {
        binding?.singleVideoSection?.binding?.playerView?.player?.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoIfItsPause() {
        // Without autoplay, a resume leaves the player's play-when-ready state as it was.
        if (autoVideoPlay) {
            binding?.singleVideoSection?.binding?.playerView?.player?.setPlayWhenReady(true)
        }
    }
}

/*
 * Keeps the playback and layout state of one single video section and reports its progress. The
 * firstOpen and isPlaying flags are stored on the view data when it is present, while the other
 * flags live on this object. Play, pause, resume and each quarter milestone send the matching
 * tracking event and then notify the listener, if one is set. Sizing calls push section and video
 * view dimensions into LiveData for observers.
 */
package au.com.sollatra.ugvmodule.section.singlevideo.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.section.BaseSectionViewData
import binding.BR
import java.io.Serializable
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Instrumented
class SingleVideoViewModel(
    val singleVideoViewData: SingleVideoViewData? = null,
    val requestImageWidth: Int = 0,
    pageTrackingViewData: TrackingViewData
) : BaseSectionViewData(singleVideoViewData, false), Serializable {

    /**
     * Falls back to true when there is no view data, and setting it then has no effect.
     */
    var isFirstOpen: Boolean
        get() = singleVideoViewData?.firstOpen ?: true
        set(value) {
            singleVideoViewData?.let {
                it.firstOpen = value
            }
        }

    /**
     * Follows the same pattern as isFirstOpen, but defaults to false.
     */
    var isPlaying: Boolean
        get() = singleVideoViewData?.isPlaying ?: false
        set(value) {
            singleVideoViewData?.let {
                it.isPlaying = value
            }
        }
    var alwaysInFullScreenMode: Boolean? =  false
    var enableFullScreenMode: Boolean = true
    /**
     * Each flag is set to true by the matching trackPlayed method.
     */
    var passed25Percentage: Boolean = false
    var passed50Percentage: Boolean = false
    var passed75Percentage: Boolean = false
    var passed100Percentage: Boolean = false
    private var ignoreSectionRatio: Boolean = false
    private var firstStart: Boolean = false
    var autoPlayOnResumed: Boolean = false

    private var isBuffering: Boolean = false
    var isFinished: Boolean = false

    /**
     * Milestone positions filled by updatePercentages, in the same unit as the duration passed to
     * it.
     */
    var percentage25: Long = 0
    var percentage50: Long = 0
    var percentage75: Long = 0
    var percentage100: Long = 0

    var playbackStatusPos: Long = 0

    var isPaused: Boolean = false
    var errorLoadVideo: Boolean = false
    var isAutoReplayEnabled: Boolean = false
    var hidePlayerControls: Boolean = false
    var mExoPlayerFullscreen: Boolean = false
    var modeGallery: Boolean = false
    var keepVolumeButtonHidden: Boolean = false
    var isMuted: Boolean = false
    private var timer: Job? = null

    private val sectionWidthMutable = MutableLiveData<Int>(0)
    /**
     * Read-only view of the section height; updateSectionSize writes through the private backing
     * field below.
     */
    val sectionHeightMutable: LiveData<Int>
        get() = sectionHeightMutableLiveData

    private val sectionHeightMutableLiveData = MutableLiveData<Int>(0)
    /**
     * Starts at -1 until updateSectionSize sets a size; the ratio-ignoring path sets the height
     * back to -1.
     */
    private val videoViewWidthMutable = MutableLiveData<Int>(-1)
    private val videoViewHeightMutable = MutableLiveData<Int>(-1)

    var widthCalculated: Int = 0
    var heightCalculated: Int = 0

    /**
     * Converts 10 dp to pixels once, at construction.
     */
    private val muteToggleContainerTopMargin = ObservableInt(10.dpToPxInt())
    private val fullScreenModeEnabled = ObservableBoolean(true)
    private var sectionDifference: Int? = null

    /**
     * Page tracking fires once for every view model built.
     */
    init {
        trackPage(pageTrackingViewData)
    }

    /**
     * Repeats action every second on the IO dispatcher until the returned Job or the view model
     * scope is cancelled. The first call comes after one second, and action runs off the main
     * thread.
     */
    fun startCoroutineTimer(action: () -> Unit) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            while (true) {
                delay(1000)
                action()
            }
        }
    }

    /**
     * The flag is set before the event is sent. The tracking data passed on may be null when the
     * view data has no playback tracking.
     */
    fun trackPlayed25Percent() {
        passed25Percentage = true
        singleVideoViewData?.let {
            tracker.trackEvent(it.videoPlaybackTrackingVD?.videoFirstPlayed25PercentTracking)
        }
        singleVideoTrackListener?.onPlayed25Percent()
    }

    fun trackPlayed50Percent() {
        passed50Percentage = true
        singleVideoViewData?.let {
            tracker.trackEvent(it.videoPlaybackTrackingVD?.videoFirstPlayed50PercentTracking)
        }
        singleVideoTrackListener?.onPlayed50Percent()
    }

    fun trackPlayed75Percent() {
        passed75Percentage = true
        singleVideoViewData?.let {
            tracker.trackEvent(it.videoPlaybackTrackingVD?.videoFirstPlayed75PercentTracking)
        }
        singleVideoTrackListener?.onPlayed75Percent()
    }

    fun trackPlayed100Percent() {
        passed100Percentage = true
        singleVideoViewData?.let {
            tracker.trackEvent(it.videoPlaybackTrackingVD?.videoFirstPlayed100PercentTracking)
        }
        singleVideoTrackListener?.onPlayed100Percent()
    }

    fun onVideoPaused() {
        isPaused = true
        // Unlike the other callbacks, this calls trackEvent even without view data, passing null.
        tracker.trackEvent(singleVideoViewData?.videoPlaybackTrackingVD?.videoPausedTracking)
        singleVideoTrackListener?.onPaused()
    }

    fun onVideoPlayed() {
        isPaused = false
        singleVideoViewData?.let {
            tracker.trackEvent(it.videoPlaybackTrackingVD?.videoPlayedTracking)
        }
        singleVideoTrackListener?.onPlayed()
    }

    fun onVideoResumed() {
        isPaused = false
        singleVideoViewData?.let {
            tracker.trackEvent(it.videoPlaybackTrackingVD?.videoResumedTracking)
        }
        singleVideoTrackListener?.onResumed()
    }

    private var singleVideoTrackListener: SingleVideoTrackListener? = null

    /**
     * A null width leaves every size unchanged.
     */
    fun updateSectionSize(
        width: Int?,
        height: Int? = null,
        ignoreRatio: Boolean? = null,
        showSection: Boolean? = null
    ) {
        if (width != null) {
            // Either the stored flag or the argument selects this path, which sets the section
            // size and returns early.
            if (ignoreSectionRatio || ignoreRatio == true ) {
                sectionWidthMutable.value = width
                // For a square video with a known height, the section height equals the width and
                // the gap is kept. For example, width 1080 and height 900 give height 1080 and
                // difference 180.
                if (singleVideoViewData?.aspectRatio == 1.0 && height != null) {
                    sectionHeightMutableLiveData.value = width
                    sectionDifference = abs(width - height)
                } else if (showSection == true) {
                    // A missing height becomes -1.
                    sectionHeightMutableLiveData.value = height?: -1
                } else {
                    // Height comes from the ratio, so width 1080 at ratio 1.5 rounds to 720.
                    // Nothing changes when the ratio is null.
                    singleVideoViewData?.aspectRatio?.let {
                        sectionHeightMutableLiveData.value =
                            (width / it).roundToInt()
                    }
                }
                videoViewWidthMutable.value = width
                // The video view height is -1 in every case of this path.
                videoViewHeightMutable.value = -1

                return
            }
            sectionWidthMutable.value = width
            // The default section keeps 3:2, truncated, so width 1080 gives height 720.
            sectionHeightMutableLiveData.value = (width.div(1.5)).toInt()

            singleVideoViewData?.aspectRatio?.let {
                // A landscape video fills the width, so ratio 2.0 at width 1080 gives a view 540
                // tall.
                if (it > 1) {
                    videoViewWidthMutable.value = width
                    videoViewHeightMutable.value = (width / it).roundToInt()
                } else {
                    // A portrait or square video fills the section height set just above, so ratio
                    // 0.5 at height 720 gives width 360, truncated.
                    videoViewWidthMutable.value =
                        (sectionHeightMutable.value.orDefault(0) * it).toInt()
                    videoViewHeightMutable.value = sectionHeightMutable.value.orDefault(0)

                }
            }
        }
    }

    @Bindable
    var thumbnailUrl: String? = null
        set(value) {
            field = value
            // Notifies data binding so that views bound to thumbnailUrl refresh.
            notifyPropertyChanged(BR.thumbnailUrl)
        }

    fun trackPage(pageTrackingViewData: TrackingViewData) {
       tracker.trackScreen(pageTrackingViewData)
    }

    /**
     * Thresholds truncate toward zero, so a duration of 10001 gives 2500, 5000, 7500 and 10001.
     */
    fun updatePercentages(duration: Long) {
        percentage25 = (duration.toDouble() * 0.25).toLong()
        percentage50 = (duration.toDouble() * 0.50).toLong()
        percentage75 = (duration.toDouble() * 0.75).toLong()
        percentage100 = duration
    }

    companion object
}

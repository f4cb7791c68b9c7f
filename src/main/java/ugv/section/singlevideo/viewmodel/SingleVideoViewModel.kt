/*
 * Holds the playback state for one VideoItem. This includes flags such as started, playing and
 * buffering, the duration with its quarter marks, and LiveData for position, progress, remaining
 * time and duration. Each mark method sets its flag, sends the media's matching tracking event to
 * analyticsTracker, and then calls the listener. updateProgressState derives the LiveData values
 * from a duration, an optional position and the media's playbackRate. startTimer runs a caller's
 * action once a second until its Job is cancelled.
 */
package ugv.section.singlevideo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.analytics.event.AnalyticsEvent
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.basemodule.util.ValueUtils
import java.io.Serializable
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.v0
import kotlinx.coroutines.withContext
import ugv.BR
import ugv.section.singlevideo.model.VideoItem

class SingleVideoViewModel(initialMedia: VideoItem? = null, initialPosition: Int = 0, analyticsEvent: AnalyticsEvent?) : BaseViewModel(initialMedia, false), Serializable {

    fun onVideoReady(autoPlay: Boolean) {}
    fun onVideoError(autoPlay: Boolean) {}
    fun onTimerTick(updatesPaused: Boolean) {}

    private val positionLiveData: MutableLiveData<Int> = MutableLiveData(0)
    private val progressData: MutableLiveData<Int> = MutableLiveData(0)
    val progressLiveData: LiveData<Int>
        get() = progressData
    val durationLiveData: MutableLiveData<Int> = MutableLiveData(-1)
    val remainingLiveData: MutableLiveData<Int> = MutableLiveData(-1)
    var title: String? = null
        set(value) {
            field = value
            // Tells data-binding observers of the title field to re-read it.
            notifyPropertyChanged(BR.title)
        }

    val media: VideoItem? = initialMedia
    var currentPosition: Int = 0
    var totalDuration: Int = 0

    var firstPlay = false

    var paused = false

    var lastDelta: Int? = null
        private set

    var buffering = false

    var seeking = false
    var prepared = false
    var completed = false
    var playing = false
        private set
    var started = false
        private set
    var stopped = false
        private set
    var finished = false
        private set
    var bufferingFlag = false
        private set
    var quarterDuration = 0L
        private set
    var halfDuration = 0L
        private set
    var threeQuarterDuration = 0L
        private set
    // Setting the duration also derives its quarter, half and three-quarter marks
    var duration: Long = 0L
        set(value) {
            field = value
            // For 10000, the marks are 2500, 5000 and 7500. toLong truncates, so a duration of 3
            // gives 0, 1 and 2.
            quarterDuration = (0.25 * value).toLong()
            halfDuration = (0.5 * value).toLong()
            threeQuarterDuration = (0.75 * value).toLong()
        }
    var playbackPosition: Long = 0L
    private var updatesPaused = false
    private var listener: SingleVideoListener? = null
    var mutedOverride: Boolean? = false
    var autoPlayEnabled: Boolean = true


    init {
        DeviceUtils.dpToPx(10)
        MutableLiveData<Any>()
        // Binds the event passed to the constructor to analyticsTracker before any mark method can
        // track through it.
        bindPlaybackEvent(analyticsEvent)
    }

    fun isVideoReady() = media?.isReady == true
    fun setLooping(looping: Boolean) {
        media?.setLooping(looping)
    }
    fun bindPlaybackEvent(event: AnalyticsEvent?) {
        analyticsTracker.bind(event)
    }

    fun startTimer(action: () -> Unit): Job {
        // The loop has no exit of its own. It stops only when the returned Job or viewModelScope
        // is cancelled, and delay is where that cancellation takes effect.
        return viewModelScope.launch {
            withContext(v0.b()) {
                while (true) {
                    // The wait comes before the action, so the first call happens about one second
                    // after the start, not at once.
                    delay(1000)
                    action()
                }
            }
        }
    }

    fun markStarted() {
        started = true
        media?.let { analyticsTracker.track(it.trackingEvents?.startedEvent) }
        listener?.onStarted()
    }

    fun markStopped() {
        stopped = true
        media?.let { analyticsTracker.track(it.trackingEvents?.stoppedEvent) }
        listener?.onStopped()
    }

    fun markFinished() {
        finished = true
        media?.let { analyticsTracker.track(it.trackingEvents?.finishedEvent) }
        listener?.onFinished()
    }

    fun markBuffering() {
        bufferingFlag = true
        media?.let { analyticsTracker.track(it.trackingEvents?.bufferingEvent) }
        listener?.onBuffering()
    }

    fun markPlaying() {
        playing = true
        // Unlike the other mark methods, this one calls track even when media is null, passing
        // null.
        analyticsTracker.track(media?.trackingEvents?.playingEvent)
        listener?.onPlaying()
    }

    fun markPaused() {
        playing = false
        media?.let { analyticsTracker.track(it.trackingEvents?.pausedEvent) }
        listener?.onPaused()
    }

    fun markIdle() {
        playing = false
        media?.let { analyticsTracker.track(it.trackingEvents?.idleEvent) }
        listener?.onIdle()
    }

    fun updateProgressState(duration: Int?, position: Int? = null, forceUpdate: Boolean? = null, streaming: Boolean? = null) {
        // A null duration changes nothing.
        if (duration == null) return
        // This is the forced path, taken when updates are paused or forceUpdate is true.
        if (updatesPaused || forceUpdate == true) {
            positionLiveData.p(duration)
            if (media?.playbackRate == 1 && position != null) {
                progressData.p(duration)
                // lastDelta holds the gap between duration and position, for example 5000 and 4200
                // give 800. It is set only when the rate is 1 and a position is given.
                lastDelta = abs(duration - position)
            } else if (streaming == true) {
                // When streaming, the position is passed on as the progress, or -1 if it is
                // absent.
                progressData.p(position ?: -1)
            } else {
                // For any other rate, the duration is divided by the rate and rounded: 3000 at
                // rate 2 gives 1500. When media is null, progress is left unchanged.
                media?.playbackRate?.let { progressData.p((duration / it.toDouble()).roundToInt()) }
            }
            remainingLiveData.p(duration)
            // On the forced path, durationLiveData always receives -1.
            durationLiveData.p(-1)
        } else {
            positionLiveData.p(duration)
            // Progress is two thirds of the duration, truncated: 3000 gives 2000.
            progressData.p((duration / 1.5).toInt())
            val playbackRate = media?.playbackRate
            if (playbackRate != null) {
                // At a rate above 1, remaining gets the duration and durationLiveData gets the
                // duration divided by the rate: 3000 at rate 2 gives 1500.
                if (playbackRate.toDouble() > 1) {
                    remainingLiveData.p(duration)
                    durationLiveData.p((duration / playbackRate.toDouble()).roundToInt())
                } else {
                    // At a rate of 1 or less, both values come from progressLiveData's current
                    // value, or 0 when it is null. Remaining is that value times the rate,
                    // truncated, and duration is the value itself. With no playbackRate, neither
                    // is touched.
                    remainingLiveData.p((ValueUtils.orDefault(progressLiveData.value, 0).toDouble() * playbackRate.toDouble()).toInt())
                    durationLiveData.p(ValueUtils.orDefault(progressLiveData.value, 0))
                }
            }
        }
    }
}

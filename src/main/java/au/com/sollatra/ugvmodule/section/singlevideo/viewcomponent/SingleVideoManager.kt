/*
 * Starts playback of one video on a caller's ExoPlayer and reports how far it has played.
 * playVideo picks a loading path from the data's encoding and local flag, and each path sets the
 * media, prepares, sets play-when-ready and seeks to the stored position. Progress is counted by a
 * once-a-second coroutine timer from startProgressTimer. Its ticks add to elapsedMillis and
 * compare it against thresholds, which initPlayedThresholds must set first. Each quarter goes to
 * the inherited tracker at most once through the tracked flags, and the other methods report
 * pause, resume, volume, remaining time and a width-sized thumbnail URL.
 */
package au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import au.com.sollatra.basemodule.util.DisplayUtils
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Instrumented
class SingleVideoManager(
    val singleVideoViewData: SingleVideoViewData
) :
    BaseViewModel() {
    /**
     * Millisecond marks set by initPlayedThresholds. They stay 0 until it is called, and then no
     * tick matches any range, since elapsedMillis is already 1000 at the first tick.
     */
    private var playedThreshold25: Long = 0
    private var playedThreshold50: Long = 0
    private var playedThreshold75: Long = 0
    private var playedThreshold100: Long = 0

    /**
     * Set by the track methods. onProgressTick checks them so that each quarter is sent at most
     * once from the timer.
     */
    private var tracked25Percent = false
    private var tracked50Percent = false
    private var tracked75Percent = false
    private var tracked100Percent = false

    private var progressTimerJob: Job? = null
    /**
     * Counts timer ticks, not player position, and is never reset, so a restarted timer continues
     * from the earlier total.
     */
    private var elapsedMillis = 0L

    private fun playLocalFile(
        encodingUrl: String?,
        player: ExoPlayer,
        context: Context,
        currentPosition: Long?
    ) {
        if (encodingUrl != null) {
            val uri = DataSpec(Uri.parse(encodingUrl))
            val fileDataSource = FileDataSource()
            try {
                fileDataSource.open(uri)
            } catch (e: FileDataSource.FileDataSourceException) {
                e.printStackTrace()
            }
            // Read before close(). If it is null, no media source is set and the player is left
            // untouched.
            val fileUri = fileDataSource.uri
            try {
                fileDataSource.close()
            } catch (e: FileDataSource.FileDataSourceException) {
                e.printStackTrace()
            }
            val dataSourceFactory = DefaultDataSourceFactory(
                context,
                "ua",
            )
            fileUri?.let {
                val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(it))

                player.setMediaSource(mediaSource)
                player.prepare()
                player.setPlayWhenReady(true)
                // Seeking after prepare applies the stored resume position, and a null position
                // starts from 0. The other play paths do the same.
                player.seekTo(currentPosition ?: 0)
            }
        }
    }

    private val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()

    private fun playHlsMediaItem(encodingUrl: String?, player: ExoPlayer, currentPosition: Long?) {
        if (encodingUrl != null) {
            val mediaItem = MediaItem.Builder().setUri(
                encodingUrl
            ).setMimeType(
                MimeTypes.APPLICATION_M3U8
                //check MimeTypes to find your needed MimeType
            ).build()
            player.setMediaItem(mediaItem)
            player.prepare()
            player.setPlayWhenReady(true)
            player.seekTo(currentPosition ?: 0)
        }
    }

    private fun playProgressiveUrl(encodingUrl: String?, player: ExoPlayer, currentPosition: Long?) {
        if (encodingUrl != null) {
            val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.fromUri(encodingUrl)
            )
            player.setMediaSource(mediaSource)
            player.prepare()
            player.setPlayWhenReady(true)
            player.seekTo(currentPosition ?: 0)
        }
    }

    private fun playHlsMediaSource(encodingUrl: String?, player: ExoPlayer, currentPosition: Long?) {
        if (encodingUrl != null) {
            val dataSourceFactory = DefaultHttpDataSource.Factory()
            val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(
                    MediaItem.fromUri(
                        encodingUrl
                    )
                )
            player.setMediaSource(mediaSource)
            player.prepare()

            // continue playing
            player.setPlayWhenReady(true)
            player.seekTo(currentPosition ?: 0)
        }
    }

    fun getRemainingTime(player: ExoPlayer): Long? {
        // Returns a plain difference, never null despite the nullable type. While the duration is
        // unknown, ExoPlayer reports C.TIME_UNSET, which gives a negative result.
        return player.getDuration() - player.getCurrentPosition()
    }

    private fun onProgressTick() {
        // Adds a fixed second per tick because the timer waits 1000 ms between calls.
        elapsedMillis += 1000.toLong()

        // Ranges are inclusive and the first match wins. For a 60000 ms video the marks are 15000,
        // 30000, 45000 and 60000, so at 30000 the 25% branch is chosen and the 50% event fires on
        // the next tick at 31000. Past 60000 no branch matches, and this method never calls
        // trackPlayed100Percent.
        when {
            elapsedMillis in playedThreshold25..playedThreshold50 -> {
                if (!tracked25Percent) {
                    trackPlayed25Percent()
                    LogInstrumentation.d("TRACKING", "25PercentageTracked")
                }
            }

            elapsedMillis in playedThreshold50..playedThreshold75 -> {
                if (!tracked50Percent) {
                    trackPlayed50Percent()
                    LogInstrumentation.d("TRACKING", "50PercentageTracked")
                }
            }

            elapsedMillis in playedThreshold75..playedThreshold100 -> {
                if (!tracked75Percent) {

                    trackPlayed75Percent()
                    LogInstrumentation.d("TRACKING", "75PercentageTracked")
                }
            }
        }
    }

    /**
     * The loop never ends by itself. It stops only when the returned Job or viewModelScope is
     * cancelled.
     */
    fun startCoroutineTimer(action: () -> Unit) =
        viewModelScope.launch {
            // Every action, including onProgressTick, runs on an IO thread, not the main thread.
            // Because delay is cancellable, cancellation stops the loop between ticks.
            withContext(Dispatchers.IO) {
                while (true) {
                    delay(1000)
                    action()
                }
            }
        }

    /**
     * duration must be in milliseconds to be comparable with elapsedMillis. Quarters are
     * truncated, so 10001 gives 2500, 5000 and 7500.
     */
    fun initPlayedThresholds(duration: Long) {
        playedThreshold25 = (duration * 0.25).toLong()
        playedThreshold50 = (duration * 0.5).toLong()
        playedThreshold75 = (duration * 0.75).toLong()
        playedThreshold100 = duration
    }

    fun trackPlayed25Percent() {
        // The flag is set before tracking. Calling this method directly again still sends another
        // event, since only onProgressTick checks the flag.
        tracked25Percent = true
        singleVideoViewData.let {
            tracker.track(it.videoPlaybackTrackingVD?.videoFirstPlayed25PercentTracking)
        }
    }

    fun trackPlayed50Percent() {
        tracked50Percent = true
        singleVideoViewData.let {
            tracker.track(it.videoPlaybackTrackingVD?.videoFirstPlayed50PercentTracking)
        }
    }

    fun trackPlayed75Percent() {
        tracked75Percent = true
        singleVideoViewData.let {
            tracker.track(it.videoPlaybackTrackingVD?.videoFirstPlayed75PercentTracking)
        }
    }

    fun trackPlayed100Percent() {
        tracked100Percent = true
        singleVideoViewData.let {
            tracker.track(it.videoPlaybackTrackingVD?.videoFirstPlayed100PercentTracking)
        }
    }

    fun trackPaused() {
        tracker.track(singleVideoViewData.videoPlaybackTrackingVD?.videoPausedTracking)
    }

    fun trackResumed() {
        singleVideoViewData.let {
            tracker.track(it.videoPlaybackTrackingVD?.videoResumedTracking)
        }
    }

    fun getVolume(context: Context): Float {
        val audioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Returns the music stream's volume index in AudioManager's steps, not a fraction from 0
        // to 1.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
    }

    fun playVideo(
        singleVideoViewData: SingleVideoViewData?,
        player: ExoPlayer,
        context: Context
    ) {
        // The order decides the path: an encoding of HLS or MP4_480P wins even when isLocalVideo
        // is true. Null data falls to the else branch, where a null URL means nothing is played.
        when {
            singleVideoViewData?.encoding == "HLS" -> playHlsMediaItem(
                singleVideoViewData.encodingUrl,
                player,
                singleVideoViewData.currentPosition
            )

            singleVideoViewData?.encoding == "MP4_480P" -> playProgressiveUrl(
                singleVideoViewData.encodingUrl,
                player,
                singleVideoViewData.currentPosition
            )

            singleVideoViewData?.isLocalVideo == true -> playLocalFile(
                singleVideoViewData.encodingUrl,
                player,
                context,
                singleVideoViewData.currentPosition
            )

            else -> playHlsMediaSource(
                singleVideoViewData?.encodingUrl,
                player,
                singleVideoViewData?.currentPosition
            )
        }
    }

    fun startProgressTimer() {
        val job = progressTimerJob
        // A non-null job that is not cancelled counts as running, so repeated calls do not stack
        // timers. launch already starts the job, so start() has no further effect.
        if (job == null || job.isCancelled) {
            progressTimerJob = startCoroutineTimer { onProgressTick() }
            progressTimerJob?.start()
        }
    }

    fun getThumbnailUrlForWidth(gridImageViewWidth: Int): String? {
        var thumbUrl = singleVideoViewData.thumbnailUrl

        if (singleVideoViewData.thumbnailUrl?.contains("pxcrush") == true) {
            thumbUrl = DisplayUtils.buildImageUrl(
                url = singleVideoViewData.thumbnailUrl,
                width = gridImageViewWidth,
                height = (gridImageViewWidth / 1.5f).toInt(),
                method = "crop"
            )
        } else if (singleVideoViewData.thumbnailUrl?.contains("brightcove") == true) {
            thumbUrl = singleVideoViewData.thumbnailUrl?.replace("http://", "https://")
        }
        return thumbUrl
    }
}

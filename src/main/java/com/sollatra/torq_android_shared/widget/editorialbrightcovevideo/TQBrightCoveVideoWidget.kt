/*
 * Renders an inline video player for a TQVideoViewData item, backed by one remembered ExoPlayer.
 * It shows a thumbnail before the first tap, a spinner while loading, its own controls that a tap
 * toggles, and an optional fullscreen dialog. A tap in the START state prepares the player, and
 * the Player.Listener moves videoInitState from START to LOADING to PLAYING. Entering PLAYING
 * either starts playback or pauses at a restored position. Playback is coordinated with other
 * instances through the shared id in playingVideoCallback, and the position flows out through
 * timeStateCallback, while disposeVideoState keeps the inline surface's disposal from releasing
 * the player that the fullscreen dialog has taken over.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.findActivity
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.editorialarticlehero.exitFullscreen
import com.sollatra.torq_android_shared.widget.editorialarticlehero.enterFullscreen
import com.sollatra.torq_android_shared.widget.gallery.IndicatorState
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import com.sollatra.torq_android_shared.widget.getColor as colorOf

/**
 * Wraps Compose Dialog with usePlatformDefaultWidth set to false, so the content can size itself
 * to the whole screen instead of the platform's default dialog width; back press and outside click
 * dismiss by default.
 */
@Composable
private fun AppFullScreenDialog(
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false
        ),
        content = content
    )
}

/**
 * fullscreen set to Active enables the fullscreen button, resumeTime seeks and then pauses on
 * ready, a non-null timeStateCallback state restores a saved position paused, playingVideoCallback
 * holds the id of whichever video is playing, and isFullscreenLayout makes the surface fill its
 * parent instead of keeping a 1.78 ratio.
 */
@Composable
fun TQBrightCoveVideoComponent(
    modifier: Modifier = Modifier,
    model: TQVideoViewData,
    colorBackgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    showVolumeControl: Boolean = true,
    fullscreen: IndicatorState = IndicatorState.Inactive,
    resumeTime: Long? = null,
    timeStateCallback: SaveableNullParam<Long?>? = null,
    playingVideoCallback: SaveableNullParam<String?>? = null,
    isFullscreenLayout: Boolean = false,
    onDoubleTap: (() -> Unit)? = null,
) {
    // Only the first encoding is used: its url wins over model.videoUrl, and its name helps decide
    // HLS versus progressive below.
    val encoding = model.encodings.firstOrNull()
    val context = LocalContext.current
    val activity = context.findActivity()
    val lifecycleOwner = LocalLifecycleOwner.current

    // START shows the thumbnail, LOADING the spinner and PLAYING the video; nothing in this
    // function moves the state back to an earlier value.
    var videoInitState by remember { mutableStateOf(VideoInitState.START) }
    // Holds the action the play button will perform: PLAY while paused, PAUSE while playing,
    // REPLAY after the end.
    var videoPlayBtnState by remember { mutableStateOf(PlayState.PLAY) }
    var volumeState by remember { mutableStateOf(VolumeState.VOLUME_ON) }
    var isFullscreen by remember { mutableStateOf(false) }
    // Computed once: an Active indicator with isFullscreen still false starts as FULLSCREEN, and
    // any other indicator gives null, which hides the fullscreen button.
    var fullscreenState by remember {
        mutableStateOf(
            when (fullscreen) {
                IndicatorState.Active ->
                    if (isFullscreen) FullscreenState.FULLSCREEN_EXIT else FullscreenState.FULLSCREEN
                else -> null
            }
        )
    }
    var durationState by remember { mutableLongStateOf(0L) }
    // currentTimeState is the last position the player reported, while currentTimeFluidState
    // starts from it and is advanced locally between reports; -1 means nothing has been reported
    // yet.
    var currentTimeState by remember { mutableLongStateOf(-1L) }
    var currentTimeFluidState by remember { mutableLongStateOf(-1L) }
    var bufferedPercentageState by remember { mutableIntStateOf(0) }
    // Set when the next entry into PLAYING should pause instead of play, as after a restored
    // position or a resumeTime seek.
    var pauseOnResumeState by remember { mutableStateOf(false) }
    // When false, disposing a VideoSurface leaves the player alive.
    var disposeVideoState by remember { mutableStateOf(true) }
    // Each flag latches to true once a player event reports a position inside that quarter; none
    // is reset.
    var firstQuarterReached by remember { mutableStateOf(false) }
    var secondQuarterReached by remember { mutableStateOf(false) }
    var thirdQuarterReached by remember { mutableStateOf(false) }
    var fourthQuarterReached by remember { mutableStateOf(false) }
    var showControls by remember { mutableStateOf(false) }

    val exoPlayer = remember {
        val player = ExoPlayer.Builder(context).build()
        val dataSourceFactory = DefaultDataSource.Factory(context, DefaultDataSource.Factory(context))
        val mediaItem = (encoding?.url ?: model.videoUrl)?.let { MediaItem.fromUri(it) }
        if (mediaItem != null) {
            // Progressive is used only when the encoding name is not HLS and the video type is not
            // the HLS MIME type; either signal alone selects HLS.
            val mediaSource = if (encoding?.name != "HLS" && model.videoType != "application/x-mpegURL") {
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            } else {
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
            player.setMediaSource(mediaSource)
            // A saved position prepares the player at once, so buffering and READY reach PLAYING
            // without a tap, and because pauseOnResumeState is set from the same state, playback
            // stops at that position instead of starting.
            timeStateCallback?.state?.let { position ->
                player.prepare()
                player.seekTo(position)
            }
        }
        player
    }

    // Clears the shared playing id only when it still names this video, so pausing here never
    // wipes another instance's claim.
    fun pauseVideo() {
        videoPlayBtnState = PlayState.PLAY
        exoPlayer.pause()
        if (playingVideoCallback?.state == model.videoId) playingVideoCallback?.update?.invoke(null)
    }

    // Publishing this id makes any other instance sharing playingVideoCallback, and currently
    // playing, pause itself.
    fun playVideo() {
        videoPlayBtnState = PlayState.PAUSE
        exoPlayer.play()
        playingVideoCallback?.update?.invoke(model.videoId)
    }

    // Example: a duration of 120000 ms and a fraction of 0.25 give 30000 ms.
    fun positionAt(fraction: Float): Long = (durationState * fraction).toLong()

    // True when the position lies in the quarter of the video starting at the given fraction
    fun isWithinQuarter(position: Long, fraction: Float): Boolean {
        val start = positionAt(fraction)
        // Both bounds are inclusive, so with a duration of 100000 a position of exactly 25000
        // counts for both the first and the second quarter; the duration check keeps every result
        // false until READY has stored the duration.
        return durationState > 0 && position <= positionAt(fraction + 0.25f) && start <= position
    }

    // Hide the controls again two seconds after they were shown
    LaunchedEffect(showControls) {
        if (showControls) {
            delay(2000L)
            showControls = false
        }
    }

    var playerView: PlayerView? = null

    // A non-empty pauseId pauses once, and nulling it on the model afterwards keeps the request
    // from firing again on later compositions.
    model.pauseId?.let { pauseEvent ->
        if (pauseEvent.isNotEmpty()) {
            LaunchedEffect(model.pauseId) {
                pauseVideo()
                model.pauseId = null
            }
        }
    }

    val scope = rememberCoroutineScope()
    // Each new resumeTime value seeks there and marks the next entry into PLAYING to pause rather
    // than play.
    resumeTime?.let {
        LaunchedEffect(it) {
            scope.launch {
                exoPlayer.seekTo(it)
                pauseOnResumeState = true
            }
        }
    }

    // Another video started playing: pause this one
    playingVideoCallback?.state?.let { playingVideoId ->
        if (playingVideoId != model.videoId && exoPlayer.isPlaying) {
            // Keyed on Unit, this effect runs each time the branch enters composition, that is,
            // each time the condition turns from false to true.
            LaunchedEffect(Unit) {
                pauseVideo()
            }
        }
    }

    // Runs once on first composition: a restored position from timeStateCallback means the player
    // should stop there when it becomes ready.
    LaunchedEffect(Unit) {
        pauseOnResumeState = timeStateCallback?.state != null
    }

    if (videoInitState == VideoInitState.PLAYING) {
        // Since videoInitState never leaves PLAYING, this runs once; showing the controls here
        // starts their two-second auto-hide.
        LaunchedEffect(Unit) {
            showControls = true
            if (pauseOnResumeState) {
                pauseVideo()
                pauseOnResumeState = false
            } else {
                playVideo()
            }
        }
    }

    DisposableEffect(Unit) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        // Only the first buffering shows the spinner; rebuffering during playback
                        // leaves the state at PLAYING.
                        if (videoInitState == VideoInitState.START) {
                            videoInitState = VideoInitState.LOADING
                        }
                    }
                    Player.STATE_READY -> {
                        // The duration is read only on the first READY; later READY events after
                        // seeks or rebuffering change nothing here.
                        if (videoInitState != VideoInitState.PLAYING) {
                            durationState = exoPlayer.duration
                            videoInitState = VideoInitState.PLAYING
                        }
                    }
                    Player.STATE_ENDED -> {
                        // After the end the play button becomes REPLAY, which seeks to 0 before
                        // playing.
                        videoPlayBtnState = PlayState.REPLAY
                        showControls = true
                    }
                }
            }

            override fun onEvents(player: Player, events: Player.Events) {
                // Runs after each batch of player events: it resyncs both time values to the real
                // position, reports that position to timeStateCallback and latches the quarter
                // flags.
                val position = player.currentPosition
                currentTimeState = position
                currentTimeFluidState = position
                bufferedPercentageState = player.bufferedPercentage
                timeStateCallback?.update?.invoke(position)
                if (!firstQuarterReached && isWithinQuarter(position, 0f)) firstQuarterReached = true
                if (!secondQuarterReached && isWithinQuarter(position, 0.25f)) secondQuarterReached = true
                if (!thirdQuarterReached && isWithinQuarter(position, 0.5f)) thirdQuarterReached = true
                if (!fourthQuarterReached && isWithinQuarter(position, 0.75f)) fourthQuarterReached = true
            }
        }
        exoPlayer.addListener(listener)
        // The listener is removed before release, so no callback writes this component's state
        // once it leaves composition.
        onDispose {
            exoPlayer.removeListener(listener)
            exoPlayer.release()
        }
    }

    // Advance the displayed time smoothly between player updates
    if (exoPlayer.isPlaying) {
        // Keying on currentTimeState restarts the loop on every real position update, which
        // corrects drift; a report of 10000 shows 10500, then 11000, until the next report
        // replaces it.
        LaunchedEffect(currentTimeState) {
            while (exoPlayer.isPlaying) {
                delay(500.milliseconds)
                currentTimeFluidState += 500
            }
        }
    }

    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Stopping the host lifecycle pauses playback and clears this video's claim on the
                // shared playing id.
                Lifecycle.Event.ON_STOP -> pauseVideo()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    @Composable
    fun VideoSurface(isDialog: Boolean = false) {
        // Inside the dialog or a fullscreen layout the surface fills its parent; inline, it spans
        // the full width at a 1.78 width-to-height ratio.
        val surfaceModifier = Modifier.modifierIf(
            isFullscreenLayout || isDialog,
            Modifier.fillMaxSize(),
            Modifier.aspectRatio(1.78f).wrapContentHeight().fillMaxWidth(),
        )
        AndroidView(
            factory = {
                if (playerView == null) {
                    playerView = PlayerView(context).apply {
                        useController = false
                        player = exoPlayer
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    }
                }
                playerView!!
            },
            modifier = surfaceModifier.pointerInput(Unit) {
                // Same tap rules as the inline container: the first tap prepares, taps while
                // loading are ignored, and later taps toggle the controls.
                detectTapGestures(
                    onDoubleTap = { onDoubleTap?.invoke() },
                    onTap = {
                        when (videoInitState) {
                            VideoInitState.START -> exoPlayer.prepare()
                            VideoInitState.LOADING -> Unit
                            VideoInitState.PLAYING -> showControls = !showControls
                        }
                    },
                )
            },
        )
        DisposableEffect(Unit) {
            onDispose {
                if (disposeVideoState) {
                    exoPlayer.release()
                }
            }
        }
    }

    @Composable
    fun BoxScope.Loading() {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center).size(50.dp),
            color = colorOf(ColorDictionary.BRAND_DEFAULT, colorBackgrounds),
        )
    }

    @Composable
    fun VideoControlsCall() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomStart,
        ) {
            // The action branches on the button state at click time: REPLAY restarts from 0, PLAY
            // plays and PAUSE pauses.
            val playControl = SaveableEmptyParam(videoPlayBtnState) {
                when (videoPlayBtnState) {
                    PlayState.REPLAY -> {
                        exoPlayer.seekTo(0L)
                        playVideo()
                    }
                    PlayState.PLAY -> playVideo()
                    PlayState.PAUSE -> pauseVideo()
                }
            }
            // Muting sets the player volume to 0 and unmuting restores it to 1; null hides the
            // volume button when showVolumeControl is false.
            val volumeControl = if (showVolumeControl) {
                SaveableEmptyParam(volumeState) {
                    when (volumeState) {
                        VolumeState.VOLUME_ON -> {
                            volumeState = VolumeState.VOLUME_OFF
                            exoPlayer.volume = 0f
                        }
                        VolumeState.VOLUME_OFF -> {
                            volumeState = VolumeState.VOLUME_ON
                            exoPlayer.volume = 1f
                        }
                    }
                }
            } else {
                null
            }
            // The button exists only with a non-null fullscreenState and an Active indicator;
            // clicking it flips isFullscreen, which moves the surface between the inline box and
            // the dialog.
            val fullscreenControl = fullscreenState?.let { state ->
                if (fullscreen == IndicatorState.Active) {
                    SaveableEmptyParam(state) {
                        isFullscreen = !isFullscreen
                        fullscreenState =
                            if (isFullscreen) FullscreenState.FULLSCREEN_EXIT else FullscreenState.FULLSCREEN
                    }
                } else {
                    null
                }
            }
            // Seeking from the controls also resumes playback, even when the video was paused.
            VideoControlsComponent(
                progress = durationState,
                duration = currentTimeFluidState,
                sliderValue = bufferedPercentageState,
                onSeek = { position ->
                    exoPlayer.seekTo(position.toLong())
                    playVideo()
                },
                playState = playControl,
                volumeState = volumeControl,
                fullscreenState = fullscreenControl,
                backgrounds = colorBackgrounds ?: ColorBackgrounds.CANVAS,
            )
        }
    }

    @Composable
    fun BoxScope.VideoThumbnail() {
        val thumbnailModifier = if (isFullscreenLayout) {
            Modifier.fillMaxSize()
        } else {
            Modifier.aspectRatio(1.78f).wrapContentHeight().fillMaxWidth()
        }
        // With no thumbnail URL the image keeps the 1.78 ratio, so the box still has a height;
        // otherwise it fills the box.
        AsyncImage(
            model = model.thumbnail,
            contentDescription = null,
            modifier = if (model.thumbnail.isNullOrEmpty()) thumbnailModifier else Modifier.fillMaxSize(),
        )
        Image(
            painter = painterResource(IconDirectory.VIDEO_PLAY.drawableId),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).size(50.dp),
        )
    }

    Box(modifier = Modifier.aspectRatio(1.78f).fillMaxSize()) {
        if (!isFullscreen) {
            // Runs each time the inline branch returns, including after the dialog closes: it
            // re-arms release on dispose and takes the activity out of fullscreen when the feature
            // is active.
            LaunchedEffect(Unit) {
                disposeVideoState = true
                if (fullscreen == IndicatorState.Active) {
                    activity?.exitFullscreen()
                }
            }
            // The caller's modifier applies here, on the tappable container, not on the outer box.
            Box(
                modifier = modifier.pointerInput(Unit) {
                    detectTapGestures(
                        onDoubleTap = { onDoubleTap?.invoke() },
                        onTap = {
                            when (videoInitState) {
                                VideoInitState.START -> exoPlayer.prepare()
                                VideoInitState.LOADING -> Unit
                                VideoInitState.PLAYING -> showControls = !showControls
                            }
                        },
                    )
                },
            ) {
                // Before the first tap only the thumbnail and its play icon show; once loading
                // starts, the surface replaces them for good.
                if (videoInitState != VideoInitState.START) {
                    VideoSurface()
                } else {
                    VideoThumbnail()
                }
                if (showControls) {
                    VideoControlsCall()
                }
                if (videoInitState == VideoInitState.LOADING) {
                    Loading()
                }
            }
        }
    }

    if (isFullscreen) {
        // The dialog takes over the player, so leaving the inline surface must not release it
        disposeVideoState = false
        LaunchedEffect(Unit) {
            // Enters activity fullscreen once per opening; dismissing only sets isFullscreen to
            // false, and the inline branch's effect then exits fullscreen.
            activity?.enterFullscreen()
        }
        AppFullScreenDialog(onDismissRequest = { isFullscreen = false }) {
            // Sized to the configuration's screen width and height in dp on black; a tap anywhere
            // toggles the controls without a ripple.
            Box(
                modifier = Modifier
                    .width(LocalConfiguration.current.screenWidthDp.dp)
                    .height(LocalConfiguration.current.screenHeightDp.dp)
                    .background(Color.Black)
                    .rippleClickable(ripple = false) { showControls = !showControls },
            ) {
                VideoSurface(isDialog = true)
                if (showControls) {
                    VideoControlsCall()
                }
                if (videoInitState == VideoInitState.LOADING) {
                    Loading()
                }
            }
        }
    }
}

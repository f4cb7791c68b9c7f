/*
 * Renders an HTML embed from a TQHTMLContentViewData in Compose, choosing between a YouTube player
 * and a generic WebView by embedType. The generic path loads model.value as HTML into a WebView
 * that is destroyed when released. The YouTube path sizes nested boxes from SizeDimensions and the
 * screen orientation, then inflates a player layout. It starts that player by hand with a
 * YouTubeCurrentSecondListener, which saves and restores the playback position through
 * currentSecond, and forwards fullscreen events through FullscreenCallbackListener. The player
 * view's tag holds the current fullscreen listener so that each update pass can replace it.
 */
package app.htmlcontent2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.sollatra.torq_android_shared.R
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.ListenScreenOrientation
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.utf8Name
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.size_devices.isTablet
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.editorialarticlehero.StickTo
import com.sollatra.torq_android_shared.widget.editorialarticlehero.chooseStickTo
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.SaveableNullParam
import com.sollatra.torq_android_shared.widget.gallery.IndicatorState
import com.sollatra.torq_android_shared.widget.html_content.HTMLContentType
import com.sollatra.torq_android_shared.widget.html_content.TQHTMLContentViewData
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import widget.getColor

/**
 * Converts milliseconds to fractional seconds; for example, 1500L becomes 1.5F.
 */
fun Long.millisToSeconds() = toFloat() / 1000F
/**
 * Inverse of millisToSeconds. toLong truncates toward zero, so 2.7505F gives 2750L.
 */
fun Float.secondsToMillis() = (this * 1000).toLong()

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun genericEmbedComponent(modifier: Modifier, model: TQHTMLContentViewData) {
    // Null or empty HTML emits nothing, so no WebView is created.
    if(model.value.isNullOrEmpty().not()) {
        // The WebView is built once in factory. update loads model.value as UTF-8 text/html and
        // can run again on recomposition, which reloads the page. onRelease destroys the WebView
        // when it leaves composition.
        AndroidView(modifier = modifier,
            factory = { context ->
                WebView(context).apply {
                    webViewClient = webViewClient
                    settings.apply {
                        // Scripts inside model.value can run because JavaScript is turned on here.
                        javaScriptEnabled = true
                        loadsImagesAutomatically = true
                        layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    }
                }
            },
            onRelease = { webView ->
                webView.destroy()
            },
            update = { webView ->
                webView.loadDataWithBaseURL(String.emptyString(), model.value, "text/html", String.utf8Name, null)
            }
        )
    }
}

@Composable
fun htmlContentComponent(
    modifier: Modifier = Modifier,
    model: TQHTMLContentViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    indicatorState: IndicatorState = IndicatorState.Inactive,
    currentSecond: SaveableNullParam<Long?>? = null,
    onFullscreenChange: ((Triple<Boolean, View?, (() -> Unit)?>) -> Unit)? = null
) {
    // Only YOUTUBE gets a native player. The types listed below share the WebView path, and any
    // other embedType renders nothing.
    when(model.embedType) {
        HTMLContentType.YOUTUBE -> {
            youTubeComponent(
                modifier = modifier,
                model = model,
                backgrounds = backgrounds,
                indicatorState = indicatorState,
                currentSecond = currentSecond,
                onFullscreenChange = onFullscreenChange
            )
        }
        HTMLContentType.FACEBOOK_POST,
        HTMLContentType.FACEBOOK_VIDEO,
        HTMLContentType.FACEBOOK_MEDIA_SET,
        HTMLContentType.VIMEO,
        HTMLContentType.SPOTIFY,
        HTMLContentType.INSTAGRAM,
        HTMLContentType.TWITTER,
        HTMLContentType.GOOGLE_MAP,
        HTMLContentType.TABLEAU,
        HTMLContentType.TIKTOK -> {
            genericEmbedComponent(
                modifier = modifier,
                model = model
            )
        }
        else -> {}
    }
}

@SuppressLint("InflateParams")
@Composable
fun youTubeComponent(
    modifier: Modifier,
    model: TQHTMLContentViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    indicatorState: IndicatorState = IndicatorState.Inactive,
    currentSecond: SaveableNullParam<Long?>? = null,
    onFullscreenChange: ((Triple<Boolean, View?, (() -> Unit)?>) -> Unit)? = null
) {
    val context = LocalContext.current
    // Phones use SMALL and tablets use LARGE. SizeDimensions derives the aspect ratios and the
    // corner radius from this value.
    val size: SizeTranslate = if (!isTablet(context.resources.configuration)) SizeTranslate.SMALL else SizeTranslate.LARGE
    val sizeDimensions = SizeDimensions(sizeScreen = size)
    // Remembered across recompositions and starts at WIDTH. The orientation callbacks below
    // overwrite it.
    val stickTo = remember { mutableStateOf(StickTo.WIDTH) }

    // In portrait, the phone aspect ratio and the screen's width and height in dp decide whether
    // the inner box fills the height or the width. Landscape always fills the width.
    ListenScreenOrientation(
        onPortrait = {
            stickTo.value = sizeDimensions.getPhoneAspectRatio().chooseStickTo(
                LocalConfiguration.current.screenWidthDp.toFloat(),
                LocalConfiguration.current.screenHeightDp.toFloat()
            )
        },
        onLandscape = { stickTo.value = StickTo.WIDTH }
    )
    // The outer frame keeps the tablet aspect ratio and a black background. It is clipped to
    // rounded corners only while the indicator is Inactive or Resizing, and a null backgrounds
    // falls back to CANVAS.
    Box(
        modifier = modifier
            .aspectRatio(sizeDimensions.getTabletAspectRatio())
            .modifierIf(
                (indicatorState is IndicatorState.Inactive || indicatorState is IndicatorState.Resizing),
                Modifier.clip(RoundedCornerShape(sizeDimensions.getCornerRadius().dp))
            )
            .background(
                color = ColorDictionary.BLACK.getColor(backgrounds ?: ColorBackgrounds.CANVAS)
            )
        ,
        contentAlignment = Alignment.Center
    ) {
        // The inner box keeps the phone aspect ratio, is centered in the frame, and is stretched
        // along whichever axis stickTo names.
        Box(
            modifier = Modifier
                .aspectRatio(sizeDimensions.getPhoneAspectRatio())
                .then(
                    other = when (stickTo.value) {
                        StickTo.HEIGHT -> {
                            Modifier
                                .fillMaxHeight()
                                .wrapContentWidth()
                        }
                        StickTo.WIDTH -> {
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        }
                    }
                )
        ) {
            // factory only inflates the layout, while update rebuilds the options and listeners on
            // every pass. Controls are always shown, and the fullscreen button appears only while
            // the indicator is Resizing. The previous FullscreenCallbackListener kept in view.tag
            // is removed before a new one is added, so repeated passes leave exactly one
            // fullscreen listener and onFullscreenChange fires once per event. The player then
            // observes the view tree's lifecycle owner, if one is found.
            AndroidView(
                modifier = Modifier.aspectRatio(sizeDimensions.getPhoneAspectRatio()),
                factory = { context ->
                    LayoutInflater
                    .from(context)
                    .inflate(R.layout.youtube_player_layout, null, true)
                },
                update = { view: View ->
                    val options = IFramePlayerOptions
                        .Builder()
                        .controls(1)
                        .fullscreen(if (indicatorState is IndicatorState.Resizing) 1 else 0)
                        .build()

                    val abstractYouTubePlayerListener = YouTubeCurrentSecondListener(
                        model = model,
                        currentSecond = currentSecond
                    )
                    val youtubePlayer = view.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
                    youtubePlayer.enableAutomaticInitialization = false
                    try {
                        // Automatic initialization is switched off just before this call, so this
                        // is the call that starts the player with these options and this listener.
                        // An IllegalStateException is logged and swallowed, so the fullscreen and
                        // lifecycle wiring after it still runs.
                        youtubePlayer.initialize(
                            youTubePlayerListener = abstractYouTubePlayerListener,
                            playerOptions = options
                        )
                    } catch (_: IllegalStateException){
                        LogInstrumentation.e("Error", "IllegalStateException")
                    }
                    (view.tag as? FullscreenCallbackListener)?.let { youtubePlayer.removeFullscreenListener(it) }
                    val fullscreenListener = FullscreenCallbackListener(onFullscreenChange = onFullscreenChange)
                    view.tag = fullscreenListener
                    youtubePlayer.addFullscreenListener(
                        fullscreenListener = fullscreenListener
                    )
                    view.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(youtubePlayer)
                }
            )
        }
    }
}

/*
 * Draws a video control bar in Compose with two rows: a play/pause/replay button on top, then two
 * time labels, a pair of stacked sliders, and volume and fullscreen buttons. The caller owns all
 * state. Each button appears only when its SaveableEmptyParam is non-null, picks its icon from
 * that param's current state and calls its update when tapped. AppIconButton draws every icon
 * through the IconSource and TextSource helpers, which resolve the vector and its resource or
 * literal description during composition. Time labels come from getStringFormatted.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.widget.getColor
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.slider.SliderHandlerComponent as SliderThumb
import com.sollatra.torq_android_shared.R
import androidx.compose.material3.Slider as CustomSlider

val controlSpacing = 6.dp
/**
 * Passed as the second argument to the seek slider's thumb composable.
 */
val sliderSpacing = 14.dp
/**
 * Both stacked sliders use this height, so the seek thumb lines up vertically with the
 * display-only track drawn beneath it.
 */
private val sliderRowHeight = 20.dp

/**
 * Stateless: every value and callback comes from the caller, and a null state param leaves out its
 * button. The two Long times are shown as minutes and seconds by getStringFormatted.
 */
@Composable
fun VideoControlsComponent(
    progress: Long = 0L,
    duration: Long? = 0L,
    sliderValue: Int = 10,
    onSeek: (Float) -> Unit = {},
    playState: SaveableEmptyParam<PlayState>? = null,
    volumeState: SaveableEmptyParam<VolumeState>? = null,
    fullscreenState: SaveableEmptyParam<FullscreenState>? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) {
    // The backdrop is the dictionary's black for the given backgrounds, drawn at 80% opacity.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(getColor(ColorDictionary.BLACK, backgrounds).copy(alpha = 0.8f))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Play/Pause/Replay
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The icon shows the current state itself, so PAUSE shows the pause glyph. When
            // playState is null this row stays empty but still takes part in the column spacing.
            playState?.let { ps ->
                val icon = when (ps.state) {
                    PlayState.PLAY -> IconSource.ImageVectorIcon(
                        imageVector = Icons.Filled.PlayArrow,
                        description = TextSource.Res(R.string.play)
                    )

                    PlayState.PAUSE -> IconSource.ImageVectorIcon(
                        imageVector = Icons.Filled.Pause,
                        description = TextSource.Res(R.string.pause)
                    )

                    PlayState.REPLAY -> IconSource.ImageVectorIcon(
                        imageVector = Icons.Filled.Replay,
                        description = TextSource.Res(R.string.replay)
                    )
                }

                // Drawn at 35dp with no inner padding, larger than the 25dp volume and fullscreen
                // buttons.
                AppIconButton(
                    size = 35,
                    padding = 0,
                    vectorSource = icon,
                    onClick = ps.update
                )
            }
        }

        // Progress & Slider
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left label formats duration, falling back to "0:00" when it is null.
            Text(
                (duration ?: 0L).getStringFormatted(),
                color = Color.White,
                style = MaterialTheme.typography.labelSmall
            )
            // weight with fill = false lets the sliders take at most the width left over by the
            // labels and buttons. The Box draws its children in order, so the first slider lies
            // beneath the second.
            Box(modifier = Modifier.weight(1f, fill = false).wrapContentHeight()) {
                // Display-only slider drawn under the seek slider
                CustomSlider(
                    value = sliderValue.toFloat(),
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth().height(sliderRowHeight),
                    valueRange = 0f..100f,
                    enabled = false,
                    thumb = {},
                    track = { SliderDefaults.Track(it) },
                )
                // Kept across recompositions so the thumb composable gets the same source every
                // time.
                val interactionSource = remember { MutableInteractionSource() }
                // The thumb's position comes from duration within 0..progress, and onSeek receives
                // the dragged value on that same scale. For example, duration 30000 with progress
                // 120000 puts the thumb a quarter of the way along. Its track is empty, so only
                // the thumb shows over the display slider.
                CustomSlider(
                    value = duration?.toFloat().orDefault(0f),
                    onValueChange = onSeek,
                    modifier = Modifier.fillMaxWidth().height(sliderRowHeight),
                    valueRange = 0f..progress.toFloat(),
                    thumb = {
                        SliderThumb(interactionSource, sliderSpacing, Color.White, Color.White)
                    },
                    track = {},
                )
            }
            // The right label formats progress, the same value that ends the seek slider's range.
            Text(
                progress.getStringFormatted(),
                color = Color.White,
                style = MaterialTheme.typography.labelSmall
            )

            // Volume & Fullscreen
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // VOLUME_ON shows the speaker-up icon and VOLUME_OFF the muted one. If volumeState
                // is null, nothing is drawn.
                volumeState?.let { vs ->
                    val icon = when (vs.state) {
                        VolumeState.VOLUME_ON -> IconSource.ImageVectorIcon(
                            imageVector = Icons.Filled.VolumeUp,
                            description = TextSource.Res(R.string.volume_on)
                        )

                        VolumeState.VOLUME_OFF -> IconSource.ImageVectorIcon(
                            imageVector = Icons.Filled.VolumeOff,
                            description = TextSource.Res(R.string.volume_off)
                        )
                    }

                    // Uses the default zero padding, so the icon fills the whole 25dp box.
                    AppIconButton(
                        size = 25,
                        vectorSource = icon,
                        onClick = vs.update
                    )
                }

                // Skipped entirely when fullscreenState is null, in which case the row holds only
                // the volume button, if any.
                fullscreenState?.let { fs ->
                    val icon = when (fs.state) {
                        FullscreenState.FULLSCREEN -> IconSource.ImageVectorIcon(
                            imageVector = Icons.Filled.Fullscreen,
                            description = TextSource.Res(R.string.fullscreen)
                        )

                        FullscreenState.FULLSCREEN_EXIT -> IconSource.ImageVectorIcon(
                            imageVector = Icons.Filled.FullscreenExit,
                            description = TextSource.Res(R.string.fullscreen_exit)
                        )
                    }

                    AppIconButton(
                        size = 25,
                        vectorSource = icon,
                        onClick = fs.update
                    )
                }
            }
        }
    }
}

/**
 * A square, clickable icon. size and padding are plain dp numbers: with size 45 and padding 4, the
 * glyph is drawn in a 37dp area. The shape clips the box before the background is drawn, so the
 * fill takes that shape. The default zero-radius shape gives square corners. vectorSource must be
 * an ImageVectorIcon, because getImageVector throws for the unavailable variant.
 */
@Composable
fun AppIconButton(
    size: Int = 45,
    padding: Int = 0,
    vectorSource: IconSource,
    shape: Shape = RoundedCornerShape(0),
    backgroundColor: Color = Color.Transparent,
    tint: Color = Color.White,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(shape)
            .background(backgroundColor)
            .rippleClickable(onClick = { onClick() }),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = vectorSource.getImageVector(),
            contentDescription = vectorSource.getDescription(),
            modifier = Modifier.fillMaxSize().padding(padding.dp),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(tint)
        )
    }
}

/**
 * Composable because Res is resolved with stringResource during composition. StringSource returns
 * its stored value unchanged.
 */
@Composable
fun TextSource.getString(): String = when (this) {
    is TextSource.Res -> stringResource(res)
    is TextSource.StringSource -> value
}

/**
 * Only ImageVectorIcon yields a vector. UnavailableIconSource throws NullPointerException, so
 * callers must not render that variant.
 */
@Composable
fun IconSource.getImageVector(): ImageVector = when (this) {
    is IconSource.UnavailableIconSource -> throw NullPointerException()
    is IconSource.ImageVectorIcon -> imageVector
}

/**
 * Both variants return the same thing: their description resolved through getString, or null when
 * no description is set.
 */
@Composable
fun IconSource.getDescription(): String? = when (this) {
    is IconSource.UnavailableIconSource -> description?.getString()
    is IconSource.ImageVectorIcon -> description?.getString()
}

/** A time in milliseconds as minutes and seconds, e.g. 75000 as "1:15". */
internal fun Long.getStringFormatted(): String {
    // Integer division drops any leftover milliseconds, so 75999 gives 75 seconds.
    val totalSeconds = this / 1000
    // Minutes never roll over into hours, so 3725000 ms gives 3725 seconds and prints as "62:05".
    return "%d:%02d".format(totalSeconds / 60, totalSeconds % 60)
}

/*
 * Supplies default composables for a custom slider: indicator and label text, a thumb and a track.
 * Each is a Box whose look comes from parameters with defaults. The color defaults are resolved
 * through getColorByToken against the chosen ColorBackgrounds parameter, which Kotlin evaluates
 * after the earlier parameters, so passing another background shifts the default colors unless a
 * color is given explicitly. Track nests a progress Box inside the track Box and hands it the
 * SliderState, so the filled part follows the slider's current state while only the outer Box
 * carries the caller's modifier.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getColorByToken
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object CustomSliderDefaults {

    /**
     * Differs from Label only in its default text size, 10sp against 12sp. The caller's modifier
     * applies to the wrapping Box, and the text is centered within its own bounds.
     */
    @Composable
    fun Indicator(
        indicatorValue: String,
        modifier: Modifier = Modifier,
        textStyle: TextStyle = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.W700
        ),
    ) = Box(modifier = modifier) {
        Text(
            text = indicatorValue,
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }

    @Composable
    fun Label(
        labelValue: String,
        modifier: Modifier = Modifier,
        textStyle: TextStyle = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.W700
        ),
    ) = Box(modifier = modifier) {
        Text(
            text = labelValue,
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }

    /**
     * The default content shows thumbValue with Color.Unspecified, so Text takes its color from
     * the style or surrounding content color rather than from the thumb fill. Background is
     * applied before padding, so the fill covers the whole shaped area while the content is inset
     * by 2dp.
     */
    @Composable
    fun Thumb(
        thumbValue: String,
        modifier: Modifier = Modifier,
        backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
        color: Color = accentDefault.getColorByToken(backgrounds),
        size: Dp = thumbHeight,
        shape: Shape = CircleShape,
        content: @Composable () -> Unit = {
            Text(
                text = thumbValue,
                color = Color.Unspecified,
                textAlign = TextAlign.Center
            )
        }
    ) = Box(
        modifier = modifier.thumbModifier(size, shape)
            .background(color = color)
            .padding(2.dp), contentAlignment = Alignment.Center
    ) {
        content()
    }

    @Composable
    fun Track(
        sliderState: SliderState,
        modifier: Modifier = Modifier,
        backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
        trackColor: Color = borderDefault.getColorByToken(backgrounds),
        progressColor: Color = accentDefault.getColorByToken(backgrounds),
        size: Dp = trackHeight,
        shape: Shape = CircleShape,
    ) {
        // The outer Box takes the caller's modifier and the track color. The inner progress Box
        // starts from a fresh Modifier, so caller modifiers never reach it.
        Box(
            modifier = modifier.trackModifier(size, shape)
                .background(color = trackColor)
        ) {
            Box(
                modifier = Modifier.progressModifier(
                    sliderState,
                    size,
                    shape
                ).background(
                    color = progressColor
                )
            )
        }
    }
}

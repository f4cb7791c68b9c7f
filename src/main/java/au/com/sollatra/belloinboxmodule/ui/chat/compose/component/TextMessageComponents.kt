/*
 * Renders chat text messages as rounded bubbles. Received messages sit at the start on a diffused
 * background, and sent messages sit at the end with reversed text on the default foreground
 * colour. Both kinds go through TextMessageComponent, which places a TextMessageBubble inside a
 * Box. The bubble measures its own text through MeasurableTextContainer and uses the measured line
 * count, held in its own state, to pick the corner shape.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.sollatra.belloinboxmodule.util.getAdjustedDpValue
import au.com.sollatra.belloinboxmodule.util.getSemanticColor
import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyle
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget

/**
 * Only the text colour is set, so the default start alignment and the received background apply.
 */
@Composable
fun ReceivedTextMessageComponent(
    modifier: Modifier = Modifier,
    message: String
) {
    TextMessageComponent(
        message = message,
        modifier = modifier,
        textColor = ColorDictionary.FOREGROUND_STRONG
    )
}

@Composable
fun SentTextMessageComponent(
    modifier: Modifier = Modifier,
    message: String
) {
    // Sent bubbles are aligned to the end and use reversed text so it stays readable on the
    // FOREGROUND_DEFAULT background.
    val backgroundColor = getSentMessageBackgroundColor()
    TextMessageComponent(
        message = message,
        modifier = modifier,
        backgroundColor = backgroundColor,
        alignment = Alignment.CenterEnd,
        textColor = ColorDictionary.FOREGROUND_REVERSED
    )
}

@Composable
private fun TextMessageBubble(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color = getSentMessageBackgroundColor(),
    typography: TypographyDictionary = TypographyDictionary.BODY_DEFAULT,
    textColor: ColorDictionary = ColorDictionary.FOREGROUND_STRONG
) {
    // Single-line bubbles are fully rounded; multi-line ones use the XL2 radius
    var isSingleLine by remember { mutableStateOf(true) }
    // CornerSize(Int) is a percentage, so 50 makes each end a semicircle on a one-line bubble,
    // giving a pill shape.
    val cornerRadius =
        if (!isSingleLine) CornerSize(BorderRadiusDictionary.XL2.getAdjustedDpValue(24.dp)) else CornerSize(50)

    // copy(cornerRadius) applies the chosen size to all four corners of the medium shape.
    Surface(
        shape = MaterialTheme.shapes.medium.copy(cornerRadius),
        color = backgroundColor,
        modifier = modifier
    ) {
        // The padding is applied to the BoxWithConstraints, so the constraints used for measuring
        // are the space left after this padding.
        MeasurableTextContainer(
            modifier = Modifier.padding(
                horizontal = SpaceDictionary.LG.getAdjustedDpValue(16.dp),
                vertical = SpaceDictionary.MD.getAdjustedDpValue(14.dp)
            ),
            text = text,
            style = typography.getTextStyle(),
            onTextLayout = { result ->
                isSingleLine = result.lineCount <= 1
            },
            textComponent = {
                TextWidget(
                    text = text,
                    typographyToken = typography.token,
                    colorToken = textColor.token
                )
            }
        )
    }
}

@Composable
fun TextMessageComponent(
    modifier: Modifier = Modifier,
    message: String,
    backgroundColor: Color = getReceivedMessageBackgroundColor(),
    alignment: Alignment = Alignment.CenterStart,
    typography: TypographyDictionary = TypographyDictionary.BODY_DEFAULT,
    textColor: ColorDictionary = ColorDictionary.FOREGROUND_STRONG
) {
    // Alignment only moves the bubble when the caller's modifier makes the Box wider than the
    // bubble, for example with fillMaxWidth; otherwise the Box wraps the bubble.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        TextMessageBubble(
            modifier = Modifier.align(alignment),
            text = message,
            backgroundColor = backgroundColor,
            typography = typography,
            textColor = textColor
        )
    }
}

/**
 * Resolved from the colour token each time it is called; it is used as a default parameter value.
 */
private fun getReceivedMessageBackgroundColor(): Color =
    ColorDictionary.BACKGROUND_DIFFUSED.token.getSemanticColor()

private fun getSentMessageBackgroundColor(): Color =
    ColorDictionary.FOREGROUND_DEFAULT.token.getSemanticColor()

@Composable
fun MeasurableTextContainer(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    onTextLayout: (TextLayoutResult) -> Unit,
    textComponent: @Composable () -> Unit
) {
    BoxWithConstraints(modifier) {
        // These constraints come from the incoming constraints after the modifier, so the text
        // wraps at the same width the visible text gets.
        val constraints = this.constraints
        val measurer = rememberTextMeasurer()
        // Keying on text, style and constraints re-measures only when one of them changes;
        // otherwise the cached layout is reused.
        val measureResult = remember(text, style, constraints) {
            measurer.measure(text, style, constraints = constraints)
        }
        // The callback runs on every recomposition, not only after a new measurement. The bubble's
        // state write is harmless when the value has not changed.
        onTextLayout(measureResult)
        // Only textComponent is drawn; the measured layout is used just to report line
        // information.
        textComponent()
    }
}

@Composable
@Preview(backgroundColor = 0xFFFFFF)
private fun Preview() {
    // Shows one received bubble, one short sent bubble and one padded sent bubble.
    AppThemePreviewsBox(8) {
        Column {
            ReceivedTextMessageComponent(
                message = "This is a message sent towards a customer"
            )
            SentTextMessageComponent(
                message = "This is a message sent towards a customer"
            )
            SentTextMessageComponent(
                modifier = Modifier.padding(top = 20.dp),
                message = "Don't worry, this is a test..."
            )
        }
    }
}

/*
 * Builds the in-call screen in Compose. A container paints a gradient backdrop, and the screen
 * inside it stacks a header above a footer that holds one round control per CallControlButton.
 * Data flows downward: ActiveCallScreen takes the status label, names and button list and passes
 * them to the header and footer. Taps flow back up through the single onButtonPressed callback,
 * which receives the tapped CallControlButton. The only state held here is each control's pressed
 * flag.
 */
package au.com.sollatra.belloinboxmodule.ui.audio.compose

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import au.com.sollatra.bellobasemodule.getCallScreenLogoResId
import au.com.sollatra.belloinboxmodule.model.call.CallControlButton
import au.com.sollatra.belloinboxmodule.ui.call.CallScreenBackgroundDimGray
import au.com.sollatra.belloinboxmodule.ui.call.CallScreenBackgroundLDarkGray
import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SizeDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getSize
import com.sollatra.torq_android_shared.utils.dictionary.getSpace
import com.sollatra.torq_android_shared.widget.text.AlignmentText
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget

/**
 * Lays out the call controls in one row. When the list is empty, the whole row animates out rather
 * than leaving an empty padded strip.
 */
@Composable
fun ActiveCallFooter(
    modifier: Modifier = Modifier,
    buttons: List<CallControlButton>,
    onButtonPressed: (CallControlButton) -> Unit,
) {
    AnimatedVisibility(
        visible = buttons.isNotEmpty()
    ) {
        // The fixed 67dp side insets combined with SpaceBetween pin the first and last buttons to
        // those insets and spread the rest evenly between them. With a single button, it sits at
        // the start.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 67.dp, end = 67.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Every control shares the same callback, so the receiver tells taps apart by the
            // CallControlButton argument.
            buttons.forEach {
                CallControl(it, onButtonPressed)
            }
        }
    }
}

/**
 * Centred header with an optional status row, then the user name and car title, all in white.
 */
@Composable
fun ActiveCallHeader(
    modifier: Modifier = Modifier,
    callStateLabel: String,
    userName: String,
    carTitle: String,
) {
    val headingTypography = TypographyDictionary.HEADING_LARGE_SCREEN_LARGE
    val bodyTypography = TypographyDictionary.BODY_RELAXED_PROMINENT
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The status row, with the logo and the label, is shown only while callStateLabel is
        // non-empty, and it animates in and out as that changes.
        AnimatedVisibility(
            visible = callStateLabel.isNotEmpty()
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The resource id comes back nullable and is converted with toInt() before lookup.
                // A null id or an unresolvable drawable leaves logoBitmap null, and then no logo
                // is drawn.
                val logoBitmap = getCallScreenLogoResId()?.let {
                    ContextCompat.getDrawable(LocalContext.current, it.toInt())
                        ?.toBitmap()
                        ?.asImageBitmap()
                }

                // The logo is drawn at 24dp, clipped inside a circle filled with the brand colour.
                logoBitmap?.also {
                    Surface(
                        shape = CircleShape,
                        color = ColorDictionary.BRAND_DEFAULT.getColor(),
                    ) {
                        Image(
                            bitmap = it,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }


                // This spacer is added whether or not a logo exists, so the label is always
                // preceded by 8dp of space.
                Spacer(modifier = Modifier.width(8.dp))
                TextWidget(
                    viewData = TQTextViewData(
                        value = callStateLabel,
                        variant = TypographyDictionary.BODY_RELAXED_DEFAULT.token,
                        color = ColorDictionary.WHITE.token
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(SpaceDictionary.XL3.getSpace(24.dp)))

        val textAlignment = AlignmentText.CENTER
        // The name is capped at one line, and the 12dp side padding keeps the centred text off the
        // edges.
        TextWidget(
            viewData = TQTextViewData(
                value = userName,
                variant = headingTypography.token,
                alignment = textAlignment.alignment,
                color = ColorDictionary.WHITE.token,
                maxLines = 1
            ),
            modifier = Modifier.padding(
                start = 12.dp,
                end = 12.dp
            )
        )
        Spacer(modifier = Modifier.height(SpaceDictionary.XL3.getSpace(12.dp)))
        // The car title may wrap to three lines. Its weight is the first entry of the SEMI_BOLD
        // token.
        TextWidget(
            viewData = TQTextViewData(
                value = carTitle,
                variant = bodyTypography.token,
                weight = WeightDictionary.SEMI_BOLD.token.first(),
                alignment = textAlignment.alignment,
                color = ColorDictionary.WHITE.token,
                maxLines = 3,

                ),
            modifier = Modifier.padding(
                start = 12.dp,
                end = 12.dp
            )
        )

    }
}

/**
 * Full-size column that places the header above the footer.
 */
@Composable
fun ActiveCallScreen(
    modifier: Modifier = Modifier,
    userName: String,
    carTitle: String,
    callStateLabel: String,
    buttons: List<CallControlButton>,
    onButtonPressed: (CallControlButton) -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // weight(1f) gives the header all the height the footer does not use, which pushes the
        // footer to the bottom. The top padding is applied after the weight, so it eats into the
        // header's own share.
        ActiveCallHeader(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.0f)
                .padding(top = 80.dp),
            callStateLabel = callStateLabel,
            userName = userName,
            carTitle = carTitle,
        )

        // The footer keeps 34dp clear at the bottom and 8dp above it.
        ActiveCallFooter(
            buttons = buttons,
            onButtonPressed = onButtonPressed,
            modifier = Modifier.padding(
                top = 8.dp,
                bottom = 34.dp
            )
        )


    }
}

/**
 * Full-screen surface that draws a gradient behind whatever content it is given.
 */
@Composable
fun ActiveCallScreenContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {

    // graphicsLayer scales only the drawing, not the layout. With the default centre origin, a
    // 1000px-wide surface is drawn 950px wide, leaving 25px on each side, while its measured size
    // stays at 1000px.
    androidx.compose.material.Surface(
        modifier = modifier
            .fillMaxSize()
            .graphicsLayer {
                scaleX = 0.95f
            },
    ) {
        // The Box has no size modifier, so the gradient covers only the area the content takes up.
        // ActiveCallScreen fills the maximum size, so here the gradient covers the whole surface.
        Box(
            modifier = Modifier.background(
                Brush.linearGradient(
                    colors = listOf(
                        CallScreenBackgroundDimGray,
                        CallScreenBackgroundLDarkGray,
                    )
                )
            )
        ) {
            content()
        }
    }

}


/**
 * One round control button with an optional caption below it. Tapping it reports this button to
 * onButtonPressed.
 */
@Composable
fun CallControl(
    button: CallControlButton,
    onButtonPressed: (CallControlButton) -> Unit,
) {
    // The interaction source is remembered so it survives recomposition. It is also passed to the
    // Button, so the pressed state collected below follows real touches.
    val interactionSource = remember { MutableInteractionSource() }
    val isButtonPressed by interactionSource.collectIsPressedAsState()

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // While the finger is down, isButtonPressed is true, and getBackgroundColor receives it to
        // pick the pressed background. Releasing the finger recomposes the button with the
        // unpressed colour. A button whose isEnabled is false ignores taps.
        Button(
            onClick = {
                onButtonPressed(button)
            },
            modifier = Modifier.size(SizeDictionary.XL8.getSize()),
            interactionSource = interactionSource,
            shape = CircleShape,
            enabled = button.isEnabled,
            colors = androidx.compose.material.ButtonDefaults.buttonColors(
                backgroundColor = button.getBackgroundColor(isButtonPressed),
                contentColor = button.getIconColor(),
            )
        ) {
            // The icon is sized to the same XL8 token as the button and is tinted with the same
            // colour passed as contentColor.
            Icon(
                painter = painterResource(button.iconResId),
                contentDescription = "",
                modifier = Modifier.size(SizeDictionary.XL8.getSize()),
                tint = button.getIconColor()
            )
        }


        // No caption is drawn when the label is null or its getValue() returns null.
        button.label?.getValue()?.also {
            Text(
                text = it,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Renders the screen on a tablet-sized device, once in the default mode and once in night mode.
 */
@Preview(
    device = Devices.PIXEL_TABLET,
)
@Preview(
    device = Devices.PIXEL_TABLET,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun Preview() {
    AppThemePreviewsBox {

        ActiveCallScreenContainer {
            // Sample data with a running timer label and three controls, so both the status row
            // and the footer are visible. The empty callback makes taps do nothing.
            ActiveCallScreen(
                userName = "Adam",
                carTitle = "2012 Kia Rio SLS",
                callStateLabel = "00:02",
                buttons = listOf(CallControlButton.Speaker(false), CallControlButton.Mute(true), CallControlButton.EndCall),
                onButtonPressed = {},
            )
        }
    }
}

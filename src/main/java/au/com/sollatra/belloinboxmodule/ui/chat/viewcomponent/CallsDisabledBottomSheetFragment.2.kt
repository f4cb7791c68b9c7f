package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.compose.utils.rippleClickable
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.model.call.CallDisabledModal
import au.com.sollatra.belloinboxmodule.util.getSemanticColor
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getRadius
import com.sollatra.torq_android_shared.utils.size_devices.getDeviceSizes
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.renderTooltipButton
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import link.LinkComponent

@Composable
fun CallDisabledBottomSheetContent(
    modal: CallDisabledModal,
    onLearnMoreClicked: () -> Unit,
    onButtonPressed: () -> Unit
) {
    // copy takes corners in the order topStart, topEnd, bottomEnd, bottomStart, so the two zero
    // sizes are the bottom corners.
    Surface(
        // Only the top corners are rounded
        shape = MaterialTheme.shapes.large.copy(
            CornerSize(getRadius(BorderRadiusDictionary.LG)),
            CornerSize(getRadius(BorderRadiusDictionary.LG)),
            CornerSize(0.dp),
            CornerSize(0.dp),
        ),
        color = getSemanticColor(ColorDictionary.BACKGROUND_CANVAS.token),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
                DragHandle(modifier = Modifier.align(Alignment.CenterHorizontally))

            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // A null or blank title, message or secondary message emits nothing at all, so
                // spacedBy leaves no 10 dp gap for it.
                val title = modal.title?.takeIf { it.isNotBlank() }
                if (title != null)
                    TextWidget(
                        text = title,
                        typography = TypographyDictionary.HEADING_LARGE_SCREEN_MEDIUM.token,
                        weight = WeightDictionary.SEMI_BOLD.token.getOrNull(0),
                        textColor = ColorDictionary.FOREGROUND_STRONG.token
                    )

                val message = modal.message?.takeIf { it.isNotBlank() }
                if (message != null)
                    TextWidget(
                        text = message,
                        typography = TypographyDictionary.BODY_DEFAULT.token,
                        textColor = ColorDictionary.FOREGROUND_DEFAULT.token
                    )

                val secondaryMessage = modal.secondaryMessage?.takeIf { it.isNotBlank() }
                if (secondaryMessage != null)
                    TextWidget(
                        text = secondaryMessage,
                        typography = TypographyDictionary.BODY_DEFAULT.token,
                        textColor = ColorDictionary.FOREGROUND_DEFAULT.token
                    )

                // Shown only when both a label and a target url are present
                val learnMoreAction = modal.learnMoreAction?.takeIf { it.label.isNotBlank() }
                    ?.takeIf { !it.action?.url.isNullOrBlank() }

                learnMoreAction?.let {
                    val viewData = TQLinkViewData(
                        text = it.label,
                        href = it.action?.url
                    )
                    // A tap only reports through onLearnMoreClicked; this code never opens the url
                    // itself.
                    LinkComponent(
                        modifier = Modifier
                            .rippleClickable(
                                onClick = {
                                    onLearnMoreClicked()
                                }
                            ),
                        model = viewData
                    )
                }
            }

            // The button's own 16 dp padding adds to the 12 dp spacer, so the button starts 28 dp
            // below the divider.
            Spacer(modifier = Modifier.height(24.dp))
            Divider(
                thickness = 0.5.dp,
                color = Color(0xFF616161),
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Only the first footer action's label is read, with the close string as the fallback
            // when it is missing. Later footer actions are never shown, and a press always goes to
            // onButtonPressed.
            renderTooltipButton(
                viewData = TQButtonViewData(
                    text = orElse(
                        modal.footerActions?.getOrNull(0)?.label,
                        stringResource(id = R.string.label_btn_close),
                    ),
                    size = ButtonSize.MEDIUM,
                    variant = ButtonVariant.PRIMARY,
                    sizeDevices = getDeviceSizes(SizeType.FULL)
                ),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                background = ColorBackgrounds.CANVAS,
                onButtonPressed = onButtonPressed,
            )
        }
    }
}

/**
 * The padding sits outside the Surface, so only the width by height bar (32 by 4 dp by default) is
 * coloured. The handle takes 8 + 4 + 22 = 34 dp of height in all, with 22 dp left above the text.
 */
@Composable
fun DragHandle(
    modifier: Modifier = Modifier,
    width: Dp = 32.dp,
    height: Dp = 4.dp,
    shape: Shape = MaterialTheme.shapes.extraSmall,
    color: Color = getSemanticColor(ColorDictionary.FOREGROUND_SUBTLE.token)
) {
    Surface(
        modifier = modifier.padding(
            top = 8.dp,
            bottom = 22.dp
        ),
        shape = shape,
        color = color
    ) {
        Box(
            modifier = Modifier.size(width, height)
        )
    }
}

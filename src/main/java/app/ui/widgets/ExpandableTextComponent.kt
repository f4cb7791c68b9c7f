/*
 * Shows text clamped to a set number of lines, with a button that toggles between the clamped and
 * the full text. Two saved flags drive it: expanded picks the line limit, and textFits, updated
 * from each text layout, hides the button when the clamped text does not overflow. Clicks report
 * the button's action, and a collapsing click also reports the link.
 */
package app.ui.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonComponent
import com.sollatra.torq_android_shared.widget.expandabletext.TQExpandableTextViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget

/**
 * Both callbacks are optional; without them the button still toggles the text.
 */
@Composable
fun ExpandableTextComponent(
    data: TQExpandableTextViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onButtonClick: ((TQActionViewData) -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null
) {
    // rememberSaveable keeps both flags across configuration changes, so the expanded state
    // survives a rotation.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // True while collapsed text fits without overflow, so no toggle button is needed.
    var textFits by rememberSaveable { mutableStateOf(false) }

    Column(modifier = modifier) {
        // Without content text no layout runs, so textFits stays at its initial false.
        data.contentText?.let { textViewData ->
            val maxLines = if (expanded) null else data.compressedLines

            // textFits can only become true while collapsed, because the lambda writes false
            // whenever the text is expanded, so the button stays to allow collapsing. For example,
            // five lines of text with compressedLines 3 overflow, so textFits is false and the
            // show-more button appears.
            TextWidget(
                viewData = textViewData,
                modifier = Modifier.animateContentSize(tween(600)),
                backgrounds = backgrounds,
                maxLines = maxLines,
                onTextLayout = { result -> textFits = !result.hasVisualOverflow && !expanded }
            )
        }

        if (!textFits) {
            // If the chosen button data is null, no button is drawn.
            val buttonData = if(expanded) data.showLessButton else data.showMoreButton
            // Destructuring takes the first two components as the label and the action.
            buttonData?.let { (text, action) ->
                TQButtonComponent(
                    backgrounds = backgrounds,
                    text = text,
                    size = ButtonSize.MEDIUM,
                    variant = ButtonVariant.QUATERNARY,
                    onClick = {
                        onButtonClick?.invoke(action)
                        expanded = !expanded
                        if (!expanded){
                            // Runs only after a click that collapses the text, passing the link or
                            // an empty string when it is null.
                            onLinkClick?.invoke(data.link.orEmpty())
                        }
                    },
                    buttonWidthMap = DeviceSizeUtils.buildSizeMap(SizeType.FULL)
                )
            }
        }
    }
}

/*
 * Renders a full-screen error view from an APIErrorViewData as one centred column of optional
 * parts in a fixed order: title, message, close button, footnote. Each text part is drawn only
 * when its value is non-null. The close button is drawn only when showCloseButton is true, and its
 * click goes straight to onClose. A null title, message and footnote with no button leaves an
 * empty column.
 */
package error.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.R
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.BrandLevel
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.renderTooltipButton
import com.sollatra.torq_android_shared.widget.text.TextWidget

/** The error's close button shows when the error asks for one (ctaVisible is showCloseButton). */
private val APIErrorViewData.ctaVisible get() = showCloseButton

@Composable
fun ErrorScreen(
    error: APIErrorViewData,
    onClose: () -> Unit
) {
    // The box fills the screen, and safeDrawingPadding keeps content clear of system bars and
    // cutouts before the column is centred in what is left.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding(),
        contentAlignment = Alignment.Center
    ) {
        // 30dp keeps text off the screen edges, and spacedBy puts a 10dp gap only between parts
        // that are actually drawn. The test tag lets UI tests find this column.
        Column(
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .testTag("authenticationScreenError"),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            val errorTitle = error.title
            val errorMessage = error.message
            // Reading the fields once here keeps each visibility check tied to the same snapshot
            // of the error data.
            val errorCtaVisible = error.ctaVisible
            val errorFootnote = error.footnote

            // The title uses the prominent body style at bold weight, so it stands out from the
            // message below it.
            errorTitle?.let {
                TextWidget(
                    text = it,
                    typographyToken = TypographyDictionary.BODY_PROMINENT_STRONG.token,
                    weightToken = WeightDictionary.BOLD.token.toList(),
                    colorToken = ColorDictionary.FOREGROUND_DEFAULT.token,
                )
            }

            errorMessage?.let {
                TextWidget(
                    text = it,
                    typographyToken = TypographyDictionary.BODY_PROMINENT.token,
                    colorToken = ColorDictionary.FOREGROUND_DEFAULT.token,
                )
            }

            // When this is false the screen offers no way to dismiss itself, so the caller must
            // supply another way out. The label comes from a string resource, not from the error
            // data.
            if (errorCtaVisible) {
                val ctaText = stringResource(id = R.string.close_button)
                // The button fills the column width less 5dp of padding on each side, and it is
                // styled for the canvas background.
                renderTooltipButton(TQButtonViewData(
                    text = ctaText,
                    size = ButtonSize.MEDIUM,
                    buttonVariant = ButtonVariant.PRIMARY,
                    brandLevel = BrandLevel.PRIMARY,
                    width = DeviceSizeUtils.buildSizeMap(SizeType.AUTO)
                ),
                    modifier = Modifier.fillMaxWidth().padding(5.dp),
                    backgrounds = ColorBackgrounds.CANVAS,
                    onClick = onClose
                )
            }

            // The footnote comes after the button in the default body style, so it reads as
            // secondary text.
            errorFootnote?.let {
                TextWidget(
                    text = it,
                    typographyToken = TypographyDictionary.BODY_DEFAULT.token,
                    colorToken = ColorDictionary.FOREGROUND_DEFAULT.token,
                )
            }
        }
    }
}

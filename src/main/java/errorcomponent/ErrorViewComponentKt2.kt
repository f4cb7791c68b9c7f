/*
 * Renders an API error screen as a centered column with an optional title, message, action buttons
 * and footer, each text part shown only when it is non-empty. errorViewComponent picks its colors
 * either from the color dictionary for the given backgrounds or from the data's style and fixed
 * ColorUtils values. It then hands off to buttonsContainer, which walks ErrorViewButton entries
 * and shows the ones the data enables. actionButton turns one button into a label and a click that
 * calls one ApiErrorCallbacks method with the same data. No state is kept; everything is
 * recomputed from the parameters on each composition.
 */
package errorcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.helpers.toComposeColor
import app.compose.styling.toTextStyle
import resources.StringResources
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.components.button.styles.ButtonComponentStyle
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.base.errorComponent.ErrorViewButton
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingButtonID
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import componentstyle.ApiErrorCallbacks
import fonts.TextStyleMapper

@Composable
private fun actionButton(button: ErrorViewButton, data: APIErrorViewData, callbacks: ApiErrorCallbacks?) {
    // The three fixed buttons take localized string resources, while CUSTOM_ACTION shows
    // data.actionLabel, which buttonsContainer only lets through when it is non-empty.
    val label = when (button) {
        ErrorViewButton.SETTINGS      -> stringResource(StringResources.settings)
        ErrorViewButton.TRY_AGAIN     -> stringResource(StringResources.tryAgain)
        ErrorViewButton.CLOSE         -> stringResource(StringResources.close)
        ErrorViewButton.CUSTOM_ACTION -> data.actionLabel
    }

    // Every button gets the same primary rounded style and an empty ActionViewData, so the buttons
    // differ only by label and by which callback the click lambda below calls.
    ButtonComponent(
        componentVD = ButtonComponentVD(
            title = label,
            actionViewData = ActionViewData(),
            composeComponentStyle = ButtonComponentStyle(StylingButtonID.PRIMARY_ROUNDED_BUTTON.id),
            stylingId = StylingButtonID.PRIMARY_ROUNDED_BUTTON.id
        )
    ) { actionButton ->
        when (button) {
            // Because of the safe calls, a null callbacks object leaves every button visible but
            // inert.
            ErrorViewButton.SETTINGS      -> callbacks?.onGenericError(data)
            ErrorViewButton.TRY_AGAIN     -> callbacks?.onValidationError(data)
            ErrorViewButton.CLOSE         -> callbacks?.onNotFoundError(data)
            ErrorViewButton.CUSTOM_ACTION -> callbacks?.onRetryClicked(data)
        }
    }

}


@Composable
private fun buttonsContainer(
    data: APIErrorViewData?,
    callbacks: ApiErrorCallbacks?,
) {
    // Both conditions must hold: customActionEnabled = true with actionLabel = "" gives false, so
    // no custom button is shown with a blank label.
    val hasCustomAction = data?.customActionEnabled.isNotNullOrFalse() and data?.actionLabel.isNotNullOrEmpty()
    // buttonsContainer has no layout of its own, so this spacer and each button land directly in
    // the caller's Column and also get its 16dp spacing.
    Spacer(modifier = Modifier.height(10.dp))

    // Buttons appear in the enum's declaration order, not in any order taken from the data.
    ErrorViewButton.entries.forEach { button ->
        val isButtonVisible = when (button) {
            ErrorViewButton.SETTINGS      -> data?.showSettingsButton
            ErrorViewButton.TRY_AGAIN     -> data?.retryEnabled
            ErrorViewButton.CLOSE         -> data?.showCloseButton
            ErrorViewButton.CUSTOM_ACTION -> hasCustomAction
        }

        // A flag that is false or left null hides its button.
        if (isButtonVisible.isTrue()) {
            // With null data every flag above is null, so this guard only adds the non-null
            // APIErrorViewData that actionButton needs.
            data?.let { actionButton(button, it, callbacks) }
        }
    }


}

/**
 * fillWidth switches between filling the parent width and wrapping the content, and padding is
 * applied inside the background.
 */
@Composable
fun errorViewComponent(
    modifier: Modifier = Modifier,
    fillWidth: Boolean = true,
    data: APIErrorViewData?,
    callbacks: ApiErrorCallbacks?,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    useColorDictionary: Boolean = false,
    padding: Dp = 20.dp
) {
    // Read up front but used only when useColorDictionary is false.
    val backgroundColorValue = data?.style?.backgroundColor

    // Background color provenance:
    //   If  useColorDictionary == true  ‑>  getColor(BACKGROUND_CANVAS, backgrounds)
    //   else                            ->  data?.style?.backgroundColor
    //                                      ?: ColorUtils.tqBackground
    val backgroundColor = if (useColorDictionary) {
        // A null backgrounds falls back to CANVAS, matching the parameter's default; the title,
        // subtitle and footer colors use the same fallback.
        ColorDictionary.BACKGROUND_CANVAS.getColor(backgrounds ?: ColorBackgrounds.CANVAS)
    } else {
        // With no style color in the data, the fixed tqBackground color is used.
        backgroundColorValue?.toComposeColor().orDefault(ColorUtils.tqBackground.toComposeColor())
    }

    // Modifier order matters: background comes before padding, so the padded margin is painted
    // too; swapping them would leave the margin uncolored.
    Column(
        modifier = modifier
            .let { m ->
                if (fillWidth) m.fillMaxWidth() else m.wrapContentWidth()
            }
            .background(backgroundColor)
            .padding(padding),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // A null or empty title emits nothing, so the spacedBy gap is not reserved for it.
        data?.title?.takeIf { it.isNotNullOrEmpty() }?.let { title ->
            val textModel = TextStyleMapper.createTextStyling(
                fontType = FontType.SEMI_BOLD_FONT,
                fontSize = 20f,
                textAlignment = TextAlignment.Center,
            )

            // Text color provenance (title):
            //   If  useColorDictionary == true  ‑>  getColor(FOREGROUND_STRONG, backgrounds)
            //   else                            ->  ColorUtils.tqTextPrimary
            val textColor = if (useColorDictionary) {
                ColorDictionary.FOREGROUND_STRONG.getColor(backgrounds ?: ColorBackgrounds.CANVAS)
            } else {
                ColorUtils.tqTextPrimary.toComposeColor()
            }

            // Filling the width lets the centered text alignment take effect across the whole
            // column, not just the text's own width.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                style = textModel.toTextStyle()
            )
        }

        // Subtitle
        data?.message?.takeIf { it.isNotNullOrEmpty() }?.let { subtitle ->
            val textModel = TextStyleMapper.createTextStyling(
                fontType = FontType.REGULAR_FONT,
                textAlignment = TextAlignment.Center,
            )

            // Text color provenance (subtitle):
            //   If  useColorDictionary == true  ‑>  getColor(FOREGROUND_SUBTLE, backgrounds)
            //   else                            ->  ColorUtils.tqTextTertiary
            val textColor = if (useColorDictionary) {
                ColorDictionary.FOREGROUND_SUBTLE.getColor(backgrounds ?: ColorBackgrounds.CANVAS)
            } else {
                ColorUtils.tqTextTertiary.toComposeColor()
            }

            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                style = textModel.toTextStyle()
            )
        }

        // Buttons
        buttonsContainer(data = data, callbacks = callbacks)

        // The footer comes after the buttons and uses size 12 against the title's 20.
        data?.footer?.takeIf { it.isNotNullOrEmpty() }?.let { footer ->
            val textModel = TextStyleMapper.createTextStyling(
                fontType = FontType.REGULAR_FONT,
                fontSize = 12f,
                textAlignment = TextAlignment.Center,
            )

            // Text color provenance (footer):
            //   If  useColorDictionary == true  ‑>  getColor(FOREGROUND_SUBTLE, backgrounds)
            //   else                            ->  ColorUtils.tqTextTertiary
            val textColor = if (useColorDictionary) {
                // The footer shares the subtitle's subtle foreground color in both color modes.
                ColorDictionary.FOREGROUND_SUBTLE.getColor(backgrounds ?: ColorBackgrounds.CANVAS)
            } else {
                ColorUtils.tqTextTertiary.toComposeColor()
            }

            Text(
                text = footer,
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                style = textModel.toTextStyle()
            )
        }
    }
}

/*
 * Renders an API error as a centred Compose column made of an optional title, an optional message,
 * the action buttons and an optional footer, all driven by one APIErrorViewData.
 * ErrorViewComponent lays out the text blocks and hands the buttons to ButtonsContainer, which
 * walks ErrorViewButton in declaration order and calls ActionButtonComponent for each button whose
 * flag holds. ActionButtonComponent picks the label and, on click, routes to the matching
 * ErrorViewButtonsListener method, passing back the same data object it received. With a null
 * listener the buttons still show, but their clicks reach no handler.
 */
package au.com.sollatra.bellobasemodule.compose.utils.base.errorComponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.compose.components.button.ButtonComponentHelper2
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.ErrorViewButtonsListener
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import au.com.sollatra.bellobasemodule.extension.toast
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.sectionview.buyonlinestatic.model.SectionTypeID
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingButtonID
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.belloinboxmodule.R

/**
 * ErrorViewComponent
 *
 * Shows the error title, message, the enabled action buttons and the footer.
 *
 * @param layoutDirectionFilTheScreen fill the whole screen, otherwise wrap the content width
 * @param data the error to show
 * @param errorViewButtonsListenerInterface receives the button clicks
 */
@Composable
fun ErrorViewComponent(
    layoutDirectionFilTheScreen: Boolean = true,
    data: APIErrorViewData?,
    errorViewButtonsListenerInterface: ErrorViewButtonsListener?
) {
    // decide the background color of the whole view
    val backgroundColor = data?.composeComponentStyle?.primaryBgColor?.let {
        // The style colour is used when the whole chain from data to primaryBgColor is non-null;
        // any null link falls through to the ColorUtils.Background colour passed to orElse.
        it.getColor()
    }.orElse(
        ColorUtils.Background.getColor()
    )
    // parent view
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        modifier =
        Modifier
            .then(
                if (layoutDirectionFilTheScreen) {
                    // Filling the whole size together with CenterVertically arrangement puts the
                    // content in the middle of the screen; the wrap branch only sizes the width,
                    // so height follows the content.
                    Modifier.fillMaxSize()
                } else {
                    Modifier.wrapContentWidth()
                }
            )
            .background(backgroundColor)
            .padding(20.dp)
    ) {
        // decide about title, if exists, add title
        data?.errorTitle?.let {
            // The title block emits nothing when the check fails, and the spacedBy gap is only
            // added between emitted children, so a missing title leaves no empty slot.
            if (!it.isNotNullNotEmpty()) {
                return@let
            }
            Text(
                text = it,
                style = TextTypography
                    .getOpenSansTextStyle(
                        fontType = FontType.SEMI_BOLD_FONT,
                        fontSize = 20f,
                        textAlign = TextAlignment.Center
                    ).getTextStyle(),
                modifier =
                Modifier
                    .fillMaxWidth()
            )
        }

        // decide about the error message, if any
        data?.errorMessage?.let {
            // The same guard as the title: an empty message adds no Text and no extra 16dp gap.
            if (!it.isNotNullNotEmpty()) {
                return@let
            }
            Text(
                text = it,
                style = TextTypography
                    .getOpenSansTextStyle(
                        fontType = FontType.REGULAR_FONT,
                        textAlign = TextAlignment.Center
                    ).getTextStyle(),
                modifier =
                Modifier
                    .fillMaxWidth(),
                color = ColorUtils.TextTertiary.getColor()
            )
        }

        // buttons
        ButtonsContainer(
            data = data,
            errorViewButtonsListenerInterface = errorViewButtonsListenerInterface
        )

        // footer description view
        data?.footerString?.let {
            // The footer appears after the buttons because the Column places children in call
            // order.
            if (!it.isNotNullNotEmpty()) {
                return@let
            }
            Text(
                text = it,
                style = TextTypography
                    .getOpenSansTextStyle(
                        fontType = FontType.REGULAR_FONT,
                        fontSize = 12f,
                        textAlign = TextAlignment.Center
                    ).getTextStyle(),
                modifier =
                Modifier
                    .fillMaxWidth(),
                color = ColorUtils.TextTertiary.getColor()
            )
        }
    }
}

/**
 * Shows every button that is enabled in [data], in the order of [ErrorViewButton]
 */
@Composable
private fun ButtonsContainer(
    data: APIErrorViewData?,
    errorViewButtonsListenerInterface: ErrorViewButtonsListener?
) {
    // the custom action needs both the flag and a text to show
    val showCustomAction = data?.showCustomAction.orFalse() and
        // The infix and evaluates both sides, so the text check runs even when the flag is off;
        // the result is a plain Boolean, unlike the other three flags.
        data?.customActionButtonText.isNotNullNotEmpty()
    // The Spacer and the buttons are emitted straight into the parent Column, so the gap from the
    // message to the first button is 16 + 10 + 16 = 42dp, while adjacent buttons are 16dp apart.
    Spacer(modifier = Modifier.height(10.dp))
    // The screen order of the buttons follows the declaration order of the enum, so reordering its
    // entries reorders the buttons.
    ErrorViewButton.values().forEach { errorViewButton ->
        val isVisible = when (errorViewButton) {
            // The first three branches read nullable flags straight from data, which are null when
            // data is null; isTrue decides how null is treated.
            ErrorViewButton.SETTINGS -> data?.showSetting
            ErrorViewButton.TRY_AGAIN -> data?.showTryAgain
            ErrorViewButton.CLOSE -> data?.showClose
            ErrorViewButton.CUSTOM_ACTION -> showCustomAction
        }
        // A hidden button emits no composable at all, so it takes no space and adds no gap.
        if (isVisible.isTrue()) {
            ActionButtonComponent(
                errorViewButton = errorViewButton,
                data = data,
                errorViewButtonsListenerInterface = errorViewButtonsListenerInterface
            )
        }
    }
}

/**
 * Builds one primary rounded button for the given kind and wires its click to the listener method
 * of the same kind.
 */
@Composable
private fun ActionButtonComponent(
    errorViewButton: ErrorViewButton,
    data: APIErrorViewData?,
    errorViewButtonsListenerInterface: ErrorViewButtonsListener?
) {
    // The three fixed kinds take localised string resources, while the custom action takes its
    // text from data; ButtonsContainer only shows that kind when this text passes
    // isNotNullNotEmpty.
    val buttonText = when (errorViewButton) {
        ErrorViewButton.SETTINGS -> stringResource(R.string.settings_text)
        ErrorViewButton.TRY_AGAIN -> stringResource(R.string.default_btn_error_try_again)
        ErrorViewButton.CLOSE -> stringResource(R.string.default_btn_error_close)
        ErrorViewButton.CUSTOM_ACTION -> data?.customActionButtonText
    }
    // The trailing lambda is the click handler; it runs later on click, not during composition, so
    // it reads data as captured at the last recomposition.
    ButtonComponentHelper2.getButtonComponent(
        vd = ButtonComponentVD(
            title = buttonText,
            buttonType = SectionTypeID.FORM_CONTROL_BUTTON.id,
            stylingId = StylingButtonID.PRIMARY_ROUNDED_BUTTON.id,
            // ButtonComponent hands a click on only with an action.
            actionViewData = ActionViewData()
        )
    ) {
        // Each click passes the whole data object back, so the listener can read fields such as
        // errorCode without keeping its own copy.
        when (errorViewButton) {
            ErrorViewButton.SETTINGS -> errorViewButtonsListenerInterface?.onSettingsClick(data)
            ErrorViewButton.TRY_AGAIN -> errorViewButtonsListenerInterface?.onTryAgainClick(data)
            ErrorViewButton.CLOSE -> errorViewButtonsListenerInterface?.onCloseClick(data)
            ErrorViewButton.CUSTOM_ACTION -> errorViewButtonsListenerInterface?.onCustomActionClick(data)
        }
    }
}

/**
 * A preview that turns every flag on, so all four buttons and both text blocks render.
 */
@Preview(showBackground = true)
@Composable
fun ErrorViewComponentPreview() {
    // The context is read here during composition, because the listener methods run on click,
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    ErrorViewComponent(
        data = APIErrorViewData(
            errorTitle = "Error",
            errorMessage = stringResource(R.string.default_error_message),
            errorCode = "23k23-12332-3kj234-ad23234",
            showSetting = true,
            showTryAgain = true,
            showClose = true,
            customActionButtonText = "Custom Action",
            showCustomAction = true
        ).apply {
            // Setting the background through composeComponentStyle makes the preview take the
            // style branch of the colour choice rather than the fallback.
            composeComponentStyle.primaryBgColor = ColorUtils.Background
        },
        errorViewButtonsListenerInterface = object : ErrorViewButtonsListener {
            override fun onTryAgainClick(apiErrorViewData: APIErrorViewData?) {
                // Each handler only shows a toast naming its button, which confirms the routing
                // from button kind to listener method.
                context.toast("Try Again button clicked")
            }

            override fun onSettingsClick(apiErrorViewData: APIErrorViewData?) {
                context.toast("Settings button clicked")
            }

            override fun onCloseClick(apiErrorViewData: APIErrorViewData?) {
                context.toast("Close button clicked")
            }

            override fun onCustomActionClick(apiErrorViewData: APIErrorViewData?) {
                context.toast("Custom action button clicked")
            }
        }
    )
}

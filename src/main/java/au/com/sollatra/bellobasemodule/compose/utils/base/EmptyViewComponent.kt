/*
 * Shows a full-screen error state with an icon, a title, a message and a retry button, stacked and
 * centred with fixed spacing between them. Colours come from ColorUtils through getColor, and text
 * styles from TextTypography through getTextStyle. The strings and the drawable come from the
 * inbox module's resources. The button hands each click to the optional onAction callback.
 */
package au.com.sollatra.bellobasemodule.compose.utils.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.compose.components.button.ButtonComponent
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.ComponentsFactory
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.sectionview.buyonlinestatic.model.StylingButtonID
import au.com.sollatra.belloinboxmodule.R

@Composable
fun EmptyViewComponent(onAction: (() -> Unit)? = null) {
    // The background is applied before the padding, so the 30dp inset is painted in the background
    // colour as well. Center arrangement with CenterHorizontally keeps the whole group centred on
    // both axes.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorUtils.Background.getColor())
            .padding(30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon keeps its own size and is scaled with Fit, so it is never cropped.
        Image(
            painter = painterResource(id = R.drawable.error_icon),
            contentDescription = "",
            modifier = Modifier.wrapContentSize(),
            contentScale = ContentScale.Fit
        )

        // The gaps of 21dp, 16dp and 22dp set the spacing between icon, title, message and button.
        Spacer(modifier = Modifier.height(21.dp))

        // The title uses a 20f semi-bold style and the message below uses 16f regular, so the two
        // read as heading and body.
        Text(
            text = stringResource(id = R.string.generic_error_title),
            color = ColorUtils.TextPrimary.getColor(),
            textAlign = TextAlign.Center,
            style = TextTypography.getOpenSansTextStyle(fontType = FontType.SEMI_BOLD_FONT, fontSize = 20f).getTextStyle()
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(id = R.string.generic_error_message),
            color = ColorUtils.TextPrimary.getColor(),
            textAlign = TextAlign.Center,
            style = TextTypography.getOpenSansTextStyle(fontType = FontType.REGULAR_FONT, fontSize = 16f).getTextStyle()
        )

        Spacer(modifier = Modifier.height(22.dp))

        // The button's width wraps its title and its height is fixed at 50. The ?.invoke call
        // makes a click do nothing when onAction is null, which is the default.
        ButtonComponent(
            viewData = ComponentsFactory.createGenericButton(
                title = stringResource(id = R.string.try_again_text),
                componentStylingIDs = StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON.id,
                componentSize = ComponentSize(
                    horizontal = Size.WrapContent,
                    vertical = Size.Fixed(50f)
                ),
            ),
            onClick = {
                onAction?.invoke()
            }
        )
    }
}

/**
 * The preview passes no onAction, so its button does nothing when clicked.
 */
@Preview
@Composable
private fun Preview() {
    EmptyViewComponent()
}

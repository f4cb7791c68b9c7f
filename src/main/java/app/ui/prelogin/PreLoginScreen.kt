/*
 * Builds the Compose pre-login screen as a single column with three stacked regions: a close icon
 * at the top, a brand-tinted logo centred in whatever height remains, and a bottom block with a
 * heading, a feature list and a get-started button. PreLoginScreen owns the two callbacks and
 * passes onClose down to TopSection and onGetStarted down to BottomSection, where the button
 * invokes it. The showBuyFeature flag is passed through unchanged and only decides whether a
 * fourth feature row appears. The private sections keep no state of their own, so everything shown
 * comes from arguments and resources.
 */
package app.ui.prelogin

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.icons.renderComponent
import au.com.sollatra.R
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor as toColor
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.BrandLevel
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.renderTooltipButton
import com.sollatra.torq_android_shared.widget.text.TextWidget

/**
 * Both callbacks default to no-ops, so a caller that omits one gets a close icon or button that
 * does nothing when tapped.
 */
@Composable
fun PreLoginScreen(
    modifier: Modifier = Modifier,
    showBuyFeature: Boolean = false,
    onClose: () -> Unit = {},
    onGetStarted: () -> Unit = {},
) {
    Column(modifier = modifier) {
        TopSection(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
            onClose = onClose)
        // weight(1f) gives this section all the height left after the top and bottom sections are
        // measured, which keeps the logo centred between them.
        MiddleSection(modifier = Modifier
            .fillMaxWidth()
            .weight(1f))
        // onGetStarted is passed by position after the named arguments and binds to
        // BottomSection's onClick parameter.
        BottomSection(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
            showBuyFeature = showBuyFeature,
            onGetStarted)
    }
}

@Composable
private fun TopSection(modifier: Modifier = Modifier, onClose: () -> Unit) {
    // With a single child, SpaceBetween leaves no space before the first item, so the close icon
    // sits at the start edge.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The click handler is attached through the modifier, so the tappable area is the icon's
        // own bounds with no extra touch padding.
        renderComponent(
            modifier = Modifier.clickable(onClick = onClose),
            backgrounds = ColorBackgrounds.CANVAS,
            source = IconDirectory.CLOSE.id,
            color = ColorDictionary.BRAND_DEFAULT.token
        )
    }
}

@Composable
private fun MiddleSection(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        // The tint replaces the drawable's own colours with the brand default, so the artwork
        // shows in one colour; "logo" is the text read out by accessibility services.
        Image(
            painter = painterResource(R.drawable.ic_prelogin_logo),
            contentDescription = "logo",
            modifier = Modifier,
            alignment = Alignment.Center,
            colorFilter = ColorFilter.tint(ColorDictionary.BRAND_DEFAULT.toColor())
        )
    }
}

@Composable
private fun BottomSection(modifier: Modifier = Modifier, showBuyFeature: Boolean, onClick: () -> Unit) {
    // This matches the 8 dp inset of the feature column below, so the heading text lines up with
    // the feature rows.
    val textModifier =
        Modifier.padding(horizontal = 8.dp)
    Column(
        modifier = modifier,
    ) {

        // Only the first entry of the BOLD weight token list is passed as the style.
        TextWidget(
            modifier = textModifier,
            text = stringResource(R.string.signup_or_login),
            typographyToken = TypographyDictionary.BODY_RELAXED_EXTRA_PROMINENT_EXTRA_STRONG.token,
            stylesToken = listOf(
                WeightDictionary.BOLD.token.first()
            ),
            colorToken = ColorDictionary.FOREGROUND_DEFAULT.token,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // spacedBy puts 16 dp only between rows, so three rows add 32 dp of gaps and four rows add
        // 48 dp.
        Column(
            modifier = Modifier.padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            FeatureItem(
                IconDirectory.SAVE.id,
                stringResource(R.string.global_identity_feature_item_one)
            )
            FeatureItem(
                IconDirectory.MESSAGE_LEFT.id,
                stringResource(R.string.global_identity_feature_item_two)
            )
            FeatureItem(
                IconDirectory.SELL.id,
                stringResource(R.string.global_identity_feature_item_three)
            )
            // When the flag is false, the list stops after three rows and the button moves up by
            // the height of one row plus one gap.
            if (showBuyFeature) {
                FeatureItem(
                    IconDirectory.BUY.id,
                    stringResource(R.string.global_identity_feature_item_four)
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The full-width size map and fillMaxWidth both stretch the button across the column,
        // minus the 5 dp padding on each side.
        renderTooltipButton(
            data = TQButtonViewData(
                text = stringResource(R.string.get_started),
                size = ButtonSize.LARGE,
                buttonVariant = ButtonVariant.PRIMARY,
                brandLevel = BrandLevel.PRIMARY,
                width = DeviceSizeUtils.buildSizeMap(SizeType.FULL)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(5.dp),
            backgrounds = ColorBackgrounds.CANVAS,
            onClick = onClick
        )

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
private fun FeatureItem(icon: String, text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon id is any string from IconDirectory, drawn at EXTRA_LARGE size and unlike the
        // close icon at the top.
        renderComponent(
            backgrounds = ColorBackgrounds.CANVAS,
            source = icon,
            color = ColorDictionary.BRAND_DEFAULT.token,
            translate = SizeTranslate.EXTRA_LARGE
        )
        Spacer(modifier = Modifier.width(16.dp))
        TextWidget(
            text = text,
            typographyToken = TypographyDictionary.BODY_PROMINENT.token,
            colorToken = ColorDictionary.FOREGROUND_DEFAULT.token
        )
    }
}

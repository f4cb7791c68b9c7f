/*
 * Draws the top bar of a fullscreen gallery as one row. The row can hold a badge text, a badge
 * title and a close control, and each is shown only when present. Every item sits on the same
 * rounded, translucent scrim. Sizes, colors and typography come from GalleryTopControllerTokens.
 * The ColorBackgrounds value decides how each color token string turns into a color. The close
 * control is drawn by renderComponent, which receives onClick as its action handler.
 */
package fullscreengallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import android.content.res.Configuration
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyleByToken
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import mappers.partialview.renderComponent
import widget.getStringColor

@Composable
fun TopControllersComponent(
    modifier: GalleryTopControllerTokens = GalleryTopControllerTokens(),
    background: ColorBackgrounds = ColorBackgrounds.CANVAS,
    badgeTitle: String?,
    badgeText: String?,
    closeAction: TQTypeBase?,
    onClick:((TQActionViewData) -> Unit)? = null
){
    // Cutout insets are read on every composition, but the row uses them only in landscape.
    val insetPadding = WindowInsets.displayCutout.asPaddingValues()
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE


    // Both badges and the close control share this modifier. Clipping comes before the background,
    // so the scrim fills the rounded shape with 4dp corners. Its color is the scrimdefault token
    // resolved for the background, at alpha 0.6.
    val backgroundModifier = Modifier.clip(RoundedCornerShape(modifier.getBadgeSpacing().dp))
    .background(modifier.getScrimToken().getStringColor(background).copy(modifier.getScrimAlpha()))
    // The row height is fixed at the badge size of 30dp, so children are centred in that band.
    // Token padding is added after any landscape inset padding, so the two add up.
    Row(modifier = Modifier
        .fillMaxWidth()
        // In landscape, keep the controls inside the horizontal window insets
        .then(
            if (isLandscape) Modifier.padding(
                start = insetPadding.calculateLeftPadding(LocalLayoutDirection.current),
                end = insetPadding.calculateRightPadding(LocalLayoutDirection.current)
            ) else Modifier
        )
        .padding(modifier.getPaddingSpacing().toPaddingValues())
        .height(modifier.getBadgeSize().dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){


        // The badge text is placed before the title. A null or empty string drops that badge
        // entirely, and the distinct test tags tell the two apart in UI tests.
        if(!badgeText.isNullOrEmpty()) {
            BadgeText(backgroundModifier, modifier, "badgeTextTag", background, badgeText)
        }

        if(!badgeTitle.isNullOrEmpty()) {
            BadgeText(backgroundModifier, modifier, "badgeTitleTag", background, badgeTitle)
        }

        closeAction?.let {
            // The icon color is set on the passed closeAction's own child object before rendering,
            // so the caller's view data keeps this color afterwards.
            if (it is TQIconButtonViewData) {
                (it.child as? TQIconViewData)?.color = modifier.getIconColorToken()
            }

            // Adding the badge size to the shared scrim modifier makes the close control a 30dp
            // square with the same rounded scrim as the badges.
            renderComponent(
                it,
                modifier = backgroundModifier.size(modifier.getBadgeSize().dp),
                backgrounds = background,
                onAction = onClick
            )
        }
    }
}

/**
 * The caller's modifier already holds the clip and scrim. Padding is chained after it, so the axis
 * spacing falls inside the scrim and around the text.
 */
@Composable
private fun BadgeText(modifier: Modifier,componentTokens: GalleryTopControllerTokens, tag: String, background: ColorBackgrounds, text: String) {
    // The text color is resolved into the style and also passed directly to Text. In Compose, the
    // explicit color argument takes precedence over the style's color.
    val textStyle = componentTokens.getBadgeTypographyToken().let { typographyToken ->
        typographyToken.getTextStyleByToken(
            color = componentTokens.getBadgeTextColorToken().getStringColor(background)
        )
    }

    Box(modifier = modifier
        .padding(componentTokens.getAxisSpacing().toPaddingValues())
        .height(componentTokens.getBadgeSize().dp)
        .testTag(tag), contentAlignment = Alignment.Center) {

        Text(text = text, color = componentTokens.getBadgeTextColorToken().getStringColor(background), style=textStyle)
    }
}

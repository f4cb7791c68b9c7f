/*
 * Draws an avatar in one of five forms, chosen by the subtype of TQAvatarViewData: a remote image,
 * a nested child component, an icon, initials or a brand logo. TQAvatarComponent dispatches on the
 * model. Every branch builds its outer modifier through getAvatarModifier, which adds the click
 * ripple, the fill colour, the diameter and the ring border from the model's size and a colour set
 * picked per branch. The per-form composables then only centre their content inside that
 * already-sized box.
 */
package com.sollatra.torq_android_shared.widget.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.avatar.AccentAvatarColors
import app.theme.avatar.AvatarColors
import app.theme.avatar.AvatarDimensions
import app.theme.avatar.FilledAvatarColors
import app.theme.avatar.OutlinedAvatarColors
import app.theme.avatar.TransparentAvatarColors
import app.theme3.ThemeState
import coil.compose.AsyncImage
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.FontFamilyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TextDecorationDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.invokeActionIfPresent
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.valueForBrand
import com.sollatra.torq_android_shared.utils.valueForTypeScale
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarSize.S24
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarSize.S32
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarSize.S40
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarSize.S80
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.R
import mappers.partialview.renderComponent

/**
 * The handler reaches the avatar only through its modifier, except in the Child branch, where it
 * is also forwarded as onAction to renderComponent. That lets actions inside the nested component
 * reach the same callback.
 */
@Composable
fun TQAvatarComponent(
    modifier: Modifier = Modifier,
    model: TQAvatarViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null,
) = when (model) {
    is TQAvatarViewData.Url -> {
        TQAvatarUrlComponent(
            modifier = model.getAvatarModifier(modifier, onClick, TransparentAvatarColors, backgrounds),
            url = model.url,
            alt = model.alt,
        )
    }

    is TQAvatarViewData.Child -> {
        // Icons shown inside an avatar use the reversed foreground colour
        (model.childVD as? TQIconViewData)
            ?.apply { color = "foregroundreversed" }
        renderComponent(
            base = model.childVD,
            modifier = model.getAvatarModifier(modifier, onClick, OutlinedAvatarColors, backgrounds),
            backgrounds = backgrounds,
            onAction = onClick,
        )
    }

    is TQAvatarViewData.Icon -> {
        TQAvatarIconComponent(
            modifier = model.getAvatarModifier(modifier, onClick, AccentAvatarColors, backgrounds),
            icon = model.source,
            contentDescription = model.alt,
            size = model.size,
            backgrounds = backgrounds,
        )
    }

    is TQAvatarViewData.Initials -> {
        TQAvatarInitialsComponent(
            modifier = model.getAvatarModifier(modifier, onClick, OutlinedAvatarColors, backgrounds),
            initial = model.initials,
            size = model.size,
            backgrounds = backgrounds,
        )
    }

    is TQAvatarViewData.Logo -> {
        // The logo branch passes ColorBackgrounds.ACCENT instead of the caller's backgrounds. Its
        // fill and border tokens therefore resolve against the accent surface whatever the
        // surrounding background is.
        TQAvatarLogoComponent(
            modifier = model.getAvatarModifier(modifier, onClick, FilledAvatarColors, ColorBackgrounds.ACCENT),
            alt = model.alt,
            size = model.size,
        )
    }
}

/**
 * The ripple is enabled only when the model carries an action and a handler exists. The fill uses
 * the token mapped from backgroundType when AvatarDimensions has one, otherwise the colour set's
 * foregroundToken. The border uses the set's backgroundToken. Border width always comes from
 * OutlinedAvatarColors, whichever colour set is passed. The 9999.dp corner radius keeps the ripple
 * and the border fully round at every diameter.
 */
@Composable
private fun TQAvatarViewData.getAvatarModifier(
    modifier: Modifier,
    onClick: ((TQActionViewData) -> Unit)?,
    colors: AvatarColors,
    backgrounds: ColorBackgrounds,
): Modifier = modifier
    .rippleClickable(
        enabled = action != null && onClick != null,
        shape = RoundedCornerShape(9999.dp),
        onClick = { onClick.invokeActionIfPresent(action) },
    )
    .background(
        getStringColor(
            AvatarDimensions.getBackgroundToken(backgroundType)
                ?: colors.foregroundToken,
            backgrounds,
        ),
    )
    .size(AvatarDimensions.getDiameter(size).dp)
    .border(
        width = OutlinedAvatarColors.getBorderWidth(size).dp,
        color = getStringColor(colors.backgroundToken, backgrounds),
        shape = RoundedCornerShape(9999.dp),
    )

@Composable
fun TQAvatarIconComponent(
    modifier: Modifier = Modifier,
    icon: IconDirectory,
    contentDescription: String? = null,
    size: TQAvatarSize = S32,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Icon size is looked up per avatar size in AccentAvatarColors, independently of the
        // diameter. The test tag lets UI tests find the icon by its id.
        Icon(
            painter = painterResource(icon.drawableId),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(AccentAvatarColors.getIconSize(size).dp)
                .testTag(icon.id),
            tint = getStringColor("foregroundreversed", backgrounds),
        )
    }
}

@Composable
fun TQAvatarInitialsComponent(
    modifier: Modifier = Modifier,
    initial: String,
    size: TQAvatarSize = S32,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) {
    // Each typography field in the spec is a token that is resolved below through brand or
    // type-scale lookups.
    val iconSpecs = OutlinedAvatarColors.getIconSpec(size)

    // The font size token is read as a number, treated as dp and converted to sp at the current
    // density. This keeps the rendered size fixed: for a value of 16 at font scale 1.5 it becomes
    // about 10.67sp, which still draws 16dp tall, so the initials ignore the user's font scale.
    val fontSize = with(LocalDensity.current) {
        iconSpecs.fontSize.valueForTypeScale()?.dp?.toSp()
    } ?: TextUnit.Unspecified
    val fontFamily = FontFamilyDictionary.toFontFamily(iconSpecs.fontFamily.valueForBrand())
    val fontWeight = WeightDictionary.toFontWeightByToken(iconSpecs.fontWeight.valueForBrand())
    // Line height and letter spacing go straight to sp, so unlike the font size they do follow
    // font scale. A missing token or an unresolved value leaves them Unspecified, so the text
    // falls back to default styling.
    val lineHeight = iconSpecs.lineHeight?.let { it.valueForTypeScale()?.sp } ?: TextUnit.Unspecified
    val letterSpacing = iconSpecs.letterSpacing?.let { it.valueForTypeScale()?.sp } ?: TextUnit.Unspecified
    val textDecoration = TextDecorationDictionary.toTextDecoration(
        iconSpecs.textDecoration?.let { it.valueForTypeScale() },
    )
    val color = getStringColor("foregroundreversed", backgrounds)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The top padding equals the border width. Together with includeFontPadding = false, it
        // positions the glyphs vertically inside the ring.
        Text(
            text = initial,
            modifier = Modifier.padding(top = OutlinedAvatarColors.getBorderWidth(size).dp),
            style = TextStyle(
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = letterSpacing,
                textDecoration = textDecoration,
                lineHeight = lineHeight,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}

/**
 * The function returns null when no drawable is available. In that case nothing is composed, not
 * even the modifier's background, border or click area, so the avatar disappears entirely.
 */
@Composable
fun TQAvatarLogoComponent(
    modifier: Modifier = Modifier,
    alt: String? = null,
    size: TQAvatarSize = S32,
): Unit? {
    val resourceId = when (size) {
        // The when has no else, so these four sizes are every TQAvatarSize value. Adding a size
        // requires a new branch here.
        S24, S32, S40 -> ThemeState.getLogoDrawableId()
        // The largest size prefers the secondary drawable and falls back to the primary logo when
        // the theme has none.
        S80 -> ThemeState.getSecondaryDrawableID() ?: ThemeState.getLogoDrawableId()
    }

    return resourceId?.let {
        // The bottom padding and the icon size both come from FilledAvatarColors for the given
        // size. The tint resolves foregrounddefault against the accent background, to match the
        // forced accent fill.
        Box(
            modifier = modifier.padding(bottom = FilledAvatarColors.getPadding(size).dp),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(it),
                contentDescription = alt,
                modifier = Modifier.size(FilledAvatarColors.getDiameter(size).dp),
                tint = getStringColor("foregrounddefault", ColorBackgrounds.ACCENT),
            )
        }
    }
}

@Composable
fun TQAvatarUrlComponent(
    modifier: Modifier = Modifier,
    url: String,
    alt: String? = null,
) {
    // The same drawable serves as the placeholder while loading and as the error image. An
    // unreachable or invalid URL therefore still shows it, and Crop fills the sized box, cutting
    // off any overflow.
    val resourceId = R.drawable.avatar_placeholder
    AsyncImage(
        model = url,
        contentDescription = alt,
        modifier = modifier,
        placeholder = painterResource(resourceId),
        error = painterResource(resourceId),
        contentScale = ContentScale.Crop,
    )
}

/*
 * Builds a bottom sheet that invites the user to try AI voice search by placing a version badge, a
 * title with subtitle, a learn-more and disclaimer section and two action buttons inside
 * VoiceSearchBottomSheetSlot. TryAIVoiceSearchBottomSheet is the only public entry point. It
 * passes its three callbacks unchanged to the private sections and keeps no state of its own
 * beyond a remembered coroutine scope handed to the slot. The primary button's backdrop is painted
 * on each draw pass by drawIconBehind from a drawable resource.
 */
package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import app.badge.TQBadgeComponent
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getSpace
import com.sollatra.torq_android_shared.utils.dictionary.getSpaceByToken
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.badge.TQBadgeVariant
import com.sollatra.torq_android_shared.widget.badge.TQBadgeViewData
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.renderTooltipButton
import com.sollatra.torq_android_shared.widget.text.TextWidget
import app.resources.drawable.DrawableResources
import resources.StringResources

/**
 * Shows the version string as a single default-variant badge inside a vertically centred Row, so
 * any placement or padding comes from the caller's modifier.
 */
@Composable
private fun AIVersionSection(
    modifier: Modifier = Modifier,
    version: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement
            .spacedBy(space = SpaceDictionary.XS2.token.getSpaceByToken()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TQBadgeComponent(model = TQBadgeViewData(variant = TQBadgeVariant.DEFAULT, label = version))
    }
}

/**
 * Stacks two buttons, both in the quaternary variant. The first is a large, full-width button with
 * the voice-search icon on the accent background set. The second is a medium, auto-width button on
 * the surface background set.
 */
@Composable
private fun ActionBottomSection(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    val buttonVariant = ButtonVariant.QUATERNARY
    // Read here in composable scope because the drawBehind lambda below is a plain draw callback
    // that cannot read LocalContext itself; the captured value is handed to drawIconBehind.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement
            .spacedBy(space = SpaceDictionary.XS4.token.getSpaceByToken()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        renderTooltipButton(
            data = TQButtonViewData(
                text = primaryText,
                size = ButtonSize.LARGE,
                iconIdLeft = IconDirectory.VOICE_SEARCH.id,
                buttonVariant = buttonVariant,
                width = DeviceSizeUtils.buildSizeMap(SizeType.FULL)
            ),
            modifier = Modifier.drawBehind {
                // drawBehind runs before the button paints its own content, so the drawable always
                // sits underneath the button's label and icon.
                drawIconBehind(
                    context,
                    drawScope = this
                )
            },
            backgrounds = ColorBackgrounds.ACCENT,

            onClick = onPrimaryClick,
        )
        renderTooltipButton(
            data = TQButtonViewData(
                text = secondaryText,
                size = ButtonSize.MEDIUM,
                buttonVariant = buttonVariant,
                width = DeviceSizeUtils.buildSizeMap(SizeType.AUTO)
            ),
            backgrounds = ColorBackgrounds.SURFACE,

            onClick = onSecondaryClick
        )
    }
}

/**
 * Fetches the drawable again on every call and stretches it over the whole draw area. Bounds run
 * from 0,0 to the scope size truncated to whole pixels, so a 320.7 by 48.2 area gives bounds of
 * 320 by 48. If getDrawable returns null, the apply block is skipped and nothing is drawn.
 */
private fun drawIconBehind(context: Context, drawScope: DrawScope) {
    ContextCompat.getDrawable(context, DrawableResources.AI_BACKGROUND)?.apply {
        setBounds(
            0, 0, drawScope.size.width.toInt(), drawScope.size.height.toInt()
        )
        // A platform Drawable can only draw onto an android.graphics.Canvas, so the Compose canvas
        // is unwrapped to its native one.
        draw(drawScope.drawContext.canvas.nativeCanvas)
    }
}

/**
 * Lays out a left-aligned heading in extra-large medium weight above body text in normal weight,
 * both in the emphasis foreground colour. The subtitle gets its own start and top padding on top
 * of the column's XS4 spacing.
 */
@Composable
private fun TitleSection(
    modifier: Modifier,
    title: String,
    subtitle: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement
            .spacedBy(space = SpaceDictionary.XS4.token.getSpaceByToken()),
        horizontalAlignment = Alignment.Start
    ) {
        TextWidget(
            typographyToken = TypographyDictionary.HEADING_X_LARGE.token,
            weightToken = WeightDictionary.MEDIUM.token.toList(),
            text = title,
            colorToken = ColorDictionary.FOREGROUND_EMPHASIS.token
        )
        TextWidget(
            modifier = Modifier.padding(
                start = SpaceDictionary.XS4.getSpace(),
                top = SpaceDictionary.SM.getSpace()
            ),
            typographyToken = TypographyDictionary.BODY_DEFAULT.token,
            weightToken = WeightDictionary.NORMAL.token.toList(),
            text = subtitle,
            colorToken = ColorDictionary.FOREGROUND_EMPHASIS.token
        )
    }
}

@Composable
fun TryAIVoiceSearchBottomSheet(
    modifier: Modifier = Modifier,
    onVoiceSearch: () -> Unit,
    onMaybeLater: () -> Unit,
    onViewDisclaimer: () -> Unit,
) {
    // The scope is remembered across recompositions and tied to this composable's time in the
    // composition, so coroutines launched in it are cancelled once the sheet leaves.
    val coroutineScope = rememberCoroutineScope()

    // Dismissing the sheet counts as "maybe later"; onVoiceSearch runs from the primary button
    // below.
    VoiceSearchBottomSheetSlot(
        modifier = modifier,
        scope = coroutineScope,
        onDismissRequest = onMaybeLater
    ) {
        AIVersionSection(
            modifier = Modifier,
            version = stringResource(StringResources.VOICE_SEARCH_AI_VERSION)
        )
        TitleSection(
            modifier = Modifier.padding(top = SpaceDictionary.LG.getSpace()),
            title = stringResource(StringResources.VOICE_SEARCH_TITLE),
            subtitle = stringResource(StringResources.VOICE_SEARCH_SUBTITLE)
        )

        // onViewDisclaimer is passed positionally as the second argument, after the named
        // modifier.
        AILearnMoreAndDisclaimerSection(
            modifier = Modifier.padding(
                start = (SpaceDictionary.XS4.getSpace()),
                top = (SpaceDictionary.XL6.getSpace())
            ),
            onViewDisclaimer
        )

        // The secondary button calls the same onMaybeLater used for dismissal, so a caller
        // receiving that callback cannot tell which of the two paths triggered it.
        ActionBottomSection(
            modifier = Modifier.padding(
                top = (SpaceDictionary.LG.getSpace()),
                bottom = (SpaceDictionary.LG.getSpace())
            ),
            primaryText = stringResource(StringResources.VOICE_SEARCH_ACTION),
            secondaryText = stringResource(StringResources.MAYBE_LATER),
            onPrimaryClick = onVoiceSearch,
            onSecondaryClick = onMaybeLater
        )
    }
}

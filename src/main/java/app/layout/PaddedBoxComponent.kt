/*
 * Renders a padded box model as a Compose Box holding one child component drawn by
 * renderComponent. The model's optional padding tokens, alignment, width mode and background are
 * each turned into modifiers, and the chosen color scheme is provided to everything inside through
 * LocalColorScheme. containerMaxWidth selects the layout: either a full-width outer Box centring a
 * fixed-width padded inner Box, or a single Box stacking background, width and padding. Caller
 * callbacks are handed to the child under different parameter names.
 */
package app.layout

import android.net.Uri
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.addPadding
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.translate.ComponentAlignment
import com.sollatra.torq_android_shared.utils.dictionary.getSpaceByToken
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.paddedbox.TQPaddedBoxViewData
import com.google.android.gms.ads.admanager.AdManagerAdView
import mappers.partialview.renderComponent
import colorscheme.LocalColorScheme
import widget.resolveStringColor

@Composable
fun render(
    modifier: Modifier = Modifier,
    model: TQPaddedBoxViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAdLoaded: ((id: String, adManagerAdView: AdManagerAdView) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(),
    onAction: ((TQActionViewData) -> Unit)? = null,
    onIndexedAction: ((index: Int, action: TQActionViewData) -> Unit)? = null,
    onAdView: ((Triple<Boolean, View?, () -> Unit>) -> Unit)? = null,
    onLink: ((String) -> Unit)? = null,
    enquiryDialogs: ((String, Uri, String, (String, String) -> Unit, (String) -> Unit) -> () -> Unit)? = null,
    onSelect: ((String) -> Unit)? = null
) {

    // Nullable; when it is null the caller's modifier is used as is and no color is drawn.
    val background = model.background
    // A box without its own scheme inherits the ambient LocalColorScheme, so nesting keeps the
    // parent's scheme.
    val colorScheme = model.colorScheme ?: LocalColorScheme.current
    // Each side is resolved on its own from an optional spacing token into a Dp; the same four
    // values feed the Box padding and, in the simple layout, the child's content padding.
    val topPadding = createOptionalState(model.topPadding).getSpaceByToken()
    val bottomPadding = createOptionalState(model.bottomPadding).getSpaceByToken()
    val startPadding = createOptionalState(model.startPadding).getSpaceByToken()
    val endPadding = createOptionalState(model.endPadding).getSpaceByToken()

    // Padding comes before width in the nested layout, so with containerMaxWidth 600 and 16dp
    // start and end the inner Box is 632dp wide and its content 600dp.
    val paddingModifier = Modifier.padding(start = startPadding, top = topPadding, end = endPadding, bottom = bottomPadding)

    // Content is always anchored to the top; only the horizontal position varies, and any value
    // other than the three listed falls back to TopStart.
    val boxAlignment = when (model.alignment) {
        ComponentAlignment.CENTER -> Alignment.TopCenter
        ComponentAlignment.START -> Alignment.TopStart
        ComponentAlignment.END -> Alignment.TopEnd
        else -> Alignment.TopStart
    }

    // A null width adds no size constraint; a present one falls back to AUTO when resolved. Only
    // the simple layout uses this, while the nested layout always fills the width.
    val sizeModifier = if (model.width != null) {
        when (createOptionalState(model.width, SizeType.AUTO)) {
            SizeType.FULL -> Modifier.fillMaxWidth()
            SizeType.AUTO -> Modifier.wrapContentWidth()
        }
    } else Modifier

    // The background sits first in the chain, so in the simple layout its color also covers the
    // padding, and in the nested layout it spans the full-width outer Box.
    val finalModifier = if (background != null) {
        modifier.background(
            color = background.resolveStringColor(
                backgrounds,
                colorScheme
            )
        )
    } else modifier

    // Children reading LocalColorScheme see this box's scheme, the same one used above to resolve
    // the background color.
    CompositionLocalProvider(LocalColorScheme provides colorScheme) {
        // --- MAIN LAYOUT ---
        if (model.containerMaxWidth != null) {
            // --- CENTERED NESTED BOX LAYOUT ---
            // If containerMaxWidth is provided, wrap everything in an outer full-width Box that centres its content
            Box(modifier = finalModifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Inner Box with the padding and a fixed width of containerMaxWidth
                Box(
                    modifier = Modifier.then(paddingModifier).width(model.containerMaxWidth.dp),
                    contentAlignment = boxAlignment
                ) {
                    // Callbacks are renamed for the child: onAdLoaded to onTrack, onLink to
                    // onValueChange, onSelect to onStateChange, onAdView to onBodyAdState,
                    // enquiryDialogs to onEnquiry; the model's backgroundScheme, when set,
                    // replaces the caller's backgrounds.
                    renderComponent(
                        base = model.viewData,
                        backgrounds = model.backgroundScheme ?: backgrounds,
                        onTrack = onAdLoaded,
                        onValueChange = onLink,
                        onStateChange = onSelect,
                        onAction = onAction,
                        onBodyAdState = onAdView,
                        onEnquiry = enquiryDialogs
                    )
                }
            }
        } else {
            // --- SIMPLE BOX LAYOUT (when containerMaxWidth is null) ---
            Box(modifier = finalModifier.then(sizeModifier).then(paddingModifier), contentAlignment = boxAlignment) {

                // The horizontal paddings are also added to the content padding of the inner component
                renderComponent(
                    base = model.viewData,
                    backgrounds = model.backgroundScheme ?: backgrounds,
                    onTrack = onAdLoaded,
                    onValueChange = onLink,
                    onStateChange = onSelect,
                    contentPadding = contentPadding.addPadding(PaddingValues(start = startPadding, end = endPadding)),
                    onAction = onAction,
                    onBodyAdState = onAdView,
                    onEnquiry = enquiryDialogs
                )
            }
        }
    }
}

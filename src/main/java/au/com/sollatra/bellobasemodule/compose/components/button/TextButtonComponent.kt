/*
 * Lays out a text label and a button side by side in one row, driven by a TextButtonComponentVD.
 * TextButtonComponent applies the style's spacing as margin on an outer Box, then size, padding
 * and horizontal arrangement on the Row. It places the button before or after the text according
 * to buttonPosition. The button's Box and the text's Box each take weight 1f, so when both are
 * present they split the row's free width equally. The same onClick callback reaches both
 * children.
 */
package au.com.sollatra.bellobasemodule.compose.components.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.text.TextComponent
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.Stroke
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentCircleShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingMargin
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.getHorizontalArrangement
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonPosition

@Composable
fun TextButtonComponent(
    componentVD: TextButtonComponentVD,
    onClick: ((ActionViewData) -> Unit)?,
) = componentVD.composeComponentStyle.let { componentStyle ->

    Box(modifier = Modifier.getComponentSpacingMargin(componentStyle.spacing)) {

        // The style's spacing value feeds three helpers: the outer margin, the inner padding and
        // the arrangement between children.
        Row(
            modifier = Modifier.getComponentSizeModifier(componentStyle.componentSize).getComponentSpacingPadding(componentStyle.spacing),
            horizontalArrangement = getHorizontalArrangement(componentStyle.spacing),
            verticalAlignment = Alignment.Top
        ) {
            // The two position checks are separate, so a buttonPosition matching neither LEFT nor
            // RIGHT leaves only the text in the row, even when buttonComponent is set.
            if (TextButtonPosition.isEqualTo(componentVD.buttonPosition, TextButtonPosition.LEFT)) {
                DrawButton(componentVD, onClick)
            }

            // A null textComponent leaves the button alone, and its weight then claims all of the
            // row's remaining width.
            componentVD.textComponent?.let { textComponent ->
                Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                    contentAlignment = Alignment.Center) {
                    // Actions from the text are routed to the same handler as the button's
                    // actions.
                    TextComponent(componentVD = textComponent, onClick = onClick)
                }
            }

            if (TextButtonPosition.isEqualTo(componentVD.buttonPosition, TextButtonPosition.RIGHT)) {
                DrawButton(componentVD, onClick)
            }
        }
    }
}

/**
 * Declared on RowScope so it can use weight. Nothing is drawn when buttonComponent is null.
 */
@Composable
private fun RowScope.DrawButton(
    componentVD: TextButtonComponentVD,
    onClick: ((ActionViewData) -> Unit)?
) {
    componentVD.buttonComponent?.let {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        ) {
            ButtonComponent(componentVD = it, onClick = onClick)
        }
    }
}


@Preview
@Composable
private fun Preview() = Box {
    // Builds a sample with a bordered, circular, brand-filled button and one bold "Hello " text
    // run. Each level of the sample gets a full-width, 44-high size.
    TextButtonComponent(TextButtonComponentVD(ButtonComponentVD("Button").apply {
        composeComponentStyle.inactiveBorderStroke = Stroke(1f, ColorUtils.Brand)
        composeComponentStyle.shape = ComponentCircleShape
        composeComponentStyle.primaryBgColor = ColorUtils.Brand
        composeComponentStyle.textColor = ColorUtils.Background
        composeComponentStyle.componentSize = ComponentSize(width = Size.FillMaxSize, height = Size.Fixed(44))
    }, TextComposeComponentVD(listOf(TextValueComponentVD("Hello ").apply {
        textStyle = TextTypography.getOpenSansTextStyle(fontType = FontType.BOLD_FONT)
    }))
        .apply {
            composeComponentStyle.componentSize = ComponentSize(width = Size.FillMaxSize , height = Size.Fixed(44))
        }, "left"
    ).apply {
        // This size applies to the Row itself, while the child sizes above apply inside their
        // weighted Boxes.
        composeComponentStyle.componentSize = ComponentSize(width = Size.FillMaxSize , height = Size.Fixed(44))
        // Spacing with only a bottom value separates the component from whatever follows it in the
        // preview's Box.
        composeComponentStyle.spacing = Spacing(bottom = 12)
    }, null)
}

/*
 * Renders a grid from a FlexibleGridComponentVD by passing its item count, column limit, spacing
 * and background colour to GridComponent, which calls back with an index for each cell. Each
 * cell's content is drawn by ComposeComponentsManager.GetComponent from the matching item, with
 * the click listener forwarded to it. The preview builds one image item and three two-part text
 * items to show the layout on a phone-sized canvas.
 */
package au.com.sollatra.bellobasemodule.compose.components.grid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.domain.model.components.FlexibleGridComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.bellobasemodule.compose.managers.ComposeComponentsManager
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.bellobasemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.bellobasemodule.sectionview.genericsingleimage.GenericSingleImageViewData

/**
 * The style is read from componentVD.composeComponentStyle as it stands, so a caller that needs a
 * widget-specific style must set it first, as FlexibleGridHelper does.
 */
@Composable
fun FlexibleGridComponent(context: String? = null, componentVD: FlexibleGridComponentVD, itemClickListener: ((ActionViewData) -> Unit)? = null) {
    val style = componentVD.composeComponentStyle
    // A null item list becomes empty, giving a grid of zero cells rather than failing.
    val items = componentVD.items.orEmpty()
    // The aspect-ratio callback is true only for indices inside the list whose item holds an
    // ImageTextComponentVD. In the preview, index 0 (the image) gives true and indices 1 to 3
    // (text) give false.
    GridComponent(
        itemsSize = items.size,
        gridWidth = componentVD.maxColumns,
        spacing = style.spacing,
        backColor = style.primaryBgColor,
        maintainAspectRatio = { it < items.size && items[it].composeComponentVD is ImageTextComponentVD },
        gridElement = {
            with(items[it]) {
                // Each cell hands the whole item, not its inner component VD, to the manager. The
                // optional listener is wrapped so that a click is ignored when none was given.
                ComposeComponentsManager.GetComponent(
                    context = context,
                    vd = this,
                    itemClickListener = { itemClickListener?.invoke(it) }
                )
            }
        }
    )
}

@Preview(
    device = "spec:width=411dp,height=891dp"
)
@Composable
fun FlexibleGridComponentPreview() {
    // Grid-level styling sets only a spacing of 12; every other field keeps the
    // BaseComponentStyleParams defaults.
    val componentStyling = BaseComponentStyleParams().apply {
        spacing = Spacing(12f)
    }
    // One style object is shared by all three text components, giving centred 14-size Open Sans
    // text.
    val textComponent1Styling = BaseComponentStyleParams().apply {
        primaryTextStyle = TextTypography.getOpenSansTextStyle(fontSize = 14f, textAlign = TextAlignment.Center)
    }
    val vd = ImageTextComponentVD(null, imageSize = 44)
    // Each text component has a caption part, a newline part and a value part, and the caption and
    // value parts carry their own styleType.
    val textComponent1 = TextComposeComponentVD(
        listOf(
            TextValueComponentVD("Series", styleType = "captionText"),
            TextValueComponentVD("\n"),
            TextValueComponentVD("5N", styleType = "subHeadText"),
        )
    ).apply {
        this.composeComponentStyle = textComponent1Styling
    }
    val textComponent2 = TextComposeComponentVD(
        listOf(
            TextValueComponentVD("Model year", styleType = "captionText"),
            TextValueComponentVD("\n"),
            TextValueComponentVD("MY17", styleType = "subHeadText"),
        )
    ).apply {
        this.composeComponentStyle = textComponent1Styling
    }
    val textComponent3 = TextComposeComponentVD(
        listOf(
            TextValueComponentVD("Built from", styleType = "captionText"),
            TextValueComponentVD("\n"),
            TextValueComponentVD("2017", styleType = "subHeadText"),
        )
    ).apply {
        this.composeComponentStyle = textComponent1Styling
    }

    // The first item wraps the image VD built with a null first argument and an image size of 44;
    // the other three wrap the text components.
    val items = listOf(
        GenericSingleImageViewData().apply { composeComponentVD = vd },
        ComplexTextSectionViewData().apply { this.composeComponentVD = textComponent1 },
        ComplexTextSectionViewData().apply { this.composeComponentVD = textComponent2 },
        ComplexTextSectionViewData().apply { this.composeComponentVD = textComponent3 },
    )

    // maxColumns is not set here, so the column count comes from the FlexibleGridComponentVD
    // default.
    val gridComponentVD = FlexibleGridComponentVD(items = items).apply {
        this.composeComponentStyle = componentStyling
    }

    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(0.dp),
        contentAlignment = Alignment.Center) {
        FlexibleGridComponent(null, gridComponentVD)
    }
}

/*
 * Draws one detailed option item as a tappable surface whose shape, colours, sizes and text styles
 * all come from the view data's composeComponentStyle. The public composable builds the clipped
 * outer Surface and passes the item's action to the caller's callback. The private composable
 * stacks an image, an optional label, a "built from" line, a bulleted feature list and an optional
 * button in a column. Each of those pieces is emitted only when its data is present.
 */
package app.detailedoption

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.compose.helpers.toComposeColor
import componentstyle.ComponentStyleParams
import app.compose.styling.padWithSpacingStart
import app.compose.styling.spacingToVerticalPadding
import app.compose.styling.toComposeShape
import app.controls.ControlHelper
import au.com.sollatra.basemodule.PlaceholderResources
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.styling.withComponentSize
import au.com.sollatra.globalsellmodule.domain.entity.component.DetailedOptionItemComponentVD
import coil.compose.AsyncImage

/**
 * Every visual value used here and in the content below is read from
 * componentVD.composeComponentStyle.
 */
@Composable
fun DetailedOptionItemComponent(
    componentVD: DetailedOptionItemComponentVD,
    onActionClick: ((action: ActionViewData) -> Unit)? = null
) {
    val composeComponentStyle = componentVD.composeComponentStyle

    // The clip comes before the clickable added below, so the touch ripple stays inside the same
    // shape the Surface draws.
    val modifier = Modifier
        .wrapContentHeight()
        .padWithSpacingStart(composeComponentStyle.spacing)
        .clip(
            shape = composeComponentStyle.shape.toComposeShape()
        )

    Surface(
        shape = composeComponentStyle.shape.toComposeShape(),
        modifier = modifier.clickable {
            // A tap does nothing when the item has no action or no callback was given.
            componentVD.action?.let { onActionClick?.invoke(it) }
        },
        color = composeComponentStyle.primaryBgColor.toComposeColor(),
        elevation = 0.dp
    ) {
        DetailedOptionItemContent(composeComponentStyle, componentVD, onActionClick)
    }
}

@Composable
private fun DetailedOptionItemContent(
    composeComponentStyle: ComponentStyleParams,
    vd: DetailedOptionItemComponentVD,
    onActionClick: ((ActionViewData) -> Unit)?
) {
    // Sized by componentSize, which is separate from the imageSize used for the picture.
    val mod = Modifier
        .withComponentSize(
            composeComponentStyle.componentSize
        )
        .padWithSpacingStart(composeComponentStyle.spacing)

    Column(
        modifier = mod,
        verticalArrangement = composeComponentStyle.spacing.spacingToVerticalPadding()
    ) {
        // Title and value are joined with no separator, and a null part counts as empty. Title
        // "From " with a null value gives "From ", and both null gives "", which hides the Text
        // below.
        val builtFromSuffix = (vd.builtFromTitle ?: "") + (vd.builtFromValue ?: "")

        // The same drawable serves as placeholder and error image
        val placeholder = painterResource(id = PlaceholderResources.imagePlaceholder)
        // With a null contentDescription, accessibility services treat the image as decorative.
        AsyncImage(
            model = vd.url,
            contentDescription = null,
            modifier = Modifier.withComponentSize(composeComponentStyle.imageSize),
            placeholder = placeholder,
            error = placeholder
        )

        vd.label?.let {
            Text(
                text = it,
                style = composeComponentStyle.getTitleTextStyle()
            )
        }

        if (builtFromSuffix.isNotEmpty())
            Text(
                text = builtFromSuffix,
                style = composeComponentStyle.getPrimaryTextStyle()
            )

        // All entries go into one annotated string, so a single Text shows the whole list, with
        // each span styled by the primary text style.
        vd.shortFeatures?.let {
            val list = buildAnnotatedString {
                // Each entry is written on its own line as a bullet, two tabs and its text. A null
                // entry still gets its bullet with empty text.
                it.forEachIndexed { index, string ->
                    withStyle(
                        style = composeComponentStyle.getPrimaryTextStyle().toSpanStyle()
                    ) {
                        // The newline goes before every entry except the first, so there is no
                        // trailing blank line; three features give exactly three lines.
                        if (index > 0) append("\n")
                        append("•")
                        append("\t\t")
                        append(string ?: "")
                    }
                }
            }
            Text(
                text = list
            )
        }

        vd.button?.let {
            // The button goes through ControlHelper with the same callback the item itself uses.
            ControlHelper.GetControl(it, onActionClick)
        }

    }
}

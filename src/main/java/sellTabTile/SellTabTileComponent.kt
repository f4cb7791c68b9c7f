/*
 * Draws a sell tile from SellTabTileComponentVD, picking a horizontal phone layout or a vertical
 * tablet layout from a device check on the current context. Both layouts take colours, shape,
 * sizes, spacing and text styles from componentVD.composeComponentStyle. Both load the icon from
 * iconUrl beside or above the title and subtitle. On phone the whole surface takes the tap, while
 * on tablet only a generated button does. Either way, a tap passes componentVD.action to onClick,
 * and nothing is called when either of them is null.
 */
package sellTabTile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.componentSize
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingButtonID
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.component.SellTabTileComponentVD
import coil.compose.AsyncImage
import app.compose.helpers.ToolbarVdFactory
import app.compose.helpers.rippleClickable
import app.compose.helpers.toComposeColor
import app.compose.styling.padWithSpacingEnd
import styling.spacingToHorizontalArrangement
import styling.spacingToVerticalArrangement
import app.compose.styling.toComposeShape
/**
 * Callers give only the view data and an optional callback, and the layout is chosen here, so a
 * null onClick still draws the tile but ignores taps.
 */
@Composable
fun SellTabTileComponent(
    componentVD: SellTabTileComponentVD,
    onClick: ((ActionViewData) -> Unit)? = null
) {
    // The check runs on every composition, so the layout follows whatever context this composable
    // is placed in.
    if (LocalContext.current.isTablet()) {
        SellTabTileComponentTablet(componentVD, onClick)
    } else {
        SellTabTileComponentPhone(componentVD, onClick)
    }
}

@Composable
private fun SellTabTileComponentPhone(
    componentVD: SellTabTileComponentVD,
    onClick: ((ActionViewData) -> Unit)? = null
) {
    // The surface sizes itself from its content's intrinsic height with a 120dp minimum request.
    // Its test tag is "btn" plus the title, so a null title gives the bare tag "btn".
    componentVD.composeComponentStyle.let { componentStyleParams ->
        Surface(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .defaultMinSize(minHeight = 120.dp)
                .componentSize(componentStyleParams.componentSize)
                .rippleClickable(shape = componentStyleParams.shape) {
                    // The ripple handler runs on every tap, and the let stops onClick from being
                    // called when the view data has no action.
                    componentVD.action?.let { onClick?.invoke(it) }
                }
                .testTag("btn${componentVD.title.orEmpty()}"),
            shape = componentStyleParams.shape.toComposeShape(),
            color = componentStyleParams.primaryBgColor.toComposeColor(),
            elevation = 0.dp
        ) {
            Row(
                modifier = Modifier
                    .componentSize(componentStyleParams.componentSize)
                    .padWithSpacingEnd(componentStyleParams.spacing),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = componentStyleParams.spacing.spacingToHorizontalArrangement()
            ) {
                // The image box has weight 1 and the text box at 92 has weight 2, so they split
                // the row width left after spacing one to two. For example, 300dp left gives 100dp
                // to the image and 200dp to the text.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // Loading and failed loads show the same placeholder drawable. The null
                    // content description leaves the image out of accessibility output.
                    AsyncImage(
                        model = componentVD.iconUrl,
                        contentDescription = null,
                        modifier = Modifier.componentSize(componentStyleParams.imageSize),
                        placeholder = painterResource(R.drawable.image_placeholder),
                        error = painterResource(R.drawable.image_placeholder),
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(2f),
                    contentAlignment = Alignment.Center
                ) {
                    // The box centres this column as a block, while each line inside it starts at
                    // the leading edge.
                    Column(
                        verticalArrangement = componentStyleParams.spacing.spacingToVerticalArrangement(),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // With orEmpty a null title becomes an empty Text, which still takes a
                        // line and a spacing slot.
                        Text(
                            text = componentVD.title.orEmpty(),
                            color = componentStyleParams.titleTextColor.toComposeColor(),
                            style = componentStyleParams.getTitleTextStyle(),
                        )
                        Text(
                            text = componentVD.subtitle.orEmpty(),
                            color = componentStyleParams.textColor.toComposeColor(),
                            style = componentStyleParams.getPrimaryTextStyle(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * This surface has no click modifier of its own, and clip keeps the content within the shape. Taps
 * reach onClick only through the button below.
 */
@Composable
private fun SellTabTileComponentTablet(
    componentVD: SellTabTileComponentVD,
    onClick: ((ActionViewData) -> Unit)? = null
) {
    componentVD.composeComponentStyle.let { componentStyleParams ->
        Surface(
            modifier = Modifier
                .componentSize(componentStyleParams.componentSize)
                .clip(componentStyleParams.shape.toComposeShape()),
            shape = componentStyleParams.shape.toComposeShape(),
            color = componentStyleParams.primaryBgColor.toComposeColor(),
            elevation = 0.dp
        ) {
            // The image box's weight of 1 gives it all the height left after the texts, spacer and
            // button are measured.
            Column(
                modifier = Modifier
                    .componentSize(componentStyleParams.componentSize)
                    .padWithSpacingEnd(componentStyleParams.spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = componentStyleParams.spacing.spacingToVerticalArrangement()
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    AsyncImage(
                        model = componentVD.iconUrl,
                        contentDescription = null,
                        modifier = Modifier.componentSize(componentStyleParams.imageSize),
                        placeholder = painterResource(R.drawable.image_placeholder),
                        error = painterResource(R.drawable.image_placeholder),
                    )
                }
                Text(
                    text = componentVD.title.orEmpty(),
                    color = componentStyleParams.titleTextColor.toComposeColor(),
                    style = componentStyleParams.getTitleTextStyle(),
                )
                // The subtitle is centred line by line so that wrapped text stays balanced under
                // the centred column. The title sets no alignment.
                Text(
                    text = componentVD.subtitle.orEmpty(),
                    color = componentStyleParams.textColor.toComposeColor(),
                    textAlign = TextAlign.Center,
                    style = componentStyleParams.getPrimaryTextStyle(),
                )
                // These 12dp are added on top of the arrangement spacing, so the button sits
                // further from the subtitle than the other items sit from each other.
                Spacer(modifier = Modifier.height(12.dp))

                // A new button view data is built on every composition, fixed at 180 by 40 with
                // primary rounded styling, and titled from buttonText.
                ButtonComponent(
                    componentVD = ToolbarVdFactory.createGenericButton(
                        title = componentVD.buttonText,
                        stylingId = StylingButtonID.PRIMARY_ROUNDED_BUTTON.id,
                        sizeModifier = ComponentSize(Size.Fixed(180), Size.Fixed(40))
                    )
                ) {
                    // This uses the same null guard as the phone tile, so a missing action or
                    // callback makes the button do nothing.
                    componentVD.action?.let { onClick?.invoke(it) }
                }
            }
        }
    }
}

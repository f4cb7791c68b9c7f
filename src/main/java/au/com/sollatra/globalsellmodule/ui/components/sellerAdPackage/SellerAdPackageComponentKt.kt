/*
 * Renders a selectable ad-package card from a SellerAdPackageComponentVD and picks a tablet or
 * smartphone layout each time it composes. Both layouts take colours, shape, border, spacing and
 * text styles from the same composeComponentStyle. The title, the feature lines and the
 * show-features link each appear only when their data has text. Taps are passed up through
 * onClickAction: the features link sends showFeaturesControl.action, and the price area or button
 * sends selectProductAction. The smartphone card splits its width with a ConstraintLayout
 * guideline, while the tablet card stacks everything in one column of fixed width.
 */
package au.com.sollatra.globalsellmodule.ui.components.sellerAdPackage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.util.isNotNullOrEmpty as hasText
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerAdPackageComponentVD
import app.compose.helpers.toComposeColor
import app.extensions.isNotNullOrEmpty
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.toBorderStroke
import app.compose.styling.toComposeShape

/**
 * Public entry point. When onClickAction is null, every tap in either layout does nothing, because
 * each handler calls it with ?.invoke.
 */
@Composable
fun SellerAdPackageComponent(
    componentVD: SellerAdPackageComponentVD,
    onClickAction: ((ActionViewData?) -> Unit)? = null
) {
    // Read from LocalContext on each composition, so the choice of layout follows the current
    // context rather than being fixed once.
    val isTablet = LocalContext.current.isTablet()
    if (isTablet)
        SellerAdPackageComponentTablet(componentVD, onClickAction)
    else
        SellerAdPackageComponentSmartphone(componentVD, onClickAction)
}

@Composable
private fun SellerAdPackageComponentSmartphone(
    componentVD: SellerAdPackageComponentVD,
    onClickAction: ((ActionViewData?) -> Unit)? = null
) {
    val style = componentVD.composeComponentStyle
    // Used only as margins for the text column; the price column links with zero margins so its
    // background reaches the card edges.
    val padding = style.spacing.padding
    Surface(
        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        shape = style.shape.toComposeShape(),
        border = style.activeBorderStroke.toBorderStroke(),
        elevation = 0.dp
    ) {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(color = style.primaryBgColor.toComposeColor())
        ) {
            val (titleAndFeaturesText, button) = createRefs()
            // Text column takes the first 70% of the width, the price box the rest
            val guideline = createGuidelineFromStart(0.7f)

            Column(
                modifier = Modifier.constrainAs(titleAndFeaturesText) {
                    start.linkTo(parent.start, margin = padding.start.dp)
                    // The end margin keeps the text padding.end short of the guideline, leaving a
                    // gap before the price box.
                    end.linkTo(guideline, margin = padding.end.dp)
                    top.linkTo(parent.top, margin = padding.top.dp)
                    bottom.linkTo(parent.bottom, margin = padding.bottom.dp)
                    // fillToConstraints sizes the column to the space between its links, so long
                    // text wraps instead of running under the price. Example: a 300dp card puts
                    // the guideline at 210dp, and with start 16 and end 8 margins the column is
                    // 186dp wide.
                    width = Dimension.fillToConstraints
                }
            ) {
                val showTitle = componentVD.title.hasText()
                val showFeatures = componentVD.features.isNotNullOrEmpty()
                // False when showFeaturesControl is null or its label is null or empty, so the
                // link stays hidden even if an action is set.
                val hasFeatureControl = componentVD.showFeaturesControl?.label.hasText()
                if (showTitle) {
                    Text(
                        text = componentVD.title.orEmpty(),
                        style = style.getTitleTextStyle()
                    )
                }
                // Kotlin's infix and on Booleans evaluates both sides; the spacer appears only
                // between two visible blocks, so no gap is left when either is missing.
                if (showTitle and showFeatures) {
                    Spacer(Modifier.height(style.spacing.separatorSpace.end.dp))
                }

                if (showFeatures) {
                    componentVD.features?.forEach {
                        Text(text = it, style = style.getPrimaryTextStyle())
                    }
                }
                // The gap before the link is three times separatorSpace.end, for example 4 becomes
                // 12dp, and it appears only when features sit above the link.
                if (showFeatures and hasFeatureControl) {
                    Spacer(Modifier.height((style.spacing.separatorSpace.end * 3).dp))
                }

                if (hasFeatureControl) {
                    // orEmpty is only a formality here, since hasFeatureControl already proved the
                    // label has text.
                    val label = componentVD.showFeaturesControl?.label.orEmpty()

                    // The handler reads showFeaturesControl?.action at tap time, so the callback
                    // gets null if the control has no action.
                    Text(
                        text = label,
                        color = ColorUtils.tqBrand.toComposeColor(),
                        style = style.getPrimaryTextStyle(),
                        modifier = Modifier.clickable { onClickAction?.invoke(componentVD.showFeaturesControl?.action) })
                }
            }

            // Price box to the right of the guideline. Its background and click area cover the
            // whole box, not just the price text.
            Column(
                modifier = Modifier
                    .constrainAs(button) {
                        start.linkTo(guideline, margin = 0.dp)
                        end.linkTo(parent.end, margin = 0.dp)
                        top.linkTo(parent.top, margin = 0.dp)
                        bottom.linkTo(parent.bottom, margin = 0.dp)
                        width = Dimension.fillToConstraints
                        // With top and bottom linked to the parent, fillToConstraints stretches
                        // the box to the full card height, which the text column sets.
                        height = Dimension.fillToConstraints
                    }
                    .background(color = style.secondaryBgColor.toComposeColor())
                    .clickable { onClickAction?.invoke(componentVD.selectProductAction) },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null price renders as an empty string, so the tinted, clickable box still
                // appears.
                Text(
                    text = componentVD.price.orEmpty(), modifier = Modifier
                        .wrapContentHeight(Alignment.CenterVertically)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .padWithSpacingEnd(spacing = style.spacing),
                    style = style.getSecondaryTextStyle()
                )
            }
        }
    }

}

@Composable
private fun SellerAdPackageComponentTablet(
    componentVD: SellerAdPackageComponentVD,
    onClickAction: ((ActionViewData?) -> Unit)? = null
) {
    val style = componentVD.composeComponentStyle
    // The tablet card is always 340dp wide, whatever the screen size, and its height follows its
    // content.
    Surface(
        modifier = Modifier
            .wrapContentHeight(Alignment.CenterVertically)
            .wrapContentWidth()
            .width(340.dp),
        shape = style.shape.toComposeShape(),
        border = style.activeBorderStroke.toBorderStroke(),
        elevation = 0.dp
    ) {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .wrapContentWidth(Alignment.CenterHorizontally)
        ) {
            // Unlike the smartphone layout, nothing here is constrained. Children stack vertically
            // and are centred horizontally.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .background(color = style.primaryBgColor.toComposeColor()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val showTitle = componentVD.title.hasText()
                val showFeatures = componentVD.features.isNotNullOrEmpty()
                val hasFeatureControl = componentVD.showFeaturesControl?.label.hasText()
                if (showTitle) {
                    // Header block with a fixed height of 120dp on the secondary background. On
                    // tablet the price is drawn only inside this block, so it is not shown when
                    // the title has no text.
                    Column(
                        modifier = Modifier
                            .background(color = style.secondaryBgColor.toComposeColor())
                            .height(120.dp)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .fillMaxWidth()
                            .padWithSpacingEnd(spacing = style.spacing),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = componentVD.title.orEmpty(),
                            style = style.getTitleTextStyle()
                        )
                        // fillMaxHeight lets the price take the header height left after the
                        // title.
                        Text(
                            text = componentVD.price.orEmpty(),
                            modifier = Modifier
                                .wrapContentWidth()
                                .fillMaxHeight(),
                            style = style.getSecondaryTextStyle()
                        )
                    }
                }
                if (showTitle and showFeatures) {
                    Spacer(Modifier.height(style.spacing.separatorSpace.end.dp))
                }

                if (showFeatures) {
                    // Feature lines are centred inside an 18dp inset, in place of the left-aligned
                    // list used on smartphones.
                    Column(
                        modifier = Modifier
                            .wrapContentHeight(Alignment.CenterVertically)
                            .wrapContentWidth(Alignment.CenterHorizontally)
                            .padding(18.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        componentVD.features?.forEach {
                            Text(text = it, style = style.getPrimaryTextStyle())
                        }
                    }
                }
                // Uses the same triple-separator gap as the smartphone layout, and only when both
                // features and the link are shown.
                if (showFeatures and hasFeatureControl) {
                    Spacer(Modifier.height((style.spacing.separatorSpace.end * 3).dp))
                }

                if (hasFeatureControl) {
                    val label = componentVD.showFeaturesControl?.label.orEmpty()

                    Text(
                        text = label,
                        color = ColorUtils.tqBrand.toComposeColor(),
                        style = style.getPrimaryTextStyle(),
                        modifier = Modifier.clickable { onClickAction?.invoke(componentVD.showFeaturesControl?.action) })
                }

                // Always added, so the button keeps this gap above it even when no feature or link
                // is shown.
                Spacer(Modifier.height((style.spacing.separatorSpace.end * 3).dp))

                // The button takes 70% of the column width. The bottom padding comes after the
                // size, so it adds 16dp of space below the button inside the card.
                Button(
                    modifier = Modifier
                        .fillMaxWidth(.7f)
                        .padding(bottom = 16.dp),
                    shape = RoundedCornerShape(20.dp),
                    onClick = { onClickAction?.invoke(componentVD.selectProductAction) },
                    colors = ButtonDefaults.buttonColors(ColorUtils.tqBrand.toComposeColor())
                ) {
                    // The label is a fixed literal rather than data from componentVD, unlike every
                    // other text in the card.
                    Text(
                        text = "Continuar",
                        style = style.getTertiaryTextStyle()
                    )
                }
            }
        }
    }

}

/*
 * Draws a driver card in Compose: a full-width Card with a border, whose content is laid out
 * either side by side or stacked. The choice follows an orientation value taken from
 * DriverCardStyle. Both layouts show the same optional parts of TQDriverCardViewData: a hero
 * image, a heading, body text and a footer component. Colors and text styles are resolved against
 * the given ColorBackgrounds, so the card matches the surface it sits on. The onAction callback
 * reaches only the footer.
 */
package com.sollatra.torq_android_shared.widget.drivercard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.layoutId
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.widget.getColor
import com.sollatra.torq_android_shared.widget.getStringColor as resolveColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyleForBackground
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyleByToken
import com.sollatra.torq_android_shared.utils.translate.DirectionTranslate
import mappers.partialview.renderComponent

/**
 * Any of head, body, foot or hero may be null, and that part is then left out. Heading and body
 * are also left out when empty, so a model with only a hero draws just the image inside the
 * bordered card.
 */
@Composable
internal fun TQDriverCardComponent(
    modifier: Modifier = Modifier,
    model: TQDriverCardViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    // Built without remember, so a new DriverCardStyle is made on every recomposition. Every size,
    // spacing, color token and orientation below comes from it.
    val style = DriverCardStyle()
    val borderWidth = style.getDefaultBorderWidth()
    // The corner radius reuses the medium padding value rather than a separate radius token.
    val shape = RoundedCornerShape(style.getPaddingMedium().dp)
    val border = BorderStroke(
        width = borderWidth.dp,
        color = style.getBorderColor().resolveColor(backgrounds)
    )
    // This may be null. It becomes an empty string before the lookup below, and any value that
    // does not resolve to HORIZONTAL falls through to the stacked layout.
    val orientation = createOptionalState(style.getOrientationByDevice())

    // With mergeDescendants set and an empty semantics block, accessibility services read the
    // card's texts and footer as one node.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .semantics(mergeDescendants = true) { },
        shape = shape,
        border = border
    ) {
        when (DirectionTranslate.fromValue(orientation ?: "")) {
            DirectionTranslate.HORIZONTAL -> {
                // Text block on the left, image on the right
                ConstraintLayout(
                    constraintSet = ConstraintSet {
                        // These reference names must match the layoutId strings on the two Boxes
                        // below. If they differ, those Boxes get no constraints.
                        val firstRect = createRefFor("firstRect")
                        val secondRect = createRefFor("secondRect")

                        constrain(firstRect) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                            // Percent widths are fractions of the ConstraintLayout, whose width is
                            // screenWidthDp times getWidthRatio rather than the card's width. For
                            // example, a 400dp screen with ratio 0.8 gives 320dp, so the text gets
                            // 224dp and the image 96dp.
                            width = Dimension.percent(0.7f)
                            height = Dimension.wrapContent
                        }

                        constrain(secondRect) {
                            top.linkTo(parent.top)
                            // Linking to firstRect's end with 0.7 plus 0.3 of the width places the
                            // image flush against the text block, with no gap or overlap.
                            start.linkTo(firstRect.end)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.percent(0.3f)
                            // The text block wraps its height and so sets the layout's height.
                            // fillToConstraints then stretches the image between parent top and
                            // bottom to match that height.
                            height = Dimension.fillToConstraints
                        }
                    },
                    modifier = Modifier
                        .width(LocalConfiguration.current.screenWidthDp.dp * style.getWidthRatio())
                        .wrapContentHeight()
                        .background(ColorDictionary.BACKGROUND_CANVAS.getColor(backgrounds))
                ) {
                    // The end padding uses the medium padding instead of the large spacing, so the
                    // gap on the side facing the image differs from the other three sides.
                    Box(
                        modifier = Modifier
                            .layoutId("firstRect")
                            .padding(
                                start = style.getSpacingLarge().dp,
                                top = style.getSpacingLarge().dp,
                                end = style.getPaddingMedium().dp,
                                bottom = style.getSpacingLarge().dp
                            )
                    ) {
                        // spacedBy puts gaps only between children that are actually emitted, so a
                        // skipped heading or body leaves no extra space.
                        Column(verticalArrangement = Arrangement.spacedBy(style.getSpacingSmall().dp)) {
                            // The heading style comes from a device-dependent size token passed
                            // through getTextStyleByToken, not from a fixed typography entry.
                            model.head?.let { heading ->
                                if (heading.isNotEmpty()) {
                                    Text(
                                        text = heading,
                                        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                                        style = createOptionalState(style.getHeadingSizeByDevice()).getTextStyleByToken(
                                            backgrounds
                                        )
                                    )
                                }
                            }

                            // The body uses the subtle foreground color over the default body
                            // style, both resolved for the current background.
                            model.body?.let { subheading ->
                                if (subheading.isNotEmpty()) {
                                    Text(
                                        text = subheading,
                                        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                                        color = ColorDictionary.FOREGROUND_SUBTLE.getColor(backgrounds),
                                        style = TypographyDictionary.BODY_DEFAULT.getTextStyleForBackground(backgrounds)
                                    )
                                }
                            }

                            // The footer gets onAction so its actions reach the caller, and it
                            // fills the column's width.
                            Box {
                                model.foot?.renderComponent(
                                    Modifier.wrapContentHeight().fillMaxWidth(),
                                    backgrounds,
                                    onAction = onAction
                                )
                            }
                        }
                    }
                    Box(modifier = Modifier.layoutId("secondRect")) {
                        // The hero goes through markImageForPadding before rendering, with no
                        // modifier and no onAction, so it cannot raise actions.
                        model.hero?.let { image ->
                            style.markImageForPadding(image).renderComponent(backgrounds = backgrounds)
                        }
                    }
                }
            }

            else -> {
                // Stacked layout: the hero spans the full width on top, and the text and footer
                // follow below it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ColorDictionary.BACKGROUND_CANVAS.getColor(backgrounds))
                ) {
                    // This Box is always emitted, but with no hero it stays empty and the text
                    // column starts at the top of the card.
                    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                        model.hero?.let { image ->
                            style.markImageForPadding(image).renderComponent(Modifier.fillMaxWidth(), backgrounds)
                        }
                    }
                    // The start padding uses the small padding value, while top, end and bottom
                    // use the medium one.
                    Column(
                        modifier = Modifier.padding(
                            start = style.getPaddingSmall().dp,
                            top = style.getPaddingMedium().dp,
                            end = style.getPaddingMedium().dp,
                            bottom = style.getPaddingMedium().dp
                        ),
                        verticalArrangement = Arrangement.spacedBy(style.getSpacingSmall().dp)
                    ) {
                        // Same heading rule as in the horizontal layout: drawn only when non-null
                        // and non-empty.
                        model.head?.let { heading ->
                            if (heading.isNotEmpty()) {
                                Text(
                                    text = heading,
                                    modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                                    style = createOptionalState(style.getHeadingSizeByDevice()).getTextStyleByToken(
                                        backgrounds
                                    )
                                )
                            }
                        }
                        // Same body rule: subtle color, default body style, and skipped when null
                        // or empty.
                        model.body?.let { subheading ->
                            if (subheading.isNotEmpty()) {
                                Text(
                                    text = subheading,
                                    modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                                    color = ColorDictionary.FOREGROUND_SUBTLE.getColor(backgrounds),
                                    style = TypographyDictionary.BODY_DEFAULT.getTextStyleForBackground(backgrounds)
                                )
                            }
                        }
                        // The footer is rendered the same way as in the horizontal layout, with
                        // onAction forwarded.
                        Box {
                            model.foot?.renderComponent(
                                Modifier.wrapContentHeight().fillMaxWidth(),
                                backgrounds,
                                onAction = onAction
                            )
                        }
                    }
                }
            }
        }
    }
}

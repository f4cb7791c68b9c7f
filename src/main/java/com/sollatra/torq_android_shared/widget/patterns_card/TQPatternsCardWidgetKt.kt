/*
 * Draws a patterns card in Jetpack Compose from one TQPatternsCardViewData, with
 * TQPatternsComponent choosing the article, split or stock layout by the model's patterns type and
 * drawing nothing when that type is null. Each layout turns a null background into canvas and
 * builds its shape, colors and border from PatternsCardDefaults or PatternsCardSpacing. It then
 * hands each non-null part of the model to renderComponent, together with the resolved background
 * and the callbacks that slot takes. The split layout places start and end side by side through a
 * ConstraintSet or stacks them in a Column. The article and stock layouts stack hero, head and
 * body parts and make the whole card clickable through the model's action, while asBodyAdState
 * adapts the tooltip callback for the slots that report ad state.
 */
package com.sollatra.torq_android_shared.widget.patterns_card

import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.layoutId
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.translate.DirectionTranslate
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.google.android.gms.ads.admanager.AdManagerAdView
import mappers.partialview.renderComponent
import widget.getStringColor

/**
 * Card that shows the start and end parts of [model] side by side or stacked,
 * depending on the direction of the model.
 */
@Composable
fun SplitCardComponent(
    model: TQPatternsCardViewData,
    modifier: Modifier = Modifier,
    colorBackground: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
    onAdClick: ((String, AdManagerAdView) -> Unit)? = null,
    onTooltip: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
) {
    // Shadows the parameter so that every color lookup below gets a non-null background, with an
    // explicit null falling back to canvas just like the default.
    val colorBackground = colorBackground ?: ColorBackgrounds.CANVAS
    // One token holder feeds the corner radius, border width and color, minimum width, image width
    // and the muted-background checks used further down.
    val cardTokens = PatternsCardDefaults()
    // Only SizeTranslate.NONE gives square corners; any other value, null included, gets the token
    // corner radius, which differs from the stock and article cards where a null radius means 0
    // dp.
    val cornerRadius =
        RoundedCornerShape(if (model.borderRadius == SizeTranslate.NONE) 0.dp else cardTokens.cornerRadius.dp)
    // The border is passed to the Card's border parameter rather than added as a modifier, so it
    // follows the card shape; its color is resolved against the current background.
    val borderStroke = if (model.withBorder) {
        BorderStroke(
            width = cardTokens.unitScale.dp,
            color = cardTokens.borderMutedToken.getStringColor(colorBackground)
        )
    } else null

    // Direction and width allocation are read through createOptionalState and then used as plain
    // values for the layout choice below.
    val direction = createOptionalState(model.direction)
    val widthAllocation = createOptionalState(model.widthAllocation)
    // A null allocation, or an id that fromId cannot match, falls back to EQUAL, so startRectWidth
    // is never null.
    val startRectWidth = widthAllocation?.let { TQSplitWidthAllocationType.fromId(it) }
        ?: TQSplitWidthAllocationType.EQUAL
    // The pair's first value sizes firstRect (model.start) and its second sizes secondRect
    // (model.end) in both horizontal ConstraintSets; AUTO does not use the pair and takes its own
    // branch instead.
    val endRectWidth = TQSplitWidthAllocationType.getRatioPair(startRectWidth)

    // Height rule: a non-null model.height fixes the card at that many dp (orDefault only
    // satisfies the nullable type), otherwise the card wraps its content; mergeDescendants makes
    // accessibility services read the card as one node.
    Card(
        shape = cornerRadius,
        modifier = modifier
            .modifierIf(
                model.height != null,
                Modifier.height(model.height.orDefault(0f).dp),
                Modifier.wrapContentHeight()
            )
            .semantics(mergeDescendants = true) {},
        border = borderStroke
    ) {
        // A null direction is passed as an empty string, and any value not mapped to a horizontal
        // or VERTICAL_REVERSED direction lands in the else branch, which stacks start above end.
        when (DirectionTranslate.fromValue(direction.orEmpty())) {
            DirectionTranslate.HORIZONTAL_REVERSED, DirectionTranslate.HORIZONTAL -> {

                // The same lookup is repeated here to tell the normal horizontal case from the
                // reversed one inside this shared branch.
                val directionTranslate = DirectionTranslate.fromValue(direction.orEmpty())

                // The card width is a percentage of the screen width
                val screenWidth = LocalConfiguration.current.screenWidthDp.dp
                // calculatedWidth is a dp count; for example, if parsePercent yields 0.8 on a 400
                // dp screen it is 320. The widthIn before width clamps that value between the
                // token maxWidth and the screen width.
                val calculatedWidth = cardTokens.parsePercent(model.screenWidthPercent) * screenWidth.value

                val commonModifier = Modifier
                    .widthIn(min = cardTokens.maxWidth.dp, max = screenWidth)
                    .width(calculatedWidth.dp)
                    .wrapContentHeight()
                    .background(ColorDictionary.BACKGROUND_CANVAS.token.getStringColor(colorBackground))

                // Both ConstraintSets must use the ids firstRect and secondRect, because the Boxes
                // below find their slot through layoutId with the same strings; renaming one side
                // breaks the placement.
                val horizontalConstraints = if (directionTranslate == DirectionTranslate.HORIZONTAL_REVERSED) {
                    // The second part is placed at the start, the first part after it
                    ConstraintSet {
                        val firstRect = createRefFor("firstRect")
                        val secondRect = createRefFor("secondRect")

                        // Under AUTO in the reversed layout, the end part's image width gives
                        // secondRect a fixed dp width, and firstRect takes whatever width is left.
                        val imgWidth = cardTokens.getImageWidthOrDefault(
                            model.end
                        )

                        // firstRect starts where secondRect ends and shares its bottom edge, so
                        // the start part sits to the right of the end part.
                        constrain(firstRect) {
                            top.linkTo(parent.top)
                            start.linkTo(secondRect.end)
                            bottom.linkTo(secondRect.bottom)
                            end.linkTo(parent.end)
                            // fillToConstraints stretches firstRect between secondRect's end and
                            // the parent end; otherwise it takes the pair's first percentage of
                            // the layout width.
                            width = if (startRectWidth == TQSplitWidthAllocationType.AUTO) {
                                Dimension.fillToConstraints
                            } else {
                                Dimension.percent(endRectWidth.first)
                            }
                            height = Dimension.wrapContent
                        }
                        // secondRect runs from the parent start to firstRect's start and from
                        // parent top to bottom, making the two rects a horizontal chain with the
                        // end part on the left.
                        constrain(secondRect) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(firstRect.start)
                            bottom.linkTo(parent.bottom)
                            width = if (startRectWidth == TQSplitWidthAllocationType.AUTO) {
                                // Example: if getImageWidthOrDefault returns 120 on a 320 dp
                                // layout, secondRect is 120 dp wide and firstRect fills the other
                                // 200 dp.
                                Dimension.value(imgWidth.dp)
                            } else {
                                Dimension.percent(endRectWidth.second)
                            }
                            // secondRect fills the height between parent top and bottom, while
                            // firstRect above wraps its own content.
                            height = Dimension.fillToConstraints
                        }
                    }
                } else {
                    // Normal order: firstRect (start) is pinned to the parent start and secondRect
                    // (end) begins at firstRect's end.
                    ConstraintSet {
                        val firstRect = createRefFor("firstRect")
                        val secondRect = createRefFor("secondRect")

                        constrain(firstRect) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                            // AUTO splits the width in half here instead of using an image width.
                            // With an allocation pair such as (0.6, 0.4) on 320 dp, firstRect gets
                            // 192 dp and secondRect 128 dp.
                            width = if (startRectWidth == TQSplitWidthAllocationType.AUTO) {
                                Dimension.percent(0.5f)
                            } else {
                                Dimension.percent(endRectWidth.first)
                            }
                            // firstRect matches the parent height, while secondRect wraps its
                            // content, so in this order the end part decides how tall the row
                            // grows.
                            height = Dimension.matchParent
                        }
                        constrain(secondRect) {
                            top.linkTo(parent.top)
                            start.linkTo(firstRect.end)
                            bottom.linkTo(parent.bottom)
                            width = if (startRectWidth == TQSplitWidthAllocationType.AUTO) {
                                Dimension.percent(0.5f)
                            } else {
                                Dimension.percent(endRectWidth.second)
                            }
                            height = Dimension.wrapContent
                        }
                    }
                }

                // The ConstraintSet is passed separately from the content, and the children are
                // tied to it only by their layoutId strings.
                ConstraintLayout(
                    modifier = commonModifier,
                    constraintSet = horizontalConstraints
                ) {
                    // The first Box always holds model.start and takes the muted background when
                    // isBackgroundMuted reports it for that part.
                    Box(
                        modifier = Modifier
                            .layoutId("firstRect")
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .modifierIf(
                                cardTokens.isBackgroundMuted(model.start),
                                Modifier.background(ColorDictionary.BACKGROUND_MUTED.token.getStringColor(colorBackground))
                            )
                    ) {
                        // Only the horizontal branches run each part through applyImageDirection
                        // with the direction, and the start part gets only the action callback.
                        model.start?.let {
                            renderComponent(
                                cardTokens.applyImageDirection(direction, it),
                                backgrounds = colorBackground,
                                onAction = onActionClick
                            )
                        }
                    }
                    // The second Box holds model.end and uses the same muted-background check,
                    // applied to the end part.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .layoutId("secondRect")
                            .modifierIf(
                                cardTokens.isBackgroundMuted(model.end),
                                Modifier.background(ColorDictionary.BACKGROUND_MUTED.token.getStringColor(colorBackground))
                            )
                    ) {
                        // The end part is the only slot in the split card that receives the ad
                        // tracking callback and the ad state callback built from onTooltip.
                        model.end?.let {
                            renderComponent(
                                cardTokens.applyImageDirection(direction, it),
                                backgrounds = colorBackground,
                                onTrack = onAdClick,
                                onAction = onActionClick,
                                onBodyAdState = onTooltip?.asBodyAdState()
                            )
                        }
                    }
                }
            }

            // Reversed vertical order draws the end part first, on top of the start part.
            DirectionTranslate.VERTICAL_REVERSED -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            ColorDictionary.BACKGROUND_CANVAS.token.getStringColor(colorBackground)
                        )
                ) {
                    // Only the end part can get the muted background in the vertical layouts, and
                    // neither vertical branch passes onTrack or an ad state callback.
                    model.end?.let {
                        renderComponent(
                            it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .modifierIf(
                                    cardTokens.isBackgroundMuted(model.end),
                                    Modifier.background(ColorDictionary.BACKGROUND_MUTED.token.getStringColor(colorBackground))
                                ),
                            backgrounds = colorBackground,
                            onAction = onActionClick
                        )
                    }
                    // The start part follows below with full width and no muted background.
                    model.start?.let {
                        renderComponent(
                            it,
                            modifier = Modifier.fillMaxWidth(),
                            backgrounds = colorBackground,
                            onAction = onActionClick
                        )
                    }
                }
            }

            else -> {
                // Default stacking, used for VERTICAL and every direction not matched above: start
                // on top, end below.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            ColorDictionary.BACKGROUND_CANVAS.token.getStringColor(colorBackground)
                        ),
                ) {
                    // The start part is drawn full width with the action callback only.
                    model.start?.let {
                        renderComponent(
                            it,
                            modifier = Modifier.fillMaxWidth(),
                            backgrounds = colorBackground,
                            onAction = onActionClick
                        )
                    }
                    // The end part is drawn last and gets the muted background when
                    // isBackgroundMuted reports it for model.end.
                    model.end?.let {
                        renderComponent(
                            it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .modifierIf(
                                    cardTokens.isBackgroundMuted(model.end),
                                    Modifier.background(ColorDictionary.BACKGROUND_MUTED.token.getStringColor(colorBackground))
                                ),
                            backgrounds = colorBackground,
                            onAction = onActionClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Card that shows the hero, head and body parts of [model] in a column.
 * The whole card is clickable when the model has an action.
 */
@Composable
fun StockCardComponent(
    model: TQPatternsCardViewData,
    modifier: Modifier,
    colorBackground: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onActionClick: ((TQActionViewData) -> Unit)?,
    onAdClick: ((String, AdManagerAdView) -> Unit)?,
    onTooltip: ((Triple<Boolean, View, () -> Unit>) -> Unit)?,
) {
    // Shadows the parameter so a null background falls back to canvas for every color lookup
    // below.
    val colorBackground = colorBackground ?: ColorBackgrounds.CANVAS
    // PatternsCardSpacing supplies the radius per size, the paddings and the border color used in
    // this card.
    val spacing = PatternsCardSpacing()
    // A null borderRadius gives square corners; otherwise getSpacingForSize converts the size to a
    // dp radius. The same shape is reused for the border, the ripple and the Card.
    val shape = model.borderRadius?.let { RoundedCornerShape(spacing.getSpacingForSize(it).dp) }
        ?: RoundedCornerShape(0.dp)
    val ratio1_1_8 = 1.1111112f
    // The fixed aspect ratio is switched off, the card wraps its content height
    val aspectRatioModif = modifier.modifierIf(false, Modifier.aspectRatio(ratio1_1_8), Modifier.wrapContentHeight())
    // A model background color is resolved against the current background; without one, the card
    // uses the canvas token.
    val backgroundColor = if (model.backgroundColor != null) model.backgroundColor.getStringColor(
        colorBackground
    ) else ColorDictionary.BACKGROUND_CANVAS.token.getStringColor(colorBackground)

    // The resolved color becomes the Card's container color, so it fills the rounded shape.
    val cardColors = CardDefaults.cardColors(containerColor = backgroundColor)

    // The border here is a modifier drawn with the same shape. Its color is resolved with no
    // background argument, unlike the split card's border.
    val borderModifier = if (model.withBorder) {
        Modifier.border(
            PatternsCardDefaults().unitScale.dp,
            spacing.disabledBorderToken.getStringColor(),
            shape
        )
    } else Modifier

    // hasAction is handed to rippleClickable; the click lambda still checks model.action again
    // before calling onActionClick.
    val hasAction = model.action != null

    Card(
        modifier = aspectRatioModif
            .then(borderModifier)
            .semantics(mergeDescendants = true) {}
            .rippleClickable(hasAction, shape = shape) {
                // If onActionClick is null, a click does nothing even though the model has an
                // action.
                model.action?.let { safeAction ->
                    onActionClick?.invoke(safeAction)
                }
            },
        shape = shape,
        colors = cardColors
    ) {
        // The outer Column stacks the overlay area (hero, head, adornment) above the padded
        // content column.
        Column {
            // Box draws its children on top of one another from the top-start corner, so the head
            // and adornment column is drawn over the hero.
            Box {
                // The hero gets no callbacks, so any actions inside it are not forwarded.
                model.hero?.let {
                    renderComponent(
                        it,
                        backgrounds = colorBackground,
                    )
                }

                // Head and adornment stack in their own Column, laid over the hero.
                Column {
                    // The head gets the action callback so its actions reach the card's handler.
                    model.head?.let {
                        renderComponent(
                            it,
                            backgrounds = colorBackground,
                            onAction = onActionClick
                        )
                    }

                    // The adornment is wrapped in a Box with the small spacing as padding and
                    // receives no callbacks.
                    model.adornment?.let {
                        Box(
                            modifier = Modifier.padding(spacing.smallSpacing.dp)
                        ) {
                            renderComponent(
                                it,
                                backgrounds = colorBackground,
                            )
                        }
                    }
                }
            }

            // The content column is padded by the large spacing on all sides and puts 8 dp between
            // banner, body and foot.
            Column(
                modifier = Modifier.padding(spacing.largeSpacing.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The banner box keeps at least 35 dp of height, and the banner is passed the ad
                // tracking callback along with actions.
                model.bannerViewData?.let {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 35f.dp)
                    ) {
                        // The lambda wraps the nullable onActionClick, so renderComponent always
                        // receives a non-null function that may do nothing.
                        renderComponent(
                            it,
                            backgrounds = colorBackground,
                            onTrack = onAdClick,
                            onAction = { action -> onActionClick?.invoke(action) }
                        )
                    }
                }

                // The body gets the ad tracking callback and actions through the same wrapping
                // lambda.
                model.body?.let {
                    renderComponent(
                        it,
                        backgrounds = colorBackground,
                        onTrack = onAdClick,
                        onAction = { action -> onActionClick?.invoke(action) }
                    )
                }

                // The foot is the only stock slot that also gets the ad state callback built from
                // onTooltip.
                model.foot?.let {
                    renderComponent(
                        it,
                        backgrounds = colorBackground,
                        onTrack = onAdClick,
                        onAction = onActionClick,
                        onBodyAdState = onTooltip?.asBodyAdState()
                    )
                }
            }
        }
    }
}

/**
 * Renders [model] with the card component that matches its patterns type.
 */
@Composable
fun TQPatternsComponent(
    modifier: Modifier = Modifier,
    model: TQPatternsCardViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
    onAdClick: ((String, AdManagerAdView) -> Unit)? = null,
    onTooltip: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
) {
    // Dispatches on the patterns type and passes all callbacks and the background through
    // unchanged.
    when (model.patternsType) {
        TQPatternsCardType.ARTICLE_CARD -> ArticleCardComponent(
            model = model,
            modifier = modifier,
            colorBackground = backgrounds,
            onActionClick = onActionClick,
            onAdClick = onAdClick,
            onTooltip = onTooltip
        )

        TQPatternsCardType.RESEARCH_CARD -> TODO()
        // The split card gets the same modifier and callbacks; inside, only its end part uses the
        // ad callbacks.
        TQPatternsCardType.SPLIT_CARD -> SplitCardComponent(
            model = model,
            modifier = modifier,
            colorBackground = backgrounds,
            onActionClick = onActionClick,
            onAdClick = onAdClick,
            onTooltip = onTooltip
        )

        // The stock card gets the modifier without its own default, so the caller's modifier is
        // used as is.
        TQPatternsCardType.STOCK_CARD -> StockCardComponent(
            model = model,
            modifier = modifier,
            colorBackground = backgrounds,
            onActionClick = onActionClick,
            onAdClick = onAdClick,
            onTooltip = onTooltip
        )

        // A model without a patterns type draws nothing.
        null -> return
    }
}

/**
 * Card that shows the hero part of [model] above a column with its banner, body and foot.
 * The whole card is clickable when the model has an action.
 */
@Composable
fun ArticleCardComponent(
    model: TQPatternsCardViewData,
    modifier: Modifier,
    colorBackground: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onActionClick: ((TQActionViewData) -> Unit)?,
    onAdClick: ((String, AdManagerAdView) -> Unit)?,
    onTooltip: ((Triple<Boolean, View, () -> Unit>) -> Unit)?,
) {
    // Shadows the parameter so a null background falls back to canvas for every color lookup
    // below.
    val colorBackground = colorBackground ?: ColorBackgrounds.CANVAS
    val spacing = PatternsCardSpacing()
    // A null borderRadius gives 0 dp corners; otherwise the size maps to a dp radius, and the
    // shape is shared by the ripple and the Card.
    val shape =
        RoundedCornerShape(model.borderRadius?.let { spacing.getSpacingForSize(it).dp } ?: 0.dp)
    val ratio1_1_8 = 1.1111112f
    // The fixed aspect ratio is switched off, the card wraps its content height
    val wrapAspectRatio = modifier.modifierIf(false, Modifier.aspectRatio(ratio1_1_8), Modifier.wrapContentHeight())

    // The model's own background color wins over the canvas token, resolved against the current
    // background.
    val backgroundColor = if (model.backgroundColor != null)
        model.backgroundColor.getStringColor(colorBackground) else
        ColorDictionary.BACKGROUND_CANVAS.token.getStringColor(colorBackground)
    val cardColors = CardDefaults.cardColors(containerColor = backgroundColor)
    // hasAction goes to rippleClickable, and the click lambda re-checks model.action before
    // calling onActionClick.
    val hasAction = model.action != null

    Card(
        modifier = wrapAspectRatio
            .semantics(mergeDescendants = true) {}
            .rippleClickable(hasAction, shape = shape) {
                model.action?.let { safeAction ->
                    onActionClick?.invoke(safeAction)
                }
            },
        shape = shape,
        colors = cardColors
    ) {
        // The card is a Column: an overlay area of hero and head, then a padded column of banner,
        // body and foot.
        Column {
            // Both children are constrained to the parent's top-start, so the head is drawn over
            // the hero instead of below it.
            ConstraintLayout(
                modifier = Modifier.wrapContentSize()
            ) {
                // createRefs hands out the two references in order, the first for the hero and the
                // second for the head.
                val (heroRef, headRef) = createRefs()
                model.hero?.let {
                    // The hero is pinned to the top-start corner and gets no callbacks.
                    renderComponent(
                        it,
                        modifier = Modifier.constrainAs(heroRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                        backgrounds = colorBackground,
                    )
                }
                // The head is offset from the top and start by the default padding, so it sits
                // inside the hero's corner. It gets no action callback, unlike the head in the
                // stock card.
                model.head?.let {
                    renderComponent(
                        it,
                        modifier = Modifier.constrainAs(headRef) {
                            top.linkTo(parent.top, margin = spacing.defaultPadding.dp)
                            start.linkTo(parent.start, margin = spacing.defaultPadding.dp)
                        },
                        backgrounds = colorBackground,
                    )
                }
            }
            // The padding is the default padding on all four sides, and SpaceAround spreads any
            // spare height around the banner, body and foot.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(
                        start = spacing.defaultPadding.dp,
                        top = spacing.defaultPadding.dp,
                        end = spacing.defaultPadding.dp,
                        bottom = spacing.defaultPadding.dp
                    ),
                verticalArrangement = Arrangement.SpaceAround
            ) {
                // The banner gets no callbacks in this card, so neither its ad tracking nor its
                // actions reach the caller.
                model.bannerViewData?.let {
                    renderComponent(
                        it,
                        backgrounds = colorBackground,
                    )
                }
                // The body gets actions through a lambda that wraps the nullable onActionClick.
                model.body?.let {
                    renderComponent(
                        it,
                        backgrounds = colorBackground,
                        onAction = { action -> onActionClick?.invoke(action) }
                    )
                }
                // The foot is the only slot here that gets the ad tracking callback and the ad
                // state callback from onTooltip.
                model.foot?.let {
                    renderComponent(
                        it,
                        backgrounds = colorBackground,
                        onTrack = onAdClick,
                        onAction = onActionClick,
                        onBodyAdState = onTooltip?.asBodyAdState()
                    )
                }
            }
        }
    }
}

/** The card's tooltip callback in the form the component dispatcher reports an ad's visibility. */
private fun ((Triple<Boolean, View, () -> Unit>) -> Unit).asBodyAdState(): (Triple<Boolean, View?, () -> Unit>) -> Unit =
    { t -> t.second?.let { v -> this(Triple(t.first, v, t.third)) } }

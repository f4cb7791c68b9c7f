/*
 * Shows a tappable tooltip trigger and a rich popup bubble built on Material3 TooltipBox.
 * TQTooltipComponent turns style sizes into pixels and uses them to build a
 * RichTooltipPositionProvider. It records the trigger's root position into that provider and wraps
 * TooltipChild so that a tap launches tooltipState.show(). The popup, TooltipPopUpBubble, scales
 * and fades through animateTooltip and draws TooltipContent. It then paints an arrow using the
 * direction and coordinates it reads back from the same provider, so that provider is state shared
 * between placement and drawing. When the popup leaves composition, it dismisses the state and
 * forwards the model's dismissAction through onAction.
 */
package com.sollatra.torq_android_shared.widget.tooltip

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.widget.getColor
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyleForBackground
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.button.renderTooltipButton
import com.sollatra.torq_android_shared.widget.starrating.TQStarRatingViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import mappers.partialview.renderComponent
import app.icons.renderComponent as renderIcon
import kotlinx.coroutines.launch

private val SPACING_XS: Dp = 4.dp
private val BORDER_WIDTH_DEFAULT: Dp = 1.dp
private val ICON_BOX_SIZE: Dp = 36.dp
private val SPACING_MEDIUM: Dp = 8.dp
/**
 * Used twice: as the provider's containerPadding in pixels and as the popup Surface's horizontal
 * padding in dp.
 */
private val TOOLTIP_SPACING: Dp = 10.dp

/**
 * The trigger opens the tooltip only when tapped, through the coroutine scope remembered here,
 * unless initialIsVisible starts it shown; persistence comes from model.isPersistent.
 */
@ExperimentalMaterial3Api
@Composable
fun TQTooltipComponent(
    model: TQTooltipViewData,
    modifier: Modifier = Modifier,
    initialIsVisible: Boolean = false,
    showBelow: Boolean = false,
    anchorBounds: Rect? = null,
    showAnchor: Boolean = true,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null,
) {
    // A new style object is made on every recomposition, but the provider below captures values
    // derived from it only when the provider itself is created.
    val style = TooltipStyleDefaults()
    val scope = rememberCoroutineScope()
    val tooltipState = rememberTooltipState(
        initialIsVisible = initialIsVisible,
        isPersistent = model.isPersistent,
    )
    // roundToPx gives a whole pixel gap, for example 4dp at density 2.5 is 10px.
    val anchorSpacing = with(LocalDensity.current) { SPACING_XS.roundToPx() }
    // Half the style's arrow width, converted to pixels; for arrowWidth 16 at density 2 this is
    // 8dp, or 16px, and the provider then receives 32px as arrowWidth.
    val arrowHeight = with(LocalDensity.current) { (style.arrowWidth * 0.5f).dp.toPx() }
    val horizontalMargin = with(LocalDensity.current) { TOOLTIP_SPACING.toPx() }
    // Half the bubble's corner radius in pixels; a radius of 8 at density 2 gives 16px, halved to
    // 8.
    val cornerOffset = with(LocalDensity.current) { style.shape.radius.dp.toPx() } / 2
    // The provider is rebuilt only when anchorBounds or showBelow change, so pixel values computed
    // under a different density stay as first captured. The float pixel sizes are truncated by
    // toInt.
    val positionProvider = remember(anchorBounds, showBelow) {
        RichTooltipPositionProvider(
            tooltipAnchorPadding = anchorSpacing,
            preferBelow = showBelow,
            customAnchorBounds = anchorBounds,
            arrowWidth = (arrowHeight * 2).toInt(),
            containerRadius = cornerOffset.toInt(),
            containerPadding = horizontalMargin.toInt(),
        )
    }

    Box(
        modifier = modifier
            .onGloballyPositioned {
                // The anchor position is recorded only the first time it is laid out.
                if (positionProvider.offset == Offset.Zero) {
                    positionProvider.offset = it.boundsInRoot().topLeft
                }
            },
    ) {
        TooltipBox(
            positionProvider = positionProvider,
            tooltip = {
                TooltipPopUpBubble(
                    data = model,
                    style = style,
                    tooltipState = tooltipState,
                    positionProvider = positionProvider,
                    onAction = onAction,
                )
            },
            state = tooltipState,
        ) {
            // The trigger receives a plain Modifier; the caller's modifier is applied only to the
            // outer Box that measures the anchor position.
            TooltipChild(
                data = model,
                modifier = Modifier,
                backgrounds = backgrounds,
                style = style,
                showAnchor = showAnchor,
                onClick = {
                    scope.launch {
                        // show() suspends, so it runs in the composition's coroutine scope, and
                        // that scope is cancelled when this composable leaves composition.
                        tooltipState.show()
                    }
                },
            )
        }
    }
}

/**
 * Lays out the optional child, the optional icon and a fallback info icon in a wrapping row, with
 * the same style spacing on both axes. The whole row is one ripple target that calls onClick.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TooltipChild(
    data: TQTooltipViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    style: TooltipStyleDefaults,
    showAnchor: Boolean = true,
    onClick: () -> Unit,
) {
    val rippleModifier = modifier
        .rippleClickable(
            shape = RoundedCornerShape(4.dp),
            onClick = { onClick() },
        )
    FlowRow(
        modifier = rippleModifier,
        horizontalArrangement = Arrangement.spacedBy(style.getSpacingDp().dp),
        verticalArrangement = Arrangement.spacedBy(style.getSpacingDp().dp),
    ) {
        data.child?.let { child ->
            if (child is TQStarRatingViewData) {
                // Star ratings are shrunk by writing to the child object itself, so the
                // extra-small size remains on the model after this call.
                child.iconSize = SizeTranslate.EXTRA_SMALL
            }
            renderComponent(base = child, backgrounds = backgrounds)
        }

        data.iconSource?.let { icon ->
            renderIcon(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = style.getSpacingDp().dp),
                backgrounds = backgrounds,
                source = icon,
                translate = SizeTranslate.EXTRA_SMALL,
            )
        }

        // The info icon is only shown when nothing else marks the anchor.
        if (showAnchor &&
            data.iconSource.isNullOrEmpty() &&
            (data.child == null || data.child is TQStarRatingViewData)
        ) {
            renderIcon(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = style.getSpacingDp().dp),
                backgrounds = backgrounds,
                source = IconDirectory.INFO_SOLID.id,
                translate = SizeTranslate.EXTRA_SMALL,
            )
        }
    }
}

/**
 * Stacks title, content and action button inside a rounded, shadowed Surface filled with the
 * container colour. Each part sets its own content colour and text style through composition
 * locals before rendering.
 */
@Composable
private fun TooltipContent(
    data: TQTooltipViewData,
    style: TooltipStyleDefaults,
    backgrounds: ColorBackgrounds = ColorBackgrounds.OVERLAY,
    onAction: ((TQActionViewData) -> Unit)? = null,
) {
    // The style's shape supplies both the shadow's corner radius and its spot colour.
    val shadow = style.shape
    val elevation = style.elevation.dp
    val tooltipColors = getTooltipColors(
        style = style,
        backgrounds = backgrounds,
    )

    Surface(
        modifier = Modifier.shadow(
            elevation = elevation,
            shape = RoundedCornerShape(shadow.radius.dp),
            spotColor = shadow.color ?: Color.Transparent,
        ),
        shape = RoundedCornerShape(style.shape.radius.dp),
        color = getStringColor(style.containerColorToken, backgrounds),
        shadowElevation = elevation,
    ) {
        Column(
            modifier = Modifier.padding(style.getSpacing().toPaddingValues()),
            verticalArrangement = Arrangement.spacedBy(style.getSpacing().spacing.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            data.title?.let {
                Box(
                    modifier = Modifier.paddingFromBaseline(
                        top = BORDER_WIDTH_DEFAULT,
                    ),
                ) {
                    CompositionLocalProvider(
                        LocalContentColor provides tooltipColors.titleColor,
                        LocalTextStyle provides style.titleTypography.getTypographyStyle(backgrounds),
                    ) {
                        data.title?.let { backingField ->
                            TextWidget(
                                viewData = backingField,
                                backgrounds = backgrounds,
                            )
                        }
                    }
                }
            }

            // The Spacer has no size, but Column's spacedBy still puts a gap on each side of it.
            // With spacing s, the title to content distance therefore becomes 2s instead of s.
            if (data.title != null && data.content != null) {
                Spacer(modifier = Modifier)
            }

            data.content?.let { action ->
                CompositionLocalProvider(
                    LocalContentColor provides tooltipColors.contentColor,
                    LocalTextStyle provides style.disclaimerTypography.getTextStyleForBackground(backgrounds),
                ) {
                    // A text view with neither variant nor responsiveVariant set gets the
                    // disclaimer token written into the model object. Any explicit variant is
                    // kept.
                    if (action is TQTextViewData &&
                        action.variant == null &&
                        action.responsiveVariant == null
                    ) {
                        action.variant = style.disclaimerTypography.token
                    }

                    renderComponent(
                        base = action,
                        backgrounds = backgrounds,
                        onAction = onAction,
                    )
                }
            }

            data.action?.let {
                // Keeps the button row at least 36dp tall and adds 8dp below it.
                Box(
                    modifier = Modifier
                        .requiredHeightIn(min = ICON_BOX_SIZE)
                        .padding(bottom = SPACING_MEDIUM),
                ) {
                    CompositionLocalProvider(
                        LocalContentColor provides tooltipColors.buttonColor,
                        LocalTextStyle provides style.titleTypography.getTypographyStyle(backgrounds),
                    ) {
                        renderTooltipButton(
                            data = it,
                            backgrounds = backgrounds,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the popup body and its arrow while the tooltip is visible or still animating. Dismissal
 * side effects are tied to this composable's lifetime.
 */
@ExperimentalMaterial3Api
@Composable
private fun TooltipPopUpBubble(
    data: TQTooltipViewData,
    style: TooltipStyleDefaults,
    tooltipState: TooltipState,
    positionProvider: RichTooltipPositionProvider,
    onAction: ((TQActionViewData) -> Unit)? = null,
) {
    val backgrounds = ColorBackgrounds.OVERLAY
    // The transition follows isVisible, so a false target starts the exit animation rather than
    // removing the content at once.
    val transition = updateTransition(tooltipState.isVisible, label = "Tooltip transition")

    // Runs when the bubble leaves composition or tooltipState changes. It dismisses the state and
    // sends dismissAction to onAction; with a null onAction, the dismissal happens but no action
    // is sent.
    DisposableEffect(tooltipState) {
        onDispose {
            tooltipState.dismiss()
            data.dismissAction?.let { action ->
                onAction?.invoke(action)
            }
        }
    }

    // Content stays composed until both the current and target states are false, which lets the
    // exit animation finish before removal.
    if (transition.currentState || transition.targetState) {
        // A quarter of arrowWidth, reserved above and below the content; arrowWidth 16 gives 4dp
        // on each side, leaving room for an arrow on either edge.
        val arrowPadding = style.arrowWidth * 0.5f * 0.5f
        val paneDescription = "Pane Description"
        Surface(
            modifier = Modifier
                .wrapContentSize()
                .animateTooltip(transition)
                .padding(horizontal = TOOLTIP_SPACING)
                .semantics { paneTitle = paneDescription },
            color = Color.Transparent,
        ) {
            Box(
                modifier = Modifier.padding(
                    top = arrowPadding.dp,
                    bottom = arrowPadding.dp,
                ),
            ) {
                TooltipContent(
                    data = data,
                    style = style,
                    backgrounds = backgrounds,
                    onAction = onAction,
                )
            }

            // No arrow is drawn until the provider has set arrowDir.
            positionProvider.arrowDir?.let { direction ->
                val localDensity = LocalDensity.current
                // The size lambda converts dp values to pixels with the density captured just
                // above, because the lambda itself runs outside a Density scope.
                val arrowSize = style.getArrowSize(direction) { with(localDensity) { it.dp.toPx() } }
                // The arrow uses the same container token and backgrounds as the bubble Surface,
                // so both fill with one colour.
                val chipColor = getStringColor(style.containerColorToken, backgrounds)

                Canvas(modifier = Modifier.size(20.dp)) {
                    val arrowPath = style.arrow(direction, arrowSize)
                    drawIntoCanvas { canvas ->
                        translate(
                            left = positionProvider.arrowX.toFloat(),
                            top = positionProvider.arrowY.toFloat(),
                        ) {
                            canvas.drawOutline(
                                Outline.Generic(arrowPath),
                                Paint().apply { color = chipColor },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Scales from 0.8 to 1 and fades from 0 to 1 while the transition enters, and reverses on exit.
 * Entering takes 150ms and exiting 75ms; halfway through entry, the linear alpha is 0.5.
 */
fun Modifier.animateTooltip(transition: Transition<Boolean>): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "animateTooltip"
        properties["transition"] = transition
    },
) {
    val scale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 150, easing = LinearOutSlowInEasing)
            } else {
                tween(durationMillis = 75, easing = LinearOutSlowInEasing)
            }
        },
        label = "tooltip transition: scaling",
    ) { isIn ->
        if (isIn) {
            1f
        } else {
            0.8f
        }
    }
    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 150, easing = LinearEasing)
            } else {
                tween(durationMillis = 75, easing = LinearEasing)
            }
        },
        label = "tooltip transition: alpha",
    ) { isIn ->
        if (isIn) {
            1f
        } else {
            0f
        }
    }
    // graphicsLayer scales around the layer's centre by default, so the bubble grows outward from
    // its middle.
    this.graphicsLayer(
        scaleX = scale,
        scaleY = scale,
        alpha = alpha,
    )
}

/**
 * Resolves every token against the given backgrounds. The container token is passed as both the
 * first and second arguments, the content token third and the accent colour fourth.
 */
@Composable
private fun getTooltipColors(
    style: TooltipStyleDefaults,
    backgrounds: ColorBackgrounds = ColorBackgrounds.OVERLAY,
): TQTooltipColors {
    return TQTooltipDefaults.colors(
        getStringColor(style.containerColorToken, backgrounds),
        getStringColor(style.containerColorToken, backgrounds),
        getStringColor(style.contentColorToken, backgrounds),
        ColorDictionary.ACCENT_DEFAULT.getColor(backgrounds),
    )
}

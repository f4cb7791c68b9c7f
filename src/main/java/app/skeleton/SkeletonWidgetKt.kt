/*
 * Draws placeholder loading shapes that fade in and out while real content loads.
 * TQSkeletonComponent starts one infinite alpha animation and creates a SkeletonDimens. It passes
 * both, with the model, to the renderer chosen by model.variant, so every shape from one call
 * pulses in step. Each renderer draws boxes clipped to a rounded shape, faded by the shared alpha
 * and filled with the color resolved from backgroundDisabled. Sizes come from SkeletonDimens
 * lookups keyed by model.size unless the model supplies its own radius or height, and in most
 * renderers isFullWidth switches between filling the parent and a looked-up width.
 */
package app.skeleton

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.utils.dictionary.getColorByToken as color
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.skeleton.SkeletonVariant
import com.sollatra.torq_android_shared.widget.skeleton.TQSkeletonViewData

@Composable
fun TQSkeletonComponent(modifier: Modifier = Modifier, model: TQSkeletonViewData) {
    // Reading value here makes this composable recompose as the animation runs, and the single
    // float is handed to every child so all boxes fade together; with the default 2000 ms, at 1000
    // ms alpha is 0.3 + 0.7 × 0.5 = 0.65.
    val alpha = skeletonAnimation().value
    // Supplies every size, radius, spacing and the background color token read by the renderers
    // below.
    val dimens = SkeletonDimens()

    // Any variant not listed falls to the empty else branch and draws nothing.
    when (model.variant) {
        SkeletonVariant.CIRCLE -> TQSkeletonCircleComponent(model = model, alpha = alpha, viewModel = dimens)
        SkeletonVariant.RECTANGLE -> TQSkeletonRectangleComponent(model = model, alpha = alpha, viewModel = dimens)
        SkeletonVariant.LINE -> TQSkeletonLineComponent(model = model, alpha = alpha, viewModel = dimens)
        SkeletonVariant.MULTI_LINE -> TQSkeletonMultiLineComponent(model = model, alpha = alpha, viewModel = dimens)
        SkeletonVariant.PILL -> TQSkeletonPillComponent(model = model, alpha = alpha, viewModel = dimens)
        SkeletonVariant.ITEM -> TQSkeletonItemComponent(model = model, alpha = alpha, viewModel = dimens)
        SkeletonVariant.VERTICAL_STACK -> TQSkeletonVerticalStackComponent(model = model, alpha = alpha, viewModel = dimens)
        else -> {}
    }
}

/**
 * One square box sized by getIconSize(model.size); it looks round only when the corner radius
 * reaches half the side, e.g. a side of 40 with radius 20.
 */
@Composable
fun TQSkeletonCircleComponent(model: TQSkeletonViewData, modifier: Modifier = Modifier, alpha: Float, viewModel: SkeletonDimens) {
    // Clip comes before background so the fill is cut to the rounded shape; an explicit
    // model.borderRadius wins over the variant default, e.g. borderRadius 4 gives 4 dp corners.
    Box(modifier
        .clip(RoundedCornerShape((model.borderRadius ?: viewModel.getCornerRadius(model.variant)).dp))
        .size(viewModel.getIconSize(model.size).dp)
        .alpha(alpha)
        .background(viewModel.backgroundDisabled.color()))
}

/**
 * Height is model.height when set, else the second value of getCardSizes; width is the first value
 * unless isFullWidth.
 */
@Composable
fun TQSkeletonRectangleComponent(model: TQSkeletonViewData, modifier: Modifier = Modifier, alpha: Float, viewModel: SkeletonDimens) {
    Box(modifier
        .clip(RoundedCornerShape((model.borderRadius ?: viewModel.getCornerRadius(model.variant)).dp))
        .height(model.height?.dp ?: viewModel.getCardSizes(model.size).second.dp)
        .alpha(alpha)
        .background(viewModel.backgroundDisabled.color())
        .then(
            if (model.isFullWidth) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.width(viewModel.getCardSizes(model.size).first.dp)
            }
        ))
    }

/**
 * Same layout as the rectangle but sized from getThumbnailSizes, with no height override from the
 * model.
 */
@Composable
fun TQSkeletonLineComponent(model: TQSkeletonViewData, modifier: Modifier = Modifier, alpha: Float, viewModel: SkeletonDimens) {
    Box(modifier
        .clip(RoundedCornerShape((model.borderRadius ?: viewModel.getCornerRadius(model.variant)).dp))
        .height(viewModel.getThumbnailSizes(model.size).second.dp)
        .alpha(alpha)
        .background(viewModel.backgroundDisabled.color())
        .then(
            if (model.isFullWidth) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.width(viewModel.getThumbnailSizes(model.size).first.dp)
            }
        ))
    }

/**
 * Draws model.minLines identical bars stacked and centered, each sized from getImageSizes.
 */
@Composable
fun TQSkeletonMultiLineComponent(model: TQSkeletonViewData, modifier: Modifier = Modifier, alpha: Float, viewModel: SkeletonDimens) {
    // The gap between bars uses getBorderWidth at SizeTranslate.SMALL, so it stays the same
    // whatever model.size is.
    Column(verticalArrangement = Arrangement.spacedBy(viewModel.getBorderWidth(SizeTranslate.SMALL).dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // A minLines of zero or less leaves the column empty, because repeat runs no iterations;
        // the same modifier is applied to every bar.
        repeat(model.minLines) {
            Box(modifier
                .clip(RoundedCornerShape((model.borderRadius ?: viewModel.getCornerRadius(model.variant)).dp))
                .height(viewModel.getImageSizes(model.size).second.dp)
                .alpha(alpha)
                .background(viewModel.backgroundDisabled.color())
                .then(
                    if (model.isFullWidth) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.width(viewModel.getImageSizes(model.size).first.dp)
                    }
                ))
        }
    }
}

/**
 * A bar sized from getButtonSizes; a pill outline depends on the resolved corner radius reaching
 * half its height.
 */
@Composable
fun TQSkeletonPillComponent(model: TQSkeletonViewData, modifier: Modifier = Modifier, alpha: Float, viewModel: SkeletonDimens) {
    Box(modifier
        .clip(RoundedCornerShape((model.borderRadius ?: viewModel.getCornerRadius(model.variant)).dp))
        .height(viewModel.getButtonSizes(model.size).second.dp)
        .alpha(alpha)
        .background(viewModel.backgroundDisabled.color())
        .then(
            if (model.isFullWidth) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.width(viewModel.getButtonSizes(model.size).first.dp)
            }
        ))
    }

/**
 * A row holding a square box, whose side is the third value of getBoxSizes, and a wider bar of the
 * same height, spaced by getSpacing(model.size) and centered vertically.
 */
@Composable
fun TQSkeletonItemComponent(model: TQSkeletonViewData, modifier: Modifier = Modifier, alpha: Float, viewModel: SkeletonDimens) {
    Row(horizontalArrangement = Arrangement.spacedBy(viewModel.getSpacing(model.size).dp), verticalAlignment = Alignment.CenterVertically) {
        // The square ignores isFullWidth, so it keeps its size whatever the flag says.
        Box(modifier
            .clip(RoundedCornerShape((model.borderRadius ?: viewModel.getCornerRadius(model.variant)).dp))
            .width(viewModel.getBoxSizes(model.size).third.dp)
            .height(viewModel.getBoxSizes(model.size).third.dp)
            .alpha(alpha)
            .background(viewModel.backgroundDisabled.color())
        )
        // Uses the same modifier and radius as the square, so both boxes share a corner shape and
        // fade.
        Box(modifier
            .clip(RoundedCornerShape((model.borderRadius ?: viewModel.getCornerRadius(model.variant)).dp))
            .width(viewModel.getBoxSizes(model.size).second.dp)
            .height(viewModel.getBoxSizes(model.size).third.dp)
            .alpha(alpha)
            .background(viewModel.backgroundDisabled.color())
            .then(
                if (model.isFullWidth) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.width(viewModel.getBoxSizes(model.size).first.dp)
                }
            ))
    }
}

/**
 * A top bar above an indented column of two bars; it ignores model.size and reads fixed fields of
 * SkeletonDimens instead.
 */
@Composable
fun TQSkeletonVerticalStackComponent(model: TQSkeletonViewData, modifier: Modifier = Modifier, alpha: Float, viewModel: SkeletonDimens) {
    Column(verticalArrangement = Arrangement.spacedBy(viewModel.lineHeight.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Each of the three bars takes its fallback radius from a different value of
        // defaultSpacing (first, second, third), converted to Float, unless model.borderRadius
        // overrides all three.
        Box(modifier
            .clip(RoundedCornerShape((model.borderRadius ?: viewModel.defaultSpacing.first.toFloat()).dp))
            .height(viewModel.largeRadius.dp)
            .alpha(alpha)
            .background(viewModel.backgroundDisabled.color())
            .then(
                if (model.isFullWidth) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.width(viewModel.maxWidth.dp)
                }
            ))

        // Horizontal padding of lineHeight indents the lower two bars, so with isFullWidth they
        // fill the padded width and end narrower than the top bar.
        Column(Modifier.padding(horizontal = viewModel.lineHeight.dp) ,verticalArrangement = Arrangement.spacedBy(viewModel.lineHeight.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(modifier
                .clip(RoundedCornerShape((model.borderRadius ?: viewModel.defaultSpacing.second.toFloat()).dp))
                .height(viewModel.headerHeight.dp)
                .alpha(alpha)
                .background(viewModel.backgroundDisabled.color())
                .then(
                    if (model.isFullWidth) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.width(viewModel.maxWidth.dp)
                    }
                ))
            Box(modifier
                .clip(RoundedCornerShape((model.borderRadius ?: viewModel.defaultSpacing.third.toFloat()).dp))
                .height(viewModel.titleHeight.dp)
                .alpha(alpha)
                .background(viewModel.backgroundDisabled.color())
                .then(
                    if (model.isFullWidth) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.width(viewModel.maxWidth.dp)
                    }
                ))
        }
    }
}

// Alpha pulsing between 0.3 and 1, reversing after each cycle
@Composable
private fun skeletonAnimation(durationMillis: Int = 2000) : State<Float> {
    // The transition is remembered across recompositions, so the pulse keeps its phase instead of
    // restarting each frame.
    val infiniteTransition = rememberInfiniteTransition()
    // A full cycle from 0.3 to 1 and back takes twice durationMillis, 4000 ms by default, changing
    // at a constant rate because of LinearEasing.
    return infiniteTransition.animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
}

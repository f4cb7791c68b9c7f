/*
 * Shows a remote image that can be pinched, panned and double-tapped to zoom between 1x and 3x,
 * with an optional caption and a centre overlay icon. Layout callbacks record the screen size and
 * derive the fitted image size from the aspect ratio. All later changes to scale and offsets go
 * through applyTransform, which clamps the scale, keeps each offset inside the scaled image's
 * bounds and reports the values through the SaveableParam callbacks. Double-tap computes a target
 * with toTargetOffset and coerceBetween, then animateZoom feeds applyTransform frame by frame
 * using interpolationFactors and interpolate, and graphicsLayer draws the result.
 */
package com.sollatra.torq_android_shared.widget.zoomableimage

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.ListenScreenOrientation
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyle
import com.sollatra.torq_android_shared.widget.editorialarticlehero.SaveableParam
import com.sollatra.torq_android_shared.widget.editorialarticlehero.StickTo
import com.sollatra.torq_android_shared.widget.editorialarticlehero.chooseStickTo
import com.sollatra.torq_android_shared.widget.editorialarticlehero.detectTransformGesturesCustom
import com.sollatra.torq_android_shared.widget.gallery.IndicatorState
import com.sollatra.torq_android_shared.widget.image.ImageHelper2

import kotlin.math.abs

import kotlinx.coroutines.launch

import app.ui.overlayicon.OverlayIconComponent
import resources.R

/**
 * Each SaveableParam seeds its value from state and receives every change through update;
 * isZoomEnabled and isClickEnabled take effect only when exactly true, so null acts like false.
 */
@Composable
fun TQZoomableImageComponent(
    modifier: Modifier = Modifier,
    model: TQZoomableImageViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    state: IndicatorState = IndicatorState.Inactive,
    scrollEnabledStateCallback: SaveableParam<Boolean>? = null,
    scaleStateCallback: SaveableParam<Float>? = null,
    offsetXStateCallback: SaveableParam<Float>? = null,
    offsetYStateCallback: SaveableParam<Float>? = null,
    isZoomEnabled: Boolean? = true,
    isClickEnabled: Boolean? = false,
    onClick: (() -> Unit)? = null,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onDoubleTap: (() -> Unit)? = null,
) {
    val scope = rememberCoroutineScope()
    // Set by ListenScreenOrientation; portrait forces width fitting and is required for the
    // caption to appear.
    var isPortrait by remember { mutableStateOf(true) }

    // Screen & image size
    var screenWidthPx by remember { mutableFloatStateOf(0f) }
    var screenHeightPx by remember { mutableFloatStateOf(0f) }
    // Size of the fitted picture, computed from the aspect ratio rather than measured; used by the
    // bounds math and the double-tap target.
    var imageWidthPx by remember { mutableFloatStateOf(0f) }
    var imageHeightPx by remember { mutableFloatStateOf(0f) }

    // Determine content sizing strategy
    var stickTo by remember { mutableStateOf(StickTo.WIDTH) }
    // Which horizontal edge the image rested against after the last transform, read by the gesture
    // consume lambda.
    var imageReached by remember { mutableStateOf(ImageReached.BOTH) }

    // Keep a base aspect ratio value (fallback to 1.5)
    val aspectRatio = model.aspectRatio ?: 1.5f

    // Seeded from the callbacks when they hold a value, otherwise identity: 1x and zero offsets.
    var scale by remember { mutableFloatStateOf(scaleStateCallback?.state ?: 1f) }
    var offsetX by remember { mutableFloatStateOf(offsetXStateCallback?.state ?: 0f) }
    var offsetY by remember { mutableFloatStateOf(offsetYStateCallback?.state ?: 0f) }

    // Half the space left between screen and scaled image; a negative value means the image
    // overflows, and its magnitude is the largest allowed translation each way, e.g. screen 1000,
    // image 1000, zoom 3 gives -1000, so offsetX may range from -1000 to 1000.
    fun getCenterX(zoom: Float = scale): Float = (screenWidthPx - imageWidthPx * zoom) / 2

    fun getCenterY(zoom: Float = scale): Float = (screenHeightPx - imageHeightPx * zoom) / 2

    fun applyTransform(zoom: Float, pan: Offset = Offset.Zero, isFromAnim: Boolean = false) {
        // Gesture pans are multiplied by a constant; animation steps are already in pixels and
        // pass unchanged.
        val scaledPan = if (isFromAnim) pan else pan * 3.3000002f
        val newScale = scale * zoom
        // Clamps to 1..3, e.g. a product of 0.7 becomes 1 and 3.4 becomes 3.
        scale = if (newScale in 1f..3f) newScale else if (newScale < 1f) 1f else 3f
        val newOffsetX = offsetX + scaledPan.x
        val newOffsetY = scaledPan.y + offsetY
        // Read after scale is updated so the bounds reflect the new zoom.
        val centerX = getCenterX()
        val centerY = getCenterY()
        // A move outside the bounds is replaced by a correction landing on the nearest edge, e.g.
        // offsetX 900 with bound -1000 yields 100, ending at 1000; under HEIGHT a positive centerX
        // means the image is narrower than the screen, so the pan cancels offsetX back to zero.
        val panX = if (isOffsetAllowed(newOffsetX, centerX, isFromAnim)) {
            scaledPan.x
        } else {
            // Pull the image back inside its bounds
            when (stickTo) {
                StickTo.WIDTH -> offsetCorrection(offsetX, centerX)
                StickTo.HEIGHT -> if (centerX > 0f) -offsetX else offsetCorrection(offsetX, centerX)
            }
        }
        val panY = if (isOffsetAllowed(newOffsetY, centerY, isFromAnim)) {
            scaledPan.y
        } else {
            when (stickTo) {
                // Under WIDTH the image may be shorter than the screen, in which case any vertical
                // offset is cancelled to recentre it.
                StickTo.WIDTH -> if (centerY > 0f) -offsetY else offsetCorrection(offsetY, centerY)
                StickTo.HEIGHT -> offsetCorrection(offsetY, centerY)
            }
        }
        val appliedPan = Offset(panX, panY)
        // A zero horizontal pan counts as resting at an edge: positive offsetX is START, negative
        // END, zero BOTH; any horizontal movement is NONE.
        imageReached = if (appliedPan.x == 0f) {
            when {
                offsetX > 0f -> ImageReached.START
                offsetX < 0f -> ImageReached.END
                else -> ImageReached.BOTH
            }
        } else {
            ImageReached.NONE
        }
        offsetX += appliedPan.x
        offsetY += appliedPan.y
        scaleStateCallback?.update?.invoke(scale)
        offsetXStateCallback?.update?.invoke(offsetX)
        offsetYStateCallback?.update?.invoke(offsetY)
    }

    // Starts from a notional zoom of 1 and applies relative steps, so the net effect multiplies
    // the current scale by targetZoom before clamping; returns early when targetZoom is 1 and the
    // offsets already equal targetOffset.
    suspend fun animateZoom(
        targetZoom: Float,
        targetOffset: Offset = Offset.Zero,
        animationSpec: AnimationSpec<Float> = SpringSpec(stiffness = 200f),
    ) {
        var currentZoom = 1f
        var currentOffset = Offset(offsetX, offsetY)
        if (currentZoom == targetZoom && targetOffset == currentOffset) return
        // Only a target of exactly 3 animates offsets; other targets zoom with zero pan and let
        // applyTransform's bound correction pull the offsets in.
        val isZoomingIn = targetZoom == 3f
        // Map the animated value (0..10) onto the zoom and offset ranges
        val zoomFactors = interpolationFactors(0f, 10f, currentZoom, targetZoom)
        val offsetXFactors = interpolationFactors(0f, 10f, currentOffset.x, targetOffset.x)
        val offsetYFactors = interpolationFactors(0f, 10f, currentOffset.y, targetOffset.y)
        AnimationState(0f).animateTo(10f, animationSpec) {
            val newZoom = interpolate(value, zoomFactors)
            // Ratio of consecutive frame values; the steps multiply to the target, e.g. 1 to 1.5
            // to 3 gives steps 1.5 and 2.
            val zoomStep = if (currentZoom == 0f) 1f else newZoom / currentZoom
            if (isZoomingIn) {
                val newOffset = Offset(interpolate(value, offsetXFactors), interpolate(value, offsetYFactors))
                val offsetStep = newOffset - currentOffset
                // isFromAnim skips pan scaling and the bounds check, so the interpolated offset is
                // applied exactly; a step equal to Offset.Unspecified becomes zero.
                applyTransform(zoomStep, if (offsetStep == Offset.Unspecified) Offset.Zero else offsetStep, true)
                currentOffset = newOffset
            } else {
                applyTransform(zoomStep)
            }
            currentZoom = newZoom
        }
    }

    ListenScreenOrientation(
        onLandscape = { isPortrait = false },
        onPortrait = { isPortrait = true },
    )

    // Entered only once the width is measured and restarted whenever stickTo changes; with target
    // 1 every zoom step is 1, so it only re-clamps the offsets.
    if (screenWidthPx > 0f) {
        LaunchedEffect(stickTo) {
            animateZoom(targetZoom = 1f)
        }
    }

    val newModifier = modifier
        .fillMaxSize()
        .onGloballyPositioned { coordinates ->
            val width = coordinates.size.width.toFloat()
            var hasSizeChanged = width != screenWidthPx
            screenWidthPx = width
            val height = coordinates.size.height.toFloat()
            if (height != screenHeightPx) {
                hasSizeChanged = true
            }
            screenHeightPx = height

            // Portrait always fits the width; landscape lets chooseStickTo pick from the aspect
            // ratio and screen size.
            stickTo = if (isPortrait) {
                StickTo.WIDTH
            } else {
                (model.aspectRatio ?: 1.5f).chooseStickTo(screenWidthPx, screenHeightPx)
            }

            imageWidthPx = when (stickTo) {
                StickTo.WIDTH -> screenWidthPx
                StickTo.HEIGHT -> screenHeightPx * aspectRatio
            }

            imageHeightPx = when (stickTo) {
                // E.g. width 1080 and ratio 1.5 give a height of 720.
                StickTo.WIDTH -> screenWidthPx * (1 / aspectRatio)
                StickTo.HEIGHT -> screenHeightPx
            }

            // After a resize, an identity transform re-clamps the offsets to the new bounds.
            if (hasSizeChanged) {
                scope.launch {
                    applyTransform(1f)
                }
            }
        }
        .graphicsLayer(
            scaleX = scale,
            scaleY = scale,
            translationX = offsetX,
            translationY = offsetY,
        )
        .pointerInput(Unit) {
            detectTransformGesturesCustom(
                { pan, zoom ->
                    if (isZoomEnabled == true) {
                        applyTransform(zoom, pan)
                    }
                },
                { _, zoom ->
                    // Let the parent scroll once the image edge is reached without zooming
                    val shouldConsume = if (zoom == 1f) {
                        when (imageReached) {
                            ImageReached.NONE -> true
                            ImageReached.START -> offsetX < 0f
                            ImageReached.END -> offsetX > 0f
                            ImageReached.BOTH -> false
                        }
                    } else {
                        true
                    }
                    scrollEnabledStateCallback?.update?.invoke(!shouldConsume)
                    shouldConsume
                },
            )
        }
        .pointerInput(Unit) {
            detectTapGestures(
                onDoubleTap = { tapOffset ->
                    onDoubleTap?.invoke()
                    if (isZoomEnabled == true) {
                        // From 1x the target is 3; otherwise 1/scale - 0.1, e.g. scale 2 gives
                        // 0.4, so the animation multiplies scale to 0.8, which clamps to 1.
                        val targetZoom = if (scale == 1f) 3f else 1 / scale - 0.1f
                        var targetOffset = Offset.Zero
                        if (scale == 1f) {
                            // Tap position as a fraction of the fitted image measured from its
                            // left or top edge, clamped to 0..1.
                            val relativeX = ((tapOffset.x - getCenterX()) / imageWidthPx).coerceBetween()
                            val relativeY = ((tapOffset.y - getCenterY()) / imageHeightPx).coerceBetween()
                            // Bounds at the target zoom, which limit where the animated offset may
                            // end.
                            val boundX = getCenterX(targetZoom)
                            val boundY = getCenterY(targetZoom)
                            targetOffset = Offset(
                                relativeX.toTargetOffset(boundX, imageWidthPx),
                                relativeY.toTargetOffset(boundY, imageHeightPx),
                            )
                        }
                        scope.launch {
                            animateZoom(targetZoom, targetOffset)
                        }
                    }
                },
                onTap = {
                    model.action?.let { action -> onAction?.invoke(action) }
                    if (isClickEnabled == true) {
                        onClick?.invoke()
                    }
                },
            )
        }

    model.caption?.let { caption ->
        if (caption.isNotEmpty()) {
            Box {
                // The caption appears only when Active, in portrait and at exactly 1x; weighted
                // spacers surround an image-shaped spacer so the text sits below the image area.
                if (state == IndicatorState.Active && isPortrait && scale == 1f) {
                    Column(modifier = modifier) {
                        Spacer(modifier = Modifier.weight(1f))
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(model.aspectRatio ?: 1.6666f)
                        )
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .padding(vertical = ImageHelper2.getSmallSize().dp),
                            contentAlignment = Alignment.TopCenter,
                        ) {
                            Text(
                                text = caption,
                                modifier = Modifier.fillMaxWidth(),
                                color = getStringColor(ImageHelper2.getForegroundColorToken(), backgrounds),
                                textAlign = TextAlign.Center,
                                style = ImageHelper2.getDefaultLoader().toTextStyle(backgrounds ?: ColorBackgrounds.CANVAS),
                            )
                        }
                    }
                }
            }
        }
    }

    // The placeholder drawable covers both loading and failure; Fit matches the sizing assumed by
    // the bounds math.
    AsyncImage(
        model = model.url,
        contentDescription = model.alt,
        modifier = newModifier,
        placeholder = painterResource(R.drawable.image_placeholder),
        error = painterResource(R.drawable.image_placeholder),
        contentScale = ContentScale.Fit,
    )

    model.centreAdornment?.let { overlayIcon ->
        if (state == IndicatorState.Active) {
            // When Active, the icon shares newModifier, so it scales, translates and handles
            // gestures with the image; otherwise it is drawn without that chain.
            Box(
                modifier = newModifier,
                contentAlignment = Alignment.Center,
            ) {
                OverlayIconComponent(model = overlayIcon)
            }
        } else {
            OverlayIconComponent(model = overlayIcon)
        }
    }
}

/**
 * Linear mapping: start plus x divided by the slope from interpolationFactors.
 */
fun interpolate(x: Float, factors: Pair<Float, Float>): Float = factors.first + x / factors.second

/**
 * Signed distance from the offset to its edge, e.g. offset -1200 with free space -1000 gives 200,
 * landing at -1000; a zero offset counts as positive.
 */
private fun offsetCorrection(offset: Float, freeSpace: Float): Float =
    (abs(freeSpace) - abs(offset)) * (if (offset < 0f) -1 else 1)

// Factors that map a value from the origin range back onto the destination range
fun interpolationFactors(
    originStart: Float,
    originEnd: Float,
    destinationStart: Float,
    destinationEnd: Float,
): Pair<Float, Float> {
    // Origin span over destination span, e.g. (0, 10, 1, 3) gives slope 5 and the pair (1, 5).
    val slope = (originEnd - originStart) / (destinationEnd - destinationStart)
    return Pair(destinationStart - originStart / slope, slope)
}

// Turns a relative tap position (0..1) into an offset inside the image bounds
fun Float.toTargetOffset(imageBound: Float, extraSpace: Float): Float {
    // With bound -1000 and image 1000: fraction 0.5 gives 0; fraction 0.1 gives 800, plus 500 for
    // the outer quarter, 1300, coerced to 1000.
    var offset = 2 * imageBound * this - imageBound
    if (this < 0.25f) {
        offset += extraSpace / 2
    } else if (this > 0.75f) {
        offset -= extraSpace / 2
    }
    // A positive bound means the image is still narrower than the screen at the target zoom, so no
    // shift is applied.
    return if (imageBound > 0f) 0f else offset.coerceBetween(imageBound, -imageBound)
}

/**
 * Checks start before end, so when start exceeds end a value below start still returns start.
 */
fun Float.coerceBetween(start: Float = 0f, end: Float = 1f): Float {
    if (this < start) return start
    if (this > end) return end
    return this
}

/**
 * Animation steps always pass; non-negative free space means the image fits along that axis, so no
 * offset is allowed; otherwise the allowed range is symmetric around zero.
 */
private fun isOffsetAllowed(newOffset: Float, freeSpace: Float, isFromAnim: Boolean): Boolean {
    if (isFromAnim) return true
    if (freeSpace >= 0f) return false
    return newOffset in freeSpace..-freeSpace
}

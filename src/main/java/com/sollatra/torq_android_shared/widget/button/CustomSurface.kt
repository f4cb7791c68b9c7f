/*
 * Builds a clickable surface with shape, border, shadow and tonal tint. CustomSurface adds its own
 * tonal elevation to the inherited one and gives that sum and the content colour to its children.
 * It then hands off to surfaceContent. surfaceContent gets the background from
 * surfaceColorAtElevation and applyTonalElevation, and turns the shadow elevation into pixels. It
 * chains surfaceModifier with a ripple click and places the content in a Box. Tinting happens only
 * when the colour equals the theme's surface and tonal elevation is enabled; any other colour
 * passes through unchanged.
 */
package com.sollatra.torq_android_shared.widget.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTonalElevationEnabled
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ripple
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CustomSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    // Elevation accumulates through nesting: a parent at 2.dp with tonalElevation 3.dp gives
    // children 5.dp, and this surface is tinted for 5.dp.
    val absoluteElevation = LocalAbsoluteTonalElevation.current + tonalElevation
    // Children read contentColor as their default colour, and nested surfaces start from
    // absoluteElevation rather than zero.
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteTonalElevation provides absoluteElevation
    ) { surfaceContent(modifier, shape, color, absoluteElevation, border, interactionSource, enabled, onClick, shadowElevation, content) }
}

@Composable
private fun surfaceContent(
    modifier: Modifier,
    shape: Shape,
    color: Color,
    absoluteElevation: Dp,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    onClick: () -> Unit,
    shadowElevation: Dp,
    content: @Composable () -> Unit
) {
    // Uses the accumulated elevation, not just this surface's own tonalElevation, so stacked
    // surfaces get progressively tinted.
    val themeColor =
        surfaceColorAtElevation(
            color = color,
            elevation = absoluteElevation
        )

    // clickable comes after the clip in the chain, so the ripple and hit feedback stay inside the
    // shape.
    val elementModifier = surfaceModifier(
        modifier = modifier,
        shape = shape,
        backgroundColor = themeColor,
        border = border,
        shadowElevation =  LocalDensity.current.run { shadowElevation.toPx() }
    ).clickable(
        interactionSource = interactionSource,
        indication = ripple(),
        enabled = enabled,
        onClick = onClick
    )

    // propagateMinConstraints passes the surface's minimum size to the content, so a single child
    // fills at least that size.
    Box(
        modifier = elementModifier,
        propagateMinConstraints = true,
        content = { content() },
        contentAlignment = Alignment.TopStart
    )
}

/**
 * Tints a surface-coloured background by the given elevation when tonal elevation is enabled.
 */
@Composable
@ReadOnlyComposable
fun ColorScheme.applyTonalElevation(
    backgroundColor: Color,
    elevation: Dp
): Color {
    val tonalElevationEnabled = LocalTonalElevationEnabled.current
    // Colour comparison is exact: a colour close to, but not equal to, surface is returned
    // untinted.
    return if (backgroundColor == this.surface && tonalElevationEnabled) {
        this.surfaceColorAtElevation(elevation)
    } else {
        backgroundColor
    }
}

/**
 * Order matters: the shadow layer is applied first with clip off so the layer itself isn't cut to
 * the shape. The border is drawn over the background that follows it, and the final clip trims
 * everything after it to the shape.
 */
private fun surfaceModifier(
    modifier: Modifier,
    shape: Shape,
    backgroundColor: Color,
    border: BorderStroke?,
    shadowElevation: Float
) = modifier
    .graphicsLayer(
        shadowElevation = shadowElevation,
        shape = shape,
        clip = false
    )
    .then(
        border?.let {
            // A null border adds an empty Modifier, leaving the chain unchanged.
            Modifier.border(it, shape)
        } ?: Modifier
    )
    .background(
        color = backgroundColor,
        shape = shape
    )
    .clip(shape)

@Composable
private fun surfaceColorAtElevation(
    color: Color,
    elevation: Dp
): Color {
    // Reads the colour scheme of the current MaterialTheme, so the tint follows whatever theme
    // encloses the surface.
    return MaterialTheme.colorScheme.applyTonalElevation(color, elevation)
}

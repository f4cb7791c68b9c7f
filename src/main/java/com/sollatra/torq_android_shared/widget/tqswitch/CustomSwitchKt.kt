/*
 * Draws a toggle switch whose track size, thumb travel, colors and icons all come from a
 * TQSwitchStyle. CustomSwitch converts the style's dp thumb positions to pixels and keeps the
 * thumb position in an Animatable, which it tweens whenever `checked` changes. It also builds a
 * SwitchColors from the style's color tokens and hands everything to SwitchImpl. SwitchImpl lays
 * out the bordered track, an optional check or close icon, and the shadowed thumb shifted by the
 * animated pixel offset. The private helpers at the end pick colors by enabled and checked state,
 * and derive track width, track height and thumb travel from the style's spacing values.
 */
package com.sollatra.torq_android_shared.widget.tqswitch

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.ComponentPaddings
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Taps are handled only when onCheckedChange is non-null; otherwise the switch only displays
 * `checked` and moves when the caller passes a new value. The same interactionSource goes to the
 * toggleable box and to the thumb, so a press on the whole switch shows the ripple on the thumb
 * and also moves it.
 */
@Composable
internal fun CustomSwitch(
    viewModel: TQSwitchStyle,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Pixel position of the thumb's left edge when unchecked, at the current screen density.
    val uncheckedOffset = with(LocalDensity.current) { viewModel.getThumbPadding(false).dp.toPx() }
    // Computed with the current `checked` value, so it is the checked end position only while
    // checked; while unchecked, valueToOffset picks the other offset anyway.
    val checkedOffset = with(LocalDensity.current) { viewModel.maxThumbOffset(checked).dp.toPx() }

    /*
    Value and screen position of the thumb is decided inside this function.
    */
    val valueToOffset = remember<(Boolean) -> Float>(uncheckedOffset, checkedOffset) {
        { value -> if (value) checkedOffset else uncheckedOffset }
    }
    // Pixel position the thumb should end at for the current `checked` value.
    val targetValue = valueToOffset(checked)
    // Remembered without keys, so the Animatable starts at the first composition's target. Later
    // position changes reach it only through the animation below, which is keyed on `checked`
    // alone.
    val offset = remember { Animatable(targetValue) }
    val scope = rememberCoroutineScope()
    // SideEffect runs after every successful composition, so the lower bound follows
    // uncheckedOffset; the Animatable clamps its value so it never sits left of the unchecked
    // position.
    SideEffect {
        // Keep the lower bound in sync with the unchecked thumb position.
        offset.updateBounds(lowerBound = uncheckedOffset)
    }

    /*
            Go to the desired thumb position when Switch is turned on / off.
    */
    DisposableEffect(checked) {
        // Skips the animation when the thumb already sits at the target, as on first composition,
        // where the Animatable was created at the target.
        if (offset.value != targetValue) {
            // The coroutine runs in the composition's scope; a new animateTo on the same
            // Animatable cancels one still running, so quick toggles reverse the thumb mid-way.
            scope.launch {
                offset.animateTo(targetValue, thumbAnimationSpec)
            }
        }
        // Nothing to release; the effect exists only to rerun when `checked` changes.
        onDispose { }
    }

    val toggleableModifier =
        if (onCheckedChange != null) {
            // The indication is null here, so no ripple covers the whole box; the thumb draws the
            // ripple from the shared interactionSource instead.
            Modifier.toggleable(
                value = checked,
                onValueChange = onCheckedChange,
                enabled = enabled,
                role = Role.Switch,
                interactionSource = interactionSource,
                indication = null
            )
        } else {
            Modifier
        }

    Box(
        modifier = modifier
            .then(toggleableModifier)
            .wrapContentSize(Alignment.Center),
    ) {
        // Enabled colors are read from FOCUS-state tokens and disabled colors from DISABLED-state
        // tokens. The style's track token becomes the thumb color, and its background token
        // becomes the track color.
        val colors = SwitchDefaults.colors(
            checkedThumbColor = viewModel.getTrackToken(ComponentState.FOCUS, true).getStringColor(backgrounds = backgrounds),
            checkedTrackColor = viewModel.getBackgroundToken(ComponentState.FOCUS, true).getStringColor(backgrounds = backgrounds),
            checkedBorderColor = viewModel.getBorderToken(ComponentState.FOCUS, true).getStringColor(backgrounds = backgrounds),
            checkedIconColor = viewModel.getIconToken(ComponentState.FOCUS, true).getStringColor(backgrounds = backgrounds),
            uncheckedThumbColor = viewModel.getTrackToken(ComponentState.FOCUS, false).getStringColor(backgrounds = backgrounds),
            uncheckedTrackColor = viewModel.getBackgroundToken(ComponentState.FOCUS, false).getStringColor(backgrounds = backgrounds),
            uncheckedBorderColor = viewModel.getBorderToken(ComponentState.FOCUS, false).getStringColor(backgrounds = backgrounds),
            uncheckedIconColor = viewModel.getIconToken(ComponentState.FOCUS, false).getStringColor(backgrounds = backgrounds),
            disabledCheckedThumbColor = viewModel.getTrackToken(ComponentState.DISABLED, true).getStringColor(backgrounds = backgrounds),
            disabledCheckedTrackColor = viewModel.getBackgroundToken(ComponentState.DISABLED, true).getStringColor(backgrounds = backgrounds),
            disabledCheckedBorderColor = viewModel.getBorderToken(ComponentState.DISABLED, true).getStringColor(backgrounds = backgrounds),
            disabledCheckedIconColor = viewModel.getIconToken(ComponentState.DISABLED, true).getStringColor(backgrounds = backgrounds),
            disabledUncheckedThumbColor = viewModel.getTrackToken(ComponentState.DISABLED, false).getStringColor(backgrounds = backgrounds),
            disabledUncheckedTrackColor = viewModel.getBackgroundToken(ComponentState.DISABLED, false).getStringColor(backgrounds = backgrounds),
            disabledUncheckedBorderColor = viewModel.getBorderToken(ComponentState.DISABLED, false).getStringColor(backgrounds = backgrounds),
            disabledUncheckedIconColor = viewModel.getIconToken(ComponentState.DISABLED, false).getStringColor(backgrounds = backgrounds),
        )
        // The offset is passed as State, so SwitchImpl reads the animated value itself and follows
        // each animation frame.
        SwitchImpl(
            viewModel = viewModel,
            backgrounds = backgrounds,
            checked = checked,
            enabled = enabled,
            colors = colors,
            thumbValue = offset.asState(),
            thumbContent = content,
            interactionSource = interactionSource,
            thumbShape = RoundedCornerShape(viewModel.cornerRadius),
        )
    }
}

/**
 * Each toggle moves the thumb over 100 ms.
 */
private val thumbAnimationSpec = TweenSpec<Float>(durationMillis = 100)

/**
 * Sizes the track from the style, colors it through the resolve helpers, and places the thumb at
 * the given pixel offset from the track's start edge.
 */
@Composable
private fun BoxScope.SwitchImpl(
    viewModel: TQSwitchStyle,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    checked: Boolean,
    enabled: Boolean,
    colors: SwitchColors,
    thumbValue: State<Float>,
    thumbContent: (@Composable () -> Unit)?,
    interactionSource: InteractionSource,
    thumbShape: Shape,
) {
    val trackColor = colors.resolveTrackColor(enabled, checked)
    val isPressed by interactionSource.collectIsPressedAsState()

    // While pressed, the thumb sits at the end position of the current state.
    val thumbOffset = if (isPressed) {
        // While pressed, the thumb jumps without animation to the pixel end position for the
        // current state. Checked uses maxThumbOffset(true); unchecked uses getThumbPadding(false).
        // On release it returns to the animated value.
        with(LocalDensity.current) {
            (if (checked) viewModel.maxThumbOffset(true) else viewModel.getThumbPadding(false)).dp.toPx()
        }
    } else {
        thumbValue.value
    }

    val trackShape = RoundedCornerShape(viewModel.cornerRadius)
    // Track width comes from initialOffset and height from trackHeight. The border is drawn before
    // the background, both with the same rounded shape.
    Box(
        modifier = Modifier
            .align(Alignment.Center)
            .width(initialOffset(viewModel, checked).dp)
            .height(viewModel.trackHeight(checked).dp)
            .border(
                viewModel.getBorderOffset(checked).dp,
                colors.resolveBorderColor(enabled, checked),
                trackShape
            )
            .background(trackColor, trackShape)
    ) {
        val thumbColor = colors.resolveThumbColor(enabled, checked)
        // The icon sits on the side away from the thumb: when checked, the thumb is at the end and
        // the check icon is at the start; when unchecked, the close icon is at the end.
        if (viewModel.showIcon) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(ComponentPaddings.toPaddingValues(viewModel.getSpacing(checked))),
                contentAlignment = if (checked) Alignment.CenterStart else Alignment.CenterEnd
            ) {
                // The tint is read directly from the style's ENABLED or DISABLED icon token, not
                // from the FOCUS-based colors passed in.
                Icon(
                    painter = painterResource((if (checked) IconDirectory.CHECK else IconDirectory.CLOSE).drawableId),
                    contentDescription = null,
                    modifier = Modifier.size(viewModel.iconSize.dp),
                    tint = viewModel.getIconToken(if (enabled) ComponentState.ENABLED else ComponentState.DISABLED, checked).getStringColor(backgrounds = backgrounds)
                )
            }
        }

        // Starts at the track's start edge and is shifted right by the rounded pixel offset. The
        // shadow's elevation and spot color come from the style, using DefaultShadowColor when the
        // color is null. The unbounded ripple has a radius of half the track height.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset { IntOffset(thumbOffset.roundToInt(), 0) }
                .shadow(
                    elevation = viewModel.colors.radius.dp,
                    shape = RoundedCornerShape(viewModel.cornerRadius),
                    clip = false,
                    spotColor = viewModel.colors.color ?: DefaultShadowColor
                )
                .indication(
                    interactionSource,
                    ripple(bounded = false, radius = (viewModel.trackHeight(checked) / 2).dp)
                )
                .requiredSize(viewModel.thumbSize.dp)
                .background(thumbColor, thumbShape),
            contentAlignment = Alignment.Center
        ) {
            // Provides the resolved icon color as LocalContentColor, so icons in the caller's
            // thumb content pick it up without an explicit tint.
            if (thumbContent != null) {
                val iconColor = colors.resolveIconColor(enabled, checked)
                CompositionLocalProvider(LocalContentColor provides iconColor, content = thumbContent)
            }
        }
    }
}

/**
 * Each resolve helper picks one of four SwitchColors fields: the enabled flag selects the normal
 * or disabled pair, then checked selects within it.
 */
private fun SwitchColors.resolveBorderColor(enabled: Boolean, checked: Boolean): Color =
    if (enabled) {
        if (checked) checkedBorderColor else uncheckedBorderColor
    } else {
        if (checked) disabledCheckedBorderColor else disabledUncheckedBorderColor
    }

private fun SwitchColors.resolveIconColor(enabled: Boolean, checked: Boolean): Color =
    if (enabled) {
        if (checked) checkedIconColor else uncheckedIconColor
    } else {
        if (checked) disabledCheckedIconColor else disabledUncheckedIconColor
    }

private fun SwitchColors.resolveThumbColor(enabled: Boolean, checked: Boolean): Color =
    if (enabled) {
        if (checked) checkedThumbColor else uncheckedThumbColor
    } else {
        if (checked) disabledCheckedThumbColor else disabledUncheckedThumbColor
    }

private fun SwitchColors.resolveTrackColor(enabled: Boolean, checked: Boolean): Color =
    if (enabled) {
        if (checked) checkedTrackColor else uncheckedTrackColor
    } else {
        if (checked) disabledCheckedTrackColor else disabledUncheckedTrackColor
    }

/**
 * Thumb travel distance in dp. For example, iconSize 12, track spacing 4, start and end padding 2
 * each, and thumb padding 2 give 12 + 4 + 2 + 2 - 4 = 16.
 */
private fun TQSwitchStyle.totalWidth(isChecked: Boolean) =
    iconSize + getTrackSpacing(isChecked) + ComponentPaddings.startPadding(getSpacing(isChecked)).value +
        ComponentPaddings.endPadding(getSpacing(isChecked)).value - getThumbPadding(isChecked) * 2

/**
 * Thumb size plus top and bottom padding; for example, 20 + 2 + 2 = 24 dp.
 */
private fun TQSwitchStyle.trackHeight(isChecked: Boolean) =
    thumbSize + ComponentPaddings.topPadding(getSpacing(isChecked)).value +
        ComponentPaddings.bottomPadding(getSpacing(isChecked)).value

/**
 * Thumb's end position in dp; with the numbers above, 2 + 16 = 18.
 */
private fun TQSwitchStyle.maxThumbOffset(isChecked: Boolean) =
    getThumbPadding(isChecked) + totalWidth(isChecked)

// Width of the track.
private fun initialOffset(viewModel: TQSwitchStyle, isChecked: Boolean) = with(viewModel) {
    // For example, thumb size 20, padding 2 and 2, border offset 1, and totalWidth 16 give 20 + 2
    // + 2 - 1 + 16 = 39. A thumb at offset 18 then ends at 38, inside the track.
    thumbSize + ComponentPaddings.startPadding(getSpacing(isChecked)).value +
        ComponentPaddings.endPadding(getSpacing(isChecked)).value - getBorderOffset(isChecked) +
        totalWidth(isChecked)
}

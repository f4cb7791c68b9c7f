/*
 * Renders a slider in one of three variants: a single value, a two-thumb range, or a stepped
 * slider over a list of labelled options, each with custom-drawn thumbs and tracks.
 * TQSliderComponent keeps the displayed value text in remembered state, and each branch rewrites
 * it on every recomposition from its own slider state, so the optional prefix/value/suffix label
 * follows the thumb. Thumbs go through SliderHandlerComponent, which tracks press and drag
 * interactions from the slider's interaction source to change color and shadow while held. Tracks
 * are drawn on a Canvas from the state's position as a fraction of its value range. Only the
 * stepped variant reports changes outward, by writing the chosen option's value into the model's
 * action and passing that action to onChange.
 */
package com.sollatra.torq_android_shared.widget.slider

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.sollatra.torq_android_shared.widget.getStringColor as semanticColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyle
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.text.TextWidget
import kotlin.math.ceil
import app.design.tokens.BoxShadowStyle as ShadowToken
import androidx.compose.material3.Slider as StepSlider

@Composable
fun TQSliderComponent(
    modifier: Modifier = Modifier,
    model: TQSliderViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onChange: ((TQActionViewData) -> Unit)? = null
) {
    val palette = SliderPalette()
    // The starting text depends on the variant: NORMAL shows the range start, RANGE shows both
    // ends, and BODY_DEFAULT starts empty. Each branch below overwrites this value during
    // composition, so the label never keeps its initial text for long.
    var sliderText by remember {
        mutableStateOf(
            when (model.variant) {
                SliderVariant.NORMAL -> model.range.first.formatValue(model)
                SliderVariant.RANGE -> model.range.toRange().formatRange(model)
                SliderVariant.BODY_DEFAULT -> ""
            }
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(palette.spacing.dp)
    ) {
        // Prefix and suffix around the current slider text
        model.valueLabel?.let { parts ->
            val labelStyle = palette.labelTypography
                .toTextStyle(semanticColor(palette.labelColor, backgrounds))
                .toSpanStyle()
            val valueStyle = palette.valueTypography
                .toTextStyle(semanticColor(palette.valueColor, backgrounds))
                .toSpanStyle()
            // One Text holds three differently styled spans. For example, valueLabel ("Volume: ",
            // "") with sliderText "5%" renders "Volume: 5%", with only "5%" in the value style.
            Text(
                text = buildAnnotatedString {
                    withStyle(labelStyle) { append(parts.first) }
                    withStyle(valueStyle) { append(sliderText) }
                    withStyle(labelStyle) { append(parts.second) }
                }
            )
        }

        when (model.variant) {
            SliderVariant.NORMAL -> {
                // The value is remembered without keys, so it starts at range.first and keeps its
                // position across recompositions even if the model passed in later has a different
                // range.
                var sliderValue by remember { mutableFloatStateOf(model.range.first) }
                val interactionSource = remember { MutableInteractionSource() }
                // Recomputed on every recomposition, so the value label above follows the thumb.
                // It starts from the range start, matching the initial text set for NORMAL.
                sliderText = sliderValue.formatValue(model)

                // onValueChange only updates local state here, so dragging this variant changes
                // the label text but never calls onChange.
                Slider(
                    value = sliderValue,
                    onValueChange = { value ->
                        sliderValue = value
                    },
                    interactionSource = interactionSource,
                    steps = model.steps,
                    thumb = {
                        SliderHandlerComponent(
                            backgrounds,
                            interactionSource,
                            palette
                        )
                    },
                    track = { state ->
                        SliderTrackComponent(
                            state = state,
                            backgrounds = backgrounds,
                            viewModel = palette
                        )
                    },
                    valueRange = model.range.toRange()
                )
            }

            SliderVariant.RANGE -> {
                // Both thumbs start at the ends of the full value range.
                var rangeValue by remember { mutableStateOf(model.range.toRange()) }
                val startInteractionSource = remember { MutableInteractionSource() }
                val endInteractionSource = remember { MutableInteractionSource() }
                sliderText = rangeValue.formatRange(model)

                // The same steps value goes to both the slider and the track, so the tick marks
                // drawn by SliderTrackComponentRange fall on the positions the thumbs snap to.
                RangeSlider(
                    value = rangeValue,
                    onValueChange = { range ->
                        rangeValue = range
                    },
                    valueRange = model.range.toRange(),
                    startInteractionSource = startInteractionSource,
                    endInteractionSource = endInteractionSource,
                    startThumb = {
                        SliderHandlerComponent(
                            backgrounds,
                            startInteractionSource,
                            palette
                        )
                    },
                    endThumb = {
                        SliderHandlerComponent(
                            backgrounds,
                            endInteractionSource,
                            palette
                        )
                    },
                    track = { rangeSliderState ->
                        SliderTrackComponentRange(
                            state = rangeSliderState,
                            backgrounds = backgrounds,
                            viewModel = palette,
                            steps = model.steps
                        )
                    },
                    steps = model.steps
                )
            }

            SliderVariant.BODY_DEFAULT -> {
                // The slider works over label indices, not values. It starts at the index of the
                // first option whose value equals model.value, for example values [a, b, c] with
                // model.value b gives 1f. If no option matches or labels is null, it falls back to
                // 0.
                var sliderValue by remember { mutableFloatStateOf((model.labels?.indexOfFirst { it.value == model.value }?.takeIf { it >= 0 } ?: 0).toFloat()) }
                val interactionSource = remember { MutableInteractionSource() }
                sliderText = sliderValue.formatValue(model)

                Row {
                    model.label?.let {
                        TextWidget(it, backgrounds = backgrounds)
                    }
                    Spacer(Modifier.weight(1f))
                    // ceil rounds any fractional position up, for example 1.2 becomes 2. Because
                    // the value range is 0 to size - 1 and the steps make the slider snap to whole
                    // numbers, the index stays within the list. With null labels, get is never
                    // reached and the label is empty.
                    val index = ceil(sliderValue).toInt()
                    val label = model.labels?.get(index)?.label ?: ""
                    Text(
                        text = label,
                        style = palette.stepLabelTypography
                            .toTextStyle(semanticColor(palette.stepLabelColor, backgrounds))
                    )
                }

                // StepSlider is the same Material Slider under an alias, used here with
                // option-index steps and the default track.
                StepSlider(
                    value = sliderValue,
                    onValueChange = {
                        sliderValue = it
                        val index = ceil(sliderValue).toInt()
                        val selected = model.labels?.get(index)
                        model.action?.let { action ->
                            action.data?.newValue = selected?.value
                            onChange?.invoke(action)
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    valueRange = model.labels.stepRange(),
                    steps = ((model.labels?.size ?: 2) - 2).coerceAtLeast(0),
                    thumb = {
                        SliderHandlerComponent(
                            backgrounds,
                            interactionSource,
                            palette
                        )
                    }
                )
            }
        }
    }
}

/**
 * Integer mode truncates toward zero with toInt, so 2.9 shows as "2". Otherwise the Float's
 * default string is used, for example "2.5". The suffix is appended in both cases, for example
 * "2.5%".
 */
private fun Float.formatValue(model: TQSliderViewData): String {
    val formatted = if (model.isInteger) {
        this.toInt().toString()
    } else {
        "$this"
    }
    return formatted + model.suffix
}

/**
 * For example, 10f..40f with suffix "kg" formats as "10kg - 40kg".
 */
private fun ClosedFloatingPointRange<Float>.formatRange(model: TQSliderViewData): String {
    return start.formatValue(model) + " - " + endInclusive.formatValue(model)
}

/**
 * Maps a value to its 0..1 position within start..end. For example, 4 in 0..10 gives 0.4. If start
 * equals end, the divisor is zero and the float result is NaN.
 */
private fun normalize(value: Float, start: Float, end: Float): Float = (value - start) / (end - start)

private fun SliderState.activeFraction(): Float =
    normalize(value, valueRange.start, valueRange.endInclusive)

private fun RangeSliderState.activeEndFraction(): Float =
    normalize(activeRangeEnd, valueRange.start, valueRange.endInclusive)

private fun RangeSliderState.activeStartFraction(): Float =
    normalize(activeRangeStart, valueRange.start, valueRange.endInclusive)

/**
 * The range of option indices: null labels give 0..1, one label gives 0..0, and three labels give
 * 0..2.
 */
private fun List<SliderOption>?.stepRange(): ClosedFloatingPointRange<Float> = 0f..(this?.size?.minus(1)?.toFloat() ?: 1f)

private fun Pair<Float, Float>.toRange(): ClosedFloatingPointRange<Float> = first..second

@Composable
fun SliderHandlerComponent(
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    interactionSource: MutableInteractionSource,
    viewModel: SliderPalette
) {
    val size = viewModel.thumbSize.dp
    val borderWidth = viewModel.thumbBorderWidth.dp
    val borderColor = viewModel.thumbBorderColor()
    val border = BorderStroke(borderWidth, semanticColor(borderColor, backgrounds))
    val shadow = viewModel.thumbShadow
    SliderHandlerComponent(
        interactionSource = interactionSource,
        size = size,
        activeColor = semanticColor(viewModel.thumbColor(ComponentState.ACTIVE), backgrounds),
        enabledColor = semanticColor(viewModel.thumbColor(ComponentState.ENABLED), backgrounds),
        border = border,
        shadow = shadow
    )
}

@Composable
fun SliderHandlerComponent(
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    size: Dp,
    activeColor: Color,
    enabledColor: Color,
    border: BorderStroke? = null,
    shadow: ShadowToken? = null
) {
    // Pressed or dragged interactions that are still in progress
    val interactions = remember { mutableStateListOf<Interaction>() }
    // Keyed on the source, so a new source restarts collection. Each Release or Cancel removes the
    // Press or Start object it refers to, so the list is non-empty only while a press or drag on
    // this thumb is in progress.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
                is DragInteraction.Start -> interactions.add(interaction)
                is DragInteraction.Stop -> interactions.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.remove(interaction.start)
            }
        }
    }
    // A 50 percent corner radius on the square thumb gives a circle.
    val shape = RoundedCornerShape(50)
    val handleModifier = Modifier
        .size(DpSize(size, size))
        .indication(interactionSource, ripple(bounded = false, radius = size))
        .hoverable(interactionSource)
    // While held, the elevation drops to 1dp so the thumb looks pressed. At rest, the token's
    // radius is used as the elevation. clip is false so the shadow does not clip the thumb's
    // content.
    val shadowModifier = if (shadow != null) {
        Modifier.shadow(
            elevation = if (interactions.isNotEmpty()) 1.dp else shadow.radius.dp,
            shape = shape,
            clip = false,
            spotColor = shadow.color ?: DefaultShadowColor
        )
    } else {
        Modifier
    }
    // Modifier order sets the drawing order: the shadow is drawn before the background fill so it
    // sits behind it, and the border is applied last so it draws on top of the fill.
    Spacer(
        handleModifier
            .then(shadowModifier)
            .background(if (interactions.isNotEmpty()) activeColor else enabledColor, shape)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
    )
}

@Composable
private fun SliderTrackComponent(
    state: SliderState,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    viewModel: SliderPalette
) {
    // Maps palette tokens to resolved colors for the current background, then delegates to the
    // public overload.
    val height = viewModel.trackHeight.dp
    val inactiveColor = viewModel.trackColor(false)
    SliderTrackComponent(
        sliderState = state,
        modifier = modifier,
        height = height,
        inactiveColor = semanticColor(inactiveColor, backgrounds),
        activeColor = semanticColor(viewModel.trackColor(true), backgrounds),
        isRounded = viewModel.isRoundedTrack
    )
}

@Composable
fun SliderTrackComponent(
    sliderState: SliderState,
    modifier: Modifier = Modifier,
    height: Dp,
    inactiveColor: Color,
    activeColor: Color,
    isRounded: Boolean = true
) {
    // The canvas is exactly as tall as the track, and the stroke width equals that height, so each
    // line fills the canvas vertically along its centre.
    Canvas(modifier.fillMaxWidth().height(height)) {
        val start = Offset(0f, center.y)
        val end = Offset(size.width, center.y)
        val strokeWidth = height.toPx()
        drawLine(
            inactiveColor,
            start,
            end,
            strokeWidth,
            if (isRounded) StrokeCap.Round else StrokeCap.Square
        )
        val activeStart = Offset(start.x, center.y)
        // The active segment runs from the left edge to the value's fraction of the width. For
        // example, a 300px width, range 0..10 and value 4 give a fraction of 0.4, so the segment
        // ends at 120px.
        val activeEnd = Offset((end.x - start.x) * sliderState.activeFraction(), center.y)
        drawLine(
            activeColor,
            activeStart,
            activeEnd,
            strokeWidth,
            if (isRounded) StrokeCap.Round else StrokeCap.Square
        )
    }
}

@Composable
private fun SliderTrackComponentRange(
    state: RangeSliderState,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    viewModel: SliderPalette,
    steps: Int = 5
) {
    val height = viewModel.trackHeight.dp
    val inactiveToken = viewModel.trackColor(false)
    val inactiveColor = semanticColor(inactiveToken, backgrounds)
    val activeColor = semanticColor(viewModel.trackColor(true), backgrounds)
    // Unlike the single-value track, this one is drawn inline because it also places tick marks,
    // and it needs both thumb fractions.
    Canvas(modifier.fillMaxWidth().height(height)) {
        val start = Offset(0f, center.y)
        val end = Offset(size.width, center.y)
        val tickSize = viewModel.tickSize.dp.toPx()
        val strokeWidth = height.toPx()
        drawLine(
            inactiveColor,
            start,
            end,
            strokeWidth,
            if (viewModel.isRoundedTrack) StrokeCap.Round else StrokeCap.Square
        )
        val startFraction = state.activeStartFraction()
        val endFraction = state.activeEndFraction()
        val activeStart = Offset((end.x - start.x) * startFraction, center.y)
        val activeEnd = Offset((end.x - start.x) * endFraction, center.y)
        // These match the x of activeStart and activeEnd, since start.x is 0. They are kept as
        // plain floats for the tick range check below.
        val activeStartX = lerp(start.x, end.x, startFraction)
        val activeEndX = lerp(start.x, end.x, endFraction)
        // The line is drawn from the end thumb back to the start thumb. A line's direction does
        // not affect how it looks.
        drawLine(
            activeColor,
            activeEnd,
            activeStart,
            strokeWidth,
            if (viewModel.isRoundedTrack) StrokeCap.Round else StrokeCap.Square
        )
        // One tick at each end plus one per step, highlighted inside the active range
        for (i in 0 until steps + 2) {
            // Ticks are spread evenly over the full width. For example, 3 steps give 5 ticks at 0,
            // 0.25, 0.5, 0.75 and 1 of the width.
            val tickX = lerp(start.x, end.x, i.toFloat() / (steps + 1))
            // The range check includes both ends, so the ticks under both thumbs take the active
            // color.
            val tickColor = if (tickX in activeStartX..activeEndX) activeColor else inactiveColor
            drawCircle(tickColor, tickSize / 2, Offset(tickX, center.y))
        }
    }
}

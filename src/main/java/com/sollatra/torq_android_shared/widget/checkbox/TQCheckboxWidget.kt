/*
 * Compose checkbox widgets. TQCheckbox keeps no state: it draws a rounded box whose colours, size
 * and tick come from the given ComponentPaddings, and it reports a toggle through onValueChange.
 * The first TQCheckboxComponent keeps the checked value in remembered state and wraps the box in a
 * clickable row with an optional label. A row click flips that state, then calls
 * onSelectionChanged and then onValueChange. A click on the inner box sets the state and calls
 * only onValueChange. The model overload maps those two callbacks onto the value and isChecked
 * fields of a TQCheckboxViewData.
 */
package com.sollatra.torq_android_shared.widget.checkbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.icons.renderComponent
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyle
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.getStringColor
import java.util.UUID

/**
 * Checkbox box with an animated tick, toggled through [onValueChange].
 */
@Composable
fun TQCheckbox(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    checked: Boolean,
    onValueChange: ((Boolean) -> Unit),
    state: ComponentState = ComponentState.ENABLED,
    translate: SizeTranslate = SizeTranslate.SMALL,
    paddings: ComponentPaddings = ComponentPaddings()
) {
    // Density is read here during composition because computeSlideOffset runs later, inside the
    // animation's offset lambda.
    val density = LocalDensity.current
    // The row clip, the box fill and the border all use this one radius, so the pressed area
    // matches the drawn box.
    val checkboxCornerRadius = paddings.cornerRadius(translate)
    val shape = RoundedCornerShape(checkboxCornerRadius.dp)
    // Only DISABLED stops toggling. Every other state stays clickable.
    val enabled = state != ComponentState.DISABLED
    // toggleable passes the negation of checked to onValueChange. The tick only changes when the
    // caller sends a new checked value back in.
    Row(
        modifier = modifier
            .clip(shape)
            .toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = onValueChange
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Both colours depend on the state and checked pair and are resolved against the
        // backgrounds surface.
        val boxBackgroundColor = paddings.backgroundColor(state, checked).getStringColor(backgrounds)
        val boxBorderColor = paddings.borderColor(state, checked).getStringColor(backgrounds)

        Box(
            modifier = Modifier
                .size(paddings.boxSize(translate).dp)
                .background(boxBackgroundColor, shape)
                .border(
                    width = paddings.borderWidth().dp,
                    color = boxBorderColor,
                    shape = shape
                )
                .padding(3.dp),
            contentAlignment = Alignment.Center,
        ) {

            // On enter, the tick slides in from the left while it widens from the start edge, both
            // over 200 ms. On exit it only fades.
            androidx.compose.animation.AnimatedVisibility(
                visible = checked,
                // animate enter/exit slide move
                enter =
                    slideInHorizontally(
                        animationSpec = tween(durationMillis = 200),
                        initialOffsetX = { fullWidth ->
                            computeSlideOffset(density, paddings, translate, fullWidth)
                        }
                    ) + expandHorizontally(
                        animationSpec = tween(durationMillis = 200),
                        expandFrom = Alignment.Start
                    ),
                exit = fadeOut(),
                content = {
                    renderComponent(
                        backgrounds = backgrounds, source = IconDirectory.CHECK.id,
                        translate = paddings.iconSize(state, checked)
                    )
                })
        }
    }
}

/**
 * The offset ignores fullWidth and uses half the box size, negated. For example, a box size of 20
 * gives -10 dp, which is -20 px at density 2.
 */
private fun computeSlideOffset(density: Density, paddings: ComponentPaddings, translate: SizeTranslate, fullWidth: Int): Int {
    return with(density) {
        val slideFactor = paddings.boxSize(translate) * -0.5
        slideFactor.dp.roundToPx()
    }
}

/**
 * Checkbox with an optional label.
 *
 * @param checked initial checked value
 * @param onSelectionChanged event listener triggered after the checkbox row is clicked
 */
@Composable
fun TQCheckboxComponent(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    id: String = UUID.randomUUID().toString(),
    label: String? = null,
    state: ComponentState = ComponentState.ENABLED,
    translate: SizeTranslate = SizeTranslate.SMALL,
    checked: Boolean = false,
    onValueChange: ((Boolean) -> Unit),
    onChecked: ((Boolean) -> Unit)? = null,
    onSelectionChanged: ((Boolean) -> Unit)? = null
) {
    // A fresh ComponentPaddings is built on each composition and passed down, so the row and the
    // box read the same sizes.
    val paddings = ComponentPaddings()
    // The remember has no key, so the checked parameter only reaches this state through the
    // LaunchedEffect below.
    val checkedState = remember { mutableStateOf(checked) }
    // The state is set before the callbacks run, so both listeners get the new value.
    // onSelectionChanged always runs first.
    fun onCheckboxClick() {
        checkedState.setChecked(!checkedState.isChecked())
        onSelectionChanged?.invoke(checkedState.isChecked())
        onValueChange.invoke(checkedState.isChecked())
    }

    // The inner box's toggle goes through this path, which never calls onSelectionChanged.
    fun onCheckedChange(checked: Boolean) {
        checkedState.setChecked(checked)
        onValueChange.invoke(checked)
    }

    // This runs on first composition and again whenever id changes. It resets the state to checked
    // and reports that value to onChecked. With the default id, a new UUID is made on each call,
    // so the effect restarts on every recomposition.
    LaunchedEffect(id) {
        checkedState.setChecked(checked)
        onChecked?.invoke(checked)
    }

    // ripple shape of the whole row
    val borderShape = RoundedCornerShape(paddings.cornerRadius(translate).dp)

    // label.toString() gives the tag "null" when no label is passed. IntrinsicSize.Max makes the
    // row as tall as its tallest child.
    Row(
        modifier = modifier
            .testTag(label.toString())
            .height(IntrinsicSize.Max)
            .rippleClickable(
                shape = borderShape,
                onClick = ::onCheckboxClick
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(paddings.spacing().dp),
    ) {

        // The box gets the same size as its own Box, plus the id as a test tag for lookups in
        // tests.
        TQCheckbox(
            modifier = Modifier
                .size(paddings.boxSize(translate).dp)
                .testTag(id),
            backgrounds = backgrounds,
            checked = checkedState.isChecked(),
            onValueChange = ::onCheckedChange,
            state = state,
            translate = translate,
            paddings = paddings
        )

        // A null or empty label draws no Text, so the row holds only the box.
        if (!label.isNullOrEmpty()) {
            Text(
                text = label,
                modifier = Modifier
                    .padding(paddings.labelPadding(translate).toPaddingValues())
                    .testTag(label),
                style = paddings.labelTypography(translate)
                    .toTextStyle(paddings.labelColor().getStringColor(backgrounds))
            )
        }
    }
}

/**
 * The model's fields are passed straight through, and changes are written back into the same model
 * object.
 */
@Composable
fun TQCheckboxComponent(
    modifier: Modifier = Modifier,
    model: TQCheckboxViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onValueChange: ((Boolean) -> Unit),
    onChecked: ((Boolean) -> Unit)? = null
) {

    // Stores the value as the string "true" or "false" before forwarding it.
    fun onDataCheckedChange(checked: Boolean) {
        model.value = checked.toString()
        onValueChange.invoke(checked)
    }

    // Only a row click reaches this, so a toggle through the inner box leaves isChecked as it was.
    fun onDataSelectionChanged(checked: Boolean) {
        model.isChecked = checked
    }

    TQCheckboxComponent(
        modifier = modifier,
        backgrounds = backgrounds,
        id = model.id,
        label = model.label,
        state = model.state,
        translate = model.translate,
        checked = model.isChecked,
        onValueChange = ::onDataCheckedChange,
        onChecked = onChecked,
        onSelectionChanged = ::onDataSelectionChanged
    )
}

private fun MutableState<Boolean>.setChecked(checked: Boolean) {
    this.value = checked
}

private fun MutableState<Boolean>.isChecked(): Boolean {
    return this.value
}

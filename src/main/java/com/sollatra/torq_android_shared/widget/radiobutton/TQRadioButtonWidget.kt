/*
 * Draws a themed radio button row: a Material3 radio button, a label and optional trailing
 * content. The view-data overload unpacks its model into the parameter overload and wraps the
 * checked callback. The parameter overload keeps a local selection that starts from isSelected. A
 * tap on the row or on the button flips that selection, reports it through onCheckedChange, and
 * then passes any action to onAction. Sizes, padding and colors all come from a
 * TQRadioButtonStyle.
 */
package com.sollatra.torq_android_shared.widget.radiobutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import androidx.compose.material3.Text
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import java.util.UUID

/**
 * Wraps the Material3 radio button with colors taken from the style. Selected and unselected share
 * the ACTIVE token, and both disabled colors share the DISABLED token, each resolved against the
 * given backgrounds. The icon size is the style's icon size in dp.
 */
@Composable
internal fun TQRadioButton(
    selected: Boolean,
    style: TQRadioButtonStyle = TQRadioButtonStyle(),
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: () -> Unit
) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = Modifier.size(style.getIconSize().dp),
        colors = RadioButtonColors(
            selectedColor = style.getColorToken(ComponentState.ACTIVE, true)
                .getStringColor(backgrounds),
            unselectedColor = style
                .getColorToken(ComponentState.ACTIVE, true)
                .getStringColor(backgrounds),
            disabledSelectedColor = style.getColorToken(ComponentState.DISABLED, false)
                .getStringColor(backgrounds),
            disabledUnselectedColor = style.getColorToken(ComponentState.DISABLED, false)
                .getStringColor(backgrounds)
        )
    )
}

/**
 * Maps the view data onto the parameter overload. The checked callback first writes the new value
 * as a string into the action's data, then calls onChecked. The inner click handler calls
 * onCheckedChange before onAction, so the action that reaches onAction already holds the new
 * value, for example "true".
 */
@Composable
fun TQRadioButtonComponent(
    modifier: Modifier = Modifier,
    model: TQRadioButtonViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onChecked: ((Boolean) -> Unit)? = null
) {
    TQRadioButtonComponent(
        modifier = modifier,
        id = model.id,
        label = model.label,
        isSelected = model.isSelected,
        action = model.action,
        backgrounds = backgrounds,
        onAction = onAction,
        onCheckedChange = { checked ->
            model.action?.data?.newValue = checked.toString()
            onChecked?.invoke(checked)
        },
        size = model.size
    )
}

/**
 * If no id is passed, the default creates a new UUID each time this composes, so the effect keyed
 * on id runs again each time.
 */
@Composable
fun TQRadioButtonComponent(
    modifier: Modifier = Modifier,
    id: String = UUID.randomUUID().toString(),
    label: String? = null,
    isSelected: Boolean = false,
    action: TQActionViewData? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    size: SizeTranslate = SizeTranslate.LARGE,
    content: @Composable (() -> Unit)? = null
) {
    // A fresh style is built on each composition, and every size, radius, spacing and color below
    // reads from it.
    val style = TQRadioButtonStyle()
    // Seeded from isSelected and updated again whenever isSelected or id changes.
    var isSelectedState by remember { mutableStateOf(isSelected) }
    // Re-sync the local selection with the incoming value whenever the id or isSelected changes
    LaunchedEffect(id, isSelected) {
        isSelectedState = isSelected
    }
    // The whole row is clickable, not only the icon. A click flips the state instead of setting
    // it, so tapping a selected row turns it from true to false and reports false. A null label
    // gives the test tag "null".
    Row(
        modifier = modifier
            .testTag(label.toString())
            .rippleClickable(
                onClick = {
                    isSelectedState = !isSelectedState
                    onCheckedChange?.invoke(isSelectedState)
                    action?.let { safeAction ->
                        onAction?.invoke(safeAction)
                    }
                },
                shape = RoundedCornerShape(style.getCornerRadius().dp)
            )
            .height(IntrinsicSize.Max)
            .padding(start = style.getPadding().dp, top = style.getTopPadding().dp)
            .semantics {
                // Tells accessibility services to treat the whole row as one radio button.
                role = Role.RadioButton
            },
        horizontalArrangement = Arrangement.spacedBy(style.getSpacing().dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button's own onClick runs the same flip, report and action steps as the row. A tap
        // on the icon is handled here rather than by the row.
        TQRadioButton(
            selected = isSelectedState,
            style = style,
            backgrounds = backgrounds,
            onClick = {
                isSelectedState = !isSelectedState
                onCheckedChange?.invoke(isSelectedState)
                action?.let { safeAction ->
                    onAction?.invoke(safeAction)
                }
            },
        )
        // When content is present, the weight makes the label take only the width left after the
        // content is measured. Without content, fillMaxWidth fills the rest of the row. A null
        // label shows as empty text.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .modifierIf(content != null, Modifier.weight(1f)),
            text = label.orEmpty(),
            style = style.getTextStyle(size).getTypographyStyle(ColorDictionary.FOREGROUND_DEFAULT.getColor(backgrounds))
        )
        // Optional content is placed last, after the label, at the end of the row.
        content?.invoke()
    }
}

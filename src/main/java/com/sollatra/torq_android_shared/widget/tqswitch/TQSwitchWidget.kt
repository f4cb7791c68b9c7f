/*
 * Draws a switch row, an optional label followed by CustomSwitch styled by TQSwitchStyle, and
 * keeps a local checked state seeded from the model. A toggle writes the new value to both the
 * model and the local state before handing the model's action to onAction, which keeps the model
 * and the drawn switch in step.
 */
package com.sollatra.torq_android_shared.widget.tqswitch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyle
import com.sollatra.torq_android_shared.widget.getStringColor

@Composable
internal fun TQSwitchComponent(
    modifier: Modifier = Modifier,
    model: TQSwitchViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    val style = TQSwitchStyle(showIcon = model.showIcon)

    // remember has no key, so this state survives recomposition. The LaunchedEffect below resets
    // it when a model with a different id arrives.
    val isChecked = remember { mutableStateOf(model.isChecked) }

    LaunchedEffect(model.id) {
        isChecked.value = model.isChecked
        model.value = model.isChecked.toString()
    }

    // Only the field with this exact id fills the width and packs its children at the start. Every
    // other switch places the label and the switch 8dp apart, using getTrackPadding.
    val actualModifier =
        if (model.fieldId == "refinement-exclude-toggle") {
            modifier.fillMaxWidth()
        } else {
            modifier
        }

    Row(
        modifier = actualModifier,
        horizontalArrangement = if (model.fieldId == "refinement-exclude-toggle") {
            Arrangement.Start
        } else {
            Arrangement.spacedBy(style.getTrackPadding().dp)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        model.label?.takeIf { it.isNotEmpty() }?.let {
            Text(
                text = it,
                style = style.labelTextStyle.toTextStyle(color = style.labelToken.getStringColor(backgrounds = backgrounds))
            )
        }

        CustomSwitch(
            viewModel = style,
            backgrounds = backgrounds,
            checked = isChecked.value,
            onCheckedChange = { checked ->
                model.value = checked.toString()
                isChecked.value = checked
                // The action is only updated when someone listens for it
                onAction?.invoke(model.action.apply {
                    this.data?.showLoading = true
                    this.data?.newValue = checked.toString()
                })
            }
        )
    }
}

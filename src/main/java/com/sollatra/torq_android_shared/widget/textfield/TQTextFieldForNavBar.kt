/*
 * Wraps a single-line outlined field around a text-field view data for use in a toolbar. Every
 * edit and the clear tap go through one local update function, which keeps the field's state, the
 * model's value and the caller's callback in step. Focus changes are reported separately as the
 * write mode. Colours come from fixed token names resolved against the bar's background.
 */
package com.sollatra.torq_android_shared.widget.textfield

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.widget.textfield.TQInputType.Companion.sanitizeInput

/**
 * The search field of a navigation bar (the drill-down toolbar): one line, its typed text kept in
 * the model's value and handed to [onTextFieldChange]; the clear icon empties it and reports the
 * clear action; [onWriteModeUpdate] hears whether the field is being written in (focused). Its
 * colours follow the bar's [backgrounds].
 */
@Composable
fun TQTextFieldForNavBarFromData(
    modifier: Modifier = Modifier,
    data: TQTextFieldViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onTextFieldChange: (String) -> Unit,
    onAction: ((TQActionViewData?) -> Unit)? = null,
    onWriteModeUpdate: ((Boolean) -> Unit)? = null,
) {
    // Remembered per data.id and seeded from the model value, so a new model resets the shown
    // text.
    var text by remember(data.id) { mutableStateOf(data.value) }

    // The order matters: the local state is set first for redraw, then the model so it survives,
    // then the caller is told.
    fun update(newText: String) {
        text = newText
        data.value = newText
        onTextFieldChange(newText)
    }

    // Input is first sanitised for the input type, then cut to maxLength. For example, with
    // maxLength 5, pasting "abcdefg" gives "abcde". The field is disabled only for the DISABLED
    // variant.
    OutlinedTextField(
        value = text,
        onValueChange = { input ->
            val sanitized = data.inputType.sanitizeInput(input)
            update(data.maxLength?.let { sanitized.take(it) } ?: sanitized)
        },
        modifier = modifier
            .testTag(data.fieldId ?: data.id)
            .onFocusChanged { onWriteModeUpdate?.invoke(it.isFocused) },
        enabled = data.variant != ComponentState.DISABLED,
        singleLine = true,
        placeholder = data.placeholder?.let { { Text(it) } },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        trailingIcon = if (data.showClearIcon && text.isNotEmpty()) {
            {
                // The icon shows only when clearing is enabled and there is text. A tap sends the
                // empty string through update first, then reports the clear action if the model
                // has one.
                IconButton(onClick = {
                    update("")
                    data.clearAction?.let { onAction?.invoke(it) }
                }) {
                    Icon(Icons.Filled.Clear, contentDescription = "Clear")
                }
            }
        } else null,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = getStringColor("foregrounddefault", backgrounds),
            unfocusedTextColor = getStringColor("foregrounddefault", backgrounds),
            focusedBorderColor = getStringColor("accentdefault", backgrounds),
            unfocusedBorderColor = getStringColor("borderdefault", backgrounds)
        )
    )
}

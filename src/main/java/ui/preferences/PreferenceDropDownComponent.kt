/*
 * Draws a settings row with a title and a button that shows the current choice and opens a
 * drop-down list of values. Whether the list is open is held in one saveable Boolean state.
 * isExpanded reads it, and it changes only through expandMenu and collapseMenu, which call
 * setExpanded. Picking an item closes the list first and then passes the value to the optional
 * callback.
 */
package ui.preferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import composecolors.themeColor
import extensions.empty

@Composable
fun PreferenceDropDownComponent(
    title: String,
    values: List<String>,
    selected: String?,
    onItemSelected: ((String) -> Unit)? = null
) {
    // This state is created once for the composable and shared by the button, the menu and every
    // item handler, so they all read and write the same open flag.
    val expandedState = rememberExpandedState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(themeColor(ColorUtils.tqBackground))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a weight of 2f, the title takes the row width left over after the unweighted button
        // has been measured.
        Text(
            text = title,
            modifier = Modifier.weight(2f),
            fontSize = 16.sp,
        )
        Box(modifier = Modifier.wrapContentWidth()) {
            // The button is disabled while selected is null, so the list cannot be opened until a
            // selection exists.
            TextButton(
                modifier = Modifier.wrapContentWidth(),
                enabled = selected != null,
                onClick = { expandMenu(expandedState) },
                content = {
                    TextButtonContent(selected)
                }
            )
            // With clipping turned off, the popup may extend past the screen edges instead of
            // being kept inside them.
            DropdownMenu(
                expanded = isExpanded(expandedState),
                onDismissRequest = { collapseMenu(expandedState) },
                properties = PopupProperties(clippingEnabled = false),
                content = {
                    values.forEach {
                        // There is one item for each entry in values. Duplicate strings give
                        // duplicate items that report the same value.
                        DropdownMenuItem(onClick = {
                            selectItem(onItemSelected, it, expandedState)
                        }, content = {
                            DropdownItemText(it)
                        })
                    }
                }
            )
        }
    }
}

@Composable
private fun rememberExpandedState(): MutableState<Boolean> {
    // rememberSaveable keeps the open flag across configuration changes, so a menu that was open
    // stays open after the activity is recreated.
    return rememberSaveable { mutableStateOf(false) }
}

private fun isExpanded(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun expandMenu(state: MutableState<Boolean>) {
    setExpanded(state, true)
}

private fun collapseMenu(state: MutableState<Boolean>) {
    setExpanded(state, false)
}

/**
 * The menu is collapsed before the callback runs, so it closes even when onItemSelected is null.
 */
private fun selectItem(onItemSelected: ((String) -> Unit)?, it: String, expandedState: MutableState<Boolean>) {
    collapseMenu(expandedState)
    onItemSelected?.invoke(it)
}

@Composable
private fun DropdownItemText(it: String) {
    Text(
        it,
        color = themeColor(ColorUtils.tqTextPrimary)
    )
}

@Composable
private fun TextButtonContent(selected: String?) {
    // When selected is null, the label falls back to String.empty() beside the arrow icon.
    Text(
        selected ?: String.empty(),
        modifier = Modifier.wrapContentWidth(),
        color = themeColor(ColorUtils.tqTextPrimary)
    )
    Icon(
        Icons.Default.ArrowDropDown,
        contentDescription = null,
        modifier = Modifier.size(30.dp),
        tint = themeColor(ColorUtils.tqBrand)
    )
}

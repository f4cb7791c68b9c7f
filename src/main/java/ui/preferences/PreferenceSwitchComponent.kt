/*
 * Draws one settings row in Compose: the header text on the left and a switch on the right,
 * vertically centred. The switch shows only the isChecked value passed in and reports each toggle
 * to onToggleChanged, so it moves only when the caller recomposes with the new value.
 */
package ui.preferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import composecolors.themeColor

/** A settings row: the header takes the width, then a switch (greyed out and fixed when not enabled). */
@Composable
fun PreferenceSwitchComponent(
    header: String,
    isChecked: Boolean,
    isEnabled: Boolean,
    onToggleChanged: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(themeColor(ColorUtils.tqBackground))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 2f is the only weight in the row, so the text takes all the width the switch
        // leaves, whatever the number.
        Text(
            text = header,
            modifier = Modifier.weight(2f),
            fontSize = 16.sp,
        )
        Switch(checked = isChecked, onCheckedChange = onToggleChanged, enabled = isEnabled)
    }
}

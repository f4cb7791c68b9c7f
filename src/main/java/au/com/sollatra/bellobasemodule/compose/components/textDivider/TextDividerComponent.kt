/*
 * Draws a full-width horizontal divider one dp thick inside a Column, coloured by passing the
 * Divider entry of ColorUtils through getColor. The preview function renders that same divider
 * without a background so it can be inspected in the design tool.
 */
package au.com.sollatra.bellobasemodule.compose.components.textDivider

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor

@Composable
fun TextDividerComponent() {

    Column(modifier = Modifier) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = getColor(ColorUtils.Divider),
            thickness = 1.dp
        )
    }

}

@Preview(showBackground = false)
@Composable
fun TextDividerComponentPreview() {
    TextDividerComponent()
}

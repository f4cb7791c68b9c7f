/*
 * Wraps the text divider in a companion function, so callers reach it as
 * TextDividerComponentHelper.GetTextDividerComponent().
 */
package au.com.sollatra.bellobasemodule.compose.components.textDivider

import androidx.compose.runtime.Composable

class TextDividerComponentHelper {
    companion object {
        @Composable
        fun GetTextDividerComponent() {
            TextDividerComponent()
        }
    }
}

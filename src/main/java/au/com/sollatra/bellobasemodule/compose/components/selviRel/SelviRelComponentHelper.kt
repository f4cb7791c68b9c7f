package au.com.sollatra.bellobasemodule.compose.components.selviRel

import androidx.compose.runtime.Composable

/**
 * Holds no state; the divider takes no parameters, so every call draws the same line.
 */
class SelviRelComponentHelper {
    companion object {
        @Composable
        fun GetSelviRelComponent() {
            SelviRelComponent()
        }
    }
}

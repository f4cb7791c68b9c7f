/*
 * Holds a close icon drawn as a white filled close glyph, plus a stored composable lambda that
 * draws that same icon wherever a content slot is expected.
 */
package au.com.sollatra.buyingmodule.ui.threeSixty

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.filled.Close

object CloseIconComposables {

    /**
     * A ready-made slot value, so callers can pass the icon without writing their own lambda.
     */
    val closeIconLambda: @Composable () -> Unit = { CloseIcon() }

    @Composable
    fun CloseIcon() {
        Icon(
            Icons.Filled.Close,
            contentDescription = "Close",
            tint = Color.White,
        )
    }
}

package bottomsheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BottomSheetComposables {

    /**
     * Handle displayed in the bottom sheet, a 32 x 4 dp spacer
     */
    val handleLambda: @Composable () -> Unit = { bottomSheetHandle() }

    @Composable
    private fun bottomSheetHandle() {
        // Sets the size only; the spacer draws nothing unless a caller adds a background or shape.
        Spacer(modifier = Modifier.Companion.size(32.dp, 4.dp))
    }

}

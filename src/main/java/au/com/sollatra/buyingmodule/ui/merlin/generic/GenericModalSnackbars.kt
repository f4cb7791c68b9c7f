package au.com.sollatra.buyingmodule.ui.merlin.generic

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.CustomColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor as toColor
import com.sollatra.torq_android_shared.utils.dictionary.getCustomColor as toCustomColor

/**
 * Snackbar content for the generic modal
 */
object GenericModalSnackbars {

    /**
     * Shows the snackbar with inverted background colors
     */
    val snackbarLambda: @Composable (SnackbarData) -> Unit =
        { snackbar ->
            Snackbar(
                snackbarData = snackbar,
                containerColor = CustomColorDictionary.BACKGROUND_INVERTED.toCustomColor(),
                contentColor = ColorDictionary.FOREGROUND_DEFAULT.toColor(),
            )
        }
}

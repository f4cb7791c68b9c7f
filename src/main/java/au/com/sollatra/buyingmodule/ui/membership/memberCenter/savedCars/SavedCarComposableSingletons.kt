/*
 * Holds one composable lambda that draws a close icon. The icon has 16 dp of padding on the top
 * and end, and its tint comes from the secondary text color. Because the lambda lives in an
 * object, the same instance is reused wherever it is referenced.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import app.compose.helpers.ComposeColors

/**
 * @see SavedCarFragment
 */
object SavedCarComposableSingletons {
     /**
      * Created once, when the object is first initialized. The content description gives
      * accessibility services a label for the icon.
      */
     val closeIconLambda: @Composable () -> Unit = {
        val endPadding = 16.dp
        Icon(imageVector = Icons.Default.Close,
            contentDescription = "Cerrar",
            modifier = Modifier.padding(top = 16.dp, end = endPadding),
            tint = ComposeColors.colorOf(ColorUtils.tqTextSecondary))
    }
}

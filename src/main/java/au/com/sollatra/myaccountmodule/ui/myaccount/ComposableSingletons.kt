package au.com.sollatra.myaccountmodule.ui.myaccount

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An object's val is initialised once, so every read of lambda1 yields the same instance.
 */
object ComposableSingletons {

    // Fixed-size 32x4 dp placeholder used as the bottom sheet's drag handle.
    val lambda1: @Composable () -> Unit = {
        Spacer(modifier = Modifier.size(32.dp, 4.dp))
    }
}

/*
 * Provides two shared composable lambdas: one draws nothing, and the other draws a close icon
 * labelled with the close string resource and tinted with the link colour.
 */
package au.com.sollatra.globalapp.ui.preferences.colormode

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.helpers.ComposeColors
import au.com.sollatra.R
import au.com.sollatra.basemodule.compose.utils.ColorUtils

object ColorModeComposables {

    /**
     * This single lambda instance serves any caller that needs a composable slot filled with
     * nothing.
     */
    val emptyLambda: @Composable () -> Unit = { emptyContent() }

    @Composable
    private fun emptyContent() {
        // empty
    }

    val closeIconLambda: @Composable () -> Unit = { closeIconContent() }

    @Composable
    private fun closeIconContent() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(id = R.string.action_close),
            tint = ComposeColors.color(colorId = ColorUtils.tqLink),
        )
    }
}

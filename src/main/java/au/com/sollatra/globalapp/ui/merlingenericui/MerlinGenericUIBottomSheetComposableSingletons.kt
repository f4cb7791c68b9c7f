/*
 * Keeps the bottom sheet's slot contents as lambdas stored once in an object, so every caller
 * passes the same instance. Each lambda reads its string resource and colour when it is composed,
 * not when the object is created.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.sollatra.R
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import app.compose.helpers.ComposeColors.resolveColor

/**
 * Cached composable slot contents used by the Merlin generic UI bottom sheet.
 */
internal object MerlinGenericUIBottomSheetComposableSingletons {

    /**
     * Label and placeholder slots all use the secondary text colour, resolved during composition
     * through resolveColor.
     */
    val urlLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.merlin_generic_ui_url_label),
            color = resolveColor(ColorUtils.tqTextSecondary),
        )
    }

    val urlPlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.merlin_generic_ui_url_placeholder),
            color = resolveColor(ColorUtils.tqTextSecondary),
        )
    }

    /**
     * The HTTP method names are literal strings, so unlike the other slots they come from no
     * string resource.
     */
    val getLabel: @Composable () -> Unit = {
        Text("GET")
    }

    val postLabel: @Composable () -> Unit = {
        Text("POST")
    }

    val bodyLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.merlin_generic_ui_body_label),
            color = resolveColor(ColorUtils.tqTextSecondary),
        )
    }

    val bodyPlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.merlin_generic_ui_body_placeholder),
            color = resolveColor(ColorUtils.tqTextSecondary),
        )
    }

    /**
     * Button slots take a RowScope receiver, matching the content slot type that Material 3
     * buttons expect.
     */
    val cancelButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cancel))
    }

    val submitButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.submit))
    }
}

/*
 * Shows a dialog described by a DialogComponentVD in three nested layers: render opens a Compose
 * Dialog, renderSurface wraps it in a styled Surface, and renderContent stacks an optional toolbar
 * above the caller's content in a centred column. The style parameters in the view data set the
 * size, shape, colour and spacing of these layers. Visibility changes go back to the caller
 * through onVisibleSet. A dismiss request from the dialog reports the visibility that
 * visibleForSize derives from the component size. The toolbar's back action calls dismiss when one
 * is given, and otherwise reports false.
 */
package dialog2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.visibleForSize
import au.com.sollatra.basemodule.compose.utils.styling.withComponentSize
import componentstyle.ComponentStyleParams
import app.compose.helpers.toComposeColor
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.toComposeShape
import app.toolbar.Toolbar
@Composable
fun render(
    vd: DialogComponentVD,
    isVisible: Boolean = true,
    dismiss: (() -> Unit)? = null,
    toolbarAction: Pair<String, () -> Unit>? = null,
    onVisibleSet: ((Boolean) -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    val componentStyleParams = vd.composeComponentStyle
    val dialogProp = vd.dialogProperties
    Dialog(
        onDismissRequest = { notifyComponentSize(onVisibleSet, componentStyleParams) },
        properties = DialogProperties(dialogProp.isCancelableOnBackPress, dialogProp.isCancelableOnTouchOutside, false)
    ) {
        renderSurface(componentStyleParams, vd, dismiss, onVisibleSet, toolbarAction, isVisible, content)
    }
}

// Reports the visibility derived from the component size when the dialog is dismissed.
private fun notifyComponentSize(onVisibleSet: ((Boolean) -> Unit)?, componentStyleParams: ComponentStyleParams) {
    onVisibleSet?.invoke(visibleForSize(componentStyleParams.componentSize))
}

@Composable
private fun renderSurface(componentStyle: ComponentStyleParams, vd: DialogComponentVD, dismiss: (() -> Unit)?, onVisibleSet: ((Boolean) -> Unit)?, toolbarAction: Pair<String, () -> Unit>?, isVisible: Boolean, content: (@Composable () -> Unit)?) {
    // The same size modifier goes to the Surface, the Column and the content Box, with end padding
    // added for the Box.
    val modifier = Modifier.withComponentSize(componentStyle.componentSize)
    Surface(
        modifier = modifier, shape = componentStyle.shape.toComposeShape(),
        color = componentStyle.primaryBgColor.toComposeColor(),
        elevation = 0.dp
    ) {
        renderContent(modifier, componentStyle, vd, dismiss, onVisibleSet, toolbarAction, isVisible, content)
    }
}

@Composable
private fun renderContent(modifier: Modifier, componentStyle: ComponentStyleParams, vd: DialogComponentVD, dismiss: (() -> Unit)?, onVisibleSet: ((Boolean) -> Unit)?, toolbarAction: Pair<String, () -> Unit>?, isVisible: Boolean, content: (@Composable () -> Unit)?) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(componentStyle.verticalArrangementSpace.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        vd.toolbar?.let {
            // isVisible only enables or disables the toolbar; it never hides the dialog itself.
            Toolbar(componentVD = it, onBack = { onClick(dismiss, onVisibleSet) }, pair = toolbarAction, enabled = isVisible)
        }
        Box(modifier = modifier.padWithSpacingEnd(componentStyle.spacing)) {
            content?.invoke()
        }
    }
}

// Toolbar navigation: dismiss when a handler is given, otherwise report the dialog as hidden.
private fun onClick(dismiss: (() -> Unit)?, onVisibleSet: ((Boolean) -> Unit)?) {
    // If both callbacks are given, only dismiss runs and onVisibleSet is not called.
    if (dismiss != null) {
        dismiss()
    } else {
        onVisibleSet?.let { it(false) }
    }
}

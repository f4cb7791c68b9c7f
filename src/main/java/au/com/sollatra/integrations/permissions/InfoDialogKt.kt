/*
 * Shows a permission prompt as a Material 3 AlertDialog with an optional title, a message, a
 * confirm button and an optional dismiss button. The confirm slot shows acceptButtonLabel and
 * calls onAccept. The dismiss slot appears only when cancelButtonLabel is set and forwards to
 * onCancel. Back presses and outside taps reach onCancel only when the prompt is cancelable. Both
 * buttons share one label style.
 */
package au.com.sollatra.integrations.permissions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

import au.com.sollatra.core.ui.utils.StringSource
import au.com.sollatra.integrations.permissions.model.PermissionDialogPrompt

import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor

/**
 * onAccept is required, but onCancel may be null, in which case the dismiss button and any
 * dismissal do nothing.
 */
@Composable
fun InfoDialogComponent(
    dialog: PermissionDialogPrompt,
    onAccept: (PermissionDialogPrompt) -> Unit,
    onCancel: ((PermissionDialogPrompt) -> Unit)? = null,
) {
    AlertDialog(
        shape = MaterialTheme.shapes.extraLarge,
        title = dialog.title?.let { { renderTitle(it) } },
        onDismissRequest = { dialog.notifyIfDismissible(onCancel) },
        confirmButton = { renderCancelButton(onAccept, dialogState = dialog) },
        dismissButton = dialog.cancelButtonLabel?.let { { renderAcceptButton(onCancel, dialog, it) } },
        text = { renderMessage(dialog) },
        containerColor = ColorDictionary.BACKGROUND_CANVAS.getColor(ColorBackgrounds.CANVAS),
    )
}

@Composable
private fun renderTitle(title: StringSource) {
    Text(text = title.getValue())
}

/**
 * Receives the nullable cancel callback from InfoDialogComponent, so a click with no callback set
 * has no effect.
 */
@Composable
private fun renderAcceptButton(
    onAccept: ((PermissionDialogPrompt) -> Unit)?,
    dialogState: PermissionDialogPrompt,
    cancelButtonLabel: StringSource,
) {
    TextButton(
        onClick = { onAccept?.invoke(dialogState) },
    ) {
        renderCancelButtonText(cancelButtonLabel)
    }
}

/**
 * Both buttons use this, so their labels share labelLarge. It is a RowScope extension because
 * TextButton's content lambda runs in a RowScope.
 */
@Composable
private fun RowScope.renderCancelButtonText(cancelButtonLabel: StringSource) {
    Text(
        text = cancelButtonLabel.getValue(),
        style = MaterialTheme.typography.labelLarge,
    )
}

// Dismissing only reaches the cancel callback when the dialog allows it.
private fun PermissionDialogPrompt.notifyIfDismissible(onCancel: ((PermissionDialogPrompt) -> Unit)?) {
    if (cancelable) {
        onCancel?.invoke(this)
    }
}


/**
 * Fills the confirm slot: its parameter receives onAccept, and it shows acceptButtonLabel and
 * passes the dialog on click.
 */
@Composable
private fun renderCancelButton(
    onCancel: (PermissionDialogPrompt) -> Unit,
    dialogState: PermissionDialogPrompt,
) {
    TextButton(
        onClick = { onCancel(dialogState) },
    ) {
        renderCancelButtonText(dialogState.acceptButtonLabel)
    }
}

/**
 * The message is read with no null check, unlike the title and cancelButtonLabel.
 */
@Composable
private fun renderMessage(dialog: PermissionDialogPrompt) {
    Text(
        text = dialog.message.getValue(),
    )
}

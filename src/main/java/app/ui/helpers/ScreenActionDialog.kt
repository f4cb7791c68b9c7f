package app.ui.helpers

import androidx.compose.runtime.Composable
import app.promptdialog.TQPromptDialogViewData
import app.promptdialog.promptDialog
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionButtonViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

/**
 * The Merlin screen-action alert: a prompt dialog with the title, the text and one button per
 * action, shown while showDialog is true. A button hands its action to processButtonClick; every
 * button press and a dismiss then close the dialog through onCancelClicked.
 */
@Composable
fun ScreenActionDialog(
    showDialog: Boolean,
    title: String?,
    description: String?,
    buttons: List<TQActionButtonViewData>?,
    processButtonClick: (TQActionViewData) -> Unit,
    onCancelClicked: () -> Unit
) {
    if (!showDialog) return
    promptDialog(
        model = TQPromptDialogViewData(title = title, description = description, buttonsList = buttons),
        onAction = { action -> action?.let(processButtonClick) },
        onDismiss = onCancelClicked
    )
}

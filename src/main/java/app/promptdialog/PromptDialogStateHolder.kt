/*
 * Keeps the current prompt dialog in a nullable state flow that implementers supply:
 * showPromptDialog replaces the value and cleanPromptDialog resets it to null.
 */
package app.promptdialog

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PromptDialogStateHolder {
    val promptDialogDataMutableState: MutableStateFlow<TQPromptDialogViewData?>

    val promptDialogDataState: StateFlow<TQPromptDialogViewData?>

    fun showPromptDialog(promptViewData: TQPromptDialogViewData) {
        promptDialogDataMutableState.value = promptViewData
    }

    fun cleanPromptDialog() {
        promptDialogDataMutableState.value = null
    }
}

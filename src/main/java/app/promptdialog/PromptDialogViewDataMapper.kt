package app.promptdialog

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

/**
 * Maps an action to prompt dialog view data, or null when it has no buttons.
 */
fun TQActionViewData.toPromptDialogViewData(): TQPromptDialogViewData? {
    val buttons = data?.buttons
    // Null data, null buttons or an empty list all yield null, so no dialog ever lacks buttons.
    return if (buttons.isNullOrEmpty()) {
        null
    } else {
        TQPromptDialogViewData(
            title = data?.title,
            description = data?.description,
            buttonsList = data?.buttons
        )
    }
}

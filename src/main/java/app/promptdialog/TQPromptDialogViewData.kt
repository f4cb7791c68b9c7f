/*
 * Prompt dialog title, description and buttons, with a fresh random UUID string as each instance's
 * default id.
 */
package app.promptdialog

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionButtonViewData
import java.util.UUID

data class TQPromptDialogViewData(
    val id: String = UUID.randomUUID().toString(),
    val title: String? = null,
    val description: String? = null,
    val buttonsList: List<TQActionButtonViewData>? = null,
)

/*
 * Carries the title, description, optional action buttons and optional confirm and cancel
 * callbacks for an alert dialog; every field has a default.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionButtonViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

data class ScreenActionAlertDialogData(
    val title: String = "",
    val description: String = "",
    val buttons: List<TQActionButtonViewData>? = null,
    val onConfirm: ((TQActionViewData) -> Unit)? = null,
    val onCancel: (() -> Unit)? = null,
)

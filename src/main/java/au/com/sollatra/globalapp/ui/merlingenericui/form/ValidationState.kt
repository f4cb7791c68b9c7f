/*
 * Holds the two outcomes of validate. Valid carries the results plus what is needed to continue,
 * such as the url and actionId, with an optional post-back, tracking and presentation. Invalid
 * carries only a refreshId and the results.
 */
package au.com.sollatra.globalapp.ui.merlingenericui.form

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult

sealed class ValidationState {
    data class Valid(
        val validations: List<TQValidationResult>,
        val formPostBack: String?,
        val url: String,
        val tracking: TQTrackingViewData?,
        val presentation: TQPresentationViewData?,
        val actionId: String
    ) : ValidationState()
    data class Invalid(
        val refreshId: String,
        val resultList: List<TQValidationResult>
    ) : ValidationState()
}

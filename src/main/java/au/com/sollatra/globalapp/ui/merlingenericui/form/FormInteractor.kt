/*
 * Defines how a form screen loads, validates and submits its data. Form updates are published
 * through the FormState stream, while validate returns a ValidationState whose Valid case is what
 * handleValidResult accepts.
 */
package au.com.sollatra.globalapp.ui.merlingenericui.form

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericActionViewData
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import kotlinx.coroutines.flow.SharedFlow

interface FormInteractor {
    /**
     * Form loading, data and errors all reach collectors here, because updateForm and submitForm
     * return nothing.
     */
    fun observeState(): SharedFlow<FormState>
    /**
     * Returns Unit, so a caller learns the outcome only by collecting observeState.
     */
    suspend fun updateForm(data: MerlinGenericActionViewData, emitLoading: Boolean, clientStoreHeader: String, presentation: TQPresentationViewData?)
    /**
     * Tracking data comes back through the onTracking callback rather than as a return value, and
     * that callback must accept null.
     */
    suspend fun submitForm(
        baseUrl: String,
        action: TQActionViewData,
        actionViewData: ActionViewData,
        data: MerlinDataListViewData,
        onTracking: (TQTrackingViewData?) -> Unit,
        clientStoreHeader: String,
    )

    /**
     * Validates the form and returns a ValidationState indicating whether the form is valid.
     */
    suspend fun validate(
        baseUrl: String,
        tqActionViewData: TQActionViewData,
        data: MerlinDataListViewData,
    ): ValidationState

    /**
     * Handles a VALID validation result.
     */
    suspend fun handleValidResult(
        result: ValidationState.Valid,
        onTracking: (TQTrackingViewData?) -> Unit,
        clientStoreHeader: String,
    )
}

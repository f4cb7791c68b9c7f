/*
 * Handles a form-submit action on the view model. It works out a presentation type, may emit a
 * loading state, and then routes the action to one of two submit paths. Exceptions thrown inside
 * either path go to handleSubmitFailure instead of propagating.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

internal suspend fun MerlinGenericUIViewModel.processFormSubmitAction(
    tqActionViewData: TQActionViewData,
    baseUrl: String,
    actionViewData: ActionViewData,
    dataInScreen: MerlinDataListViewData
) {
    // The nested presentation type wins, and the flat presentationType is read only when the
    // nested one is null.
    val type = tqActionViewData.data?.presentation?.type ?: tqActionViewData.data?.presentationType
    val presentationType = PresentationType.fromType(type)

    // Only PUSH and MODAL skip loading. REPLACE, unrecognised and null types all reach the else
    // branch.
    when (presentationType) {
        PresentationType.MODAL,
        PresentationType.PUSH -> { } //we don't want to set loading for these cases
        else -> {
            // A null showLoading counts as false. This emit runs before the try, so the catch does
            // not cover it.
            if (tqActionViewData.data?.showLoading == true) {
                loadingFlowOf().emit(MerlinGenericUIState.Loading)
            }
        }
    }

    try {
        // Custom location lookups and auto-complete refinements go to submitForm, and every other
        // action goes to handleFormSubmit.
        val isFormSubmit = tqActionViewData.type == KeyActionType.CUSTOM_LOCATION_LOOKUP.id ||
            tqActionViewData.data?.refinementEvent == RefinementEvent.AUTO_COMPLETE

        if (!isFormSubmit) {
            handleFormSubmit(
                requestUrl = baseUrl,
                action = tqActionViewData,
                data = dataInScreen
            )
        } else {
            // Only this path receives tracking and the stored partial state for the current
            // screenId.
            submitForm(
                requestUrl = baseUrl,
                action = tqActionViewData,
                actionViewData = actionViewData,
                dataInScreen = dataInScreen,
                tracking = ProcessFormSubmitTracking(this),
                screenStateId = partialsStore.get(screenId)
            )
        }
    } catch (exception: Exception) {
        handleSubmitFailure(exception)
    }
}

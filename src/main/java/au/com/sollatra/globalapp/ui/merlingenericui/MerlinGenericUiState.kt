/*
 * Models the four states of the generic Merlin screen as a sealed hierarchy: idle, loading, a
 * loaded list with an optional scroll target, or an error. A when over these states can therefore
 * be exhaustive.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class MerlinGenericUiState {
    @Instrumented
    data class SuccessState(val viewData: MerlinDataListViewData, val scrollToIndex: Int = -1) : MerlinGenericUiState()
    @Instrumented
    data object IdleState : MerlinGenericUiState()
    @Instrumented
    data object LoadingState : MerlinGenericUiState()
    @Instrumented
    data class ErrorState(val data: APIErrorViewData) : MerlinGenericUiState()
}

package au.com.sollatra.globalapp.ui.merlingenericui

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class MerlinGenericUiState {
    /**
     * scrollToIndex defaults to -1, which is never a valid list index, so omitting it names no
     * position.
     */
    @Instrumented
    data class Success(val viewData: MerlinDataListViewData, val scrollToIndex: Int = -1) : MerlinGenericUiState()
    @Instrumented
    data object Idle : MerlinGenericUiState()
    @Instrumented
    data object Loading : MerlinGenericUiState()
    @Instrumented
    data class Error(val data: APIErrorViewData) : MerlinGenericUiState()
}

/*
 * Forwards each report-conversation State from a collected flow into the view model's
 * reportConversationLiveData, so observers see every step of the report request.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView

import kotlinx.coroutines.flow.FlowCollector

internal class ReportConversationCollector(
    private val viewModel: ConversationMessageViewModel
) : FlowCollector<State<SuccessDataView>> {
    override suspend fun emit(value: State<SuccessDataView>) = viewModel.reportConversationLiveData.postValue(value)
}

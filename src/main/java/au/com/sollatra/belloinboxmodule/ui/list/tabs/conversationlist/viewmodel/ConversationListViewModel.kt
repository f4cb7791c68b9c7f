package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewmodel

import androidx.lifecycle.ViewModel
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackAnalyticsUseCase

/**
 * The view model of a tab of the bello conversation list (ConversationListFragment); Koin builds it
 * with the inbox's analytics use case. Its list state comes in with that fragment.
 */
class ConversationListViewModel(
    private val trackAnalyticsUseCase: TrackAnalyticsUseCase,
) : ViewModel()

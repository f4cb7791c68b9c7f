package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackAnalyticsUseCase
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView

/**
 * The view model of a tab of the bello conversation list (ConversationListFragment); Koin builds it
 * with the inbox's analytics use case. It holds the list page and, for its tab, the rows the list
 * shows: each listing's header followed by its conversations while it is unfolded (selling), or the
 * conversations (buying); whether the tab is empty; a header folding or unfolding; a conversation
 * moving to the top with the text just written in it, or leaving the list once deleted or reported.
 */
class ConversationListViewModel(
    private val trackAnalyticsUseCase: TrackAnalyticsUseCase,
) : ViewModel() {

    private var positionTab = 0
    private val _adapterListData = MutableLiveData<List<SectionDataView>>()
    private val _adapterCollapseLiveData = MutableLiveData<ConversationListItemHeaderSectionDataView>()
    private val _adapterExpandLiveData = MutableLiveData<ConversationListItemHeaderSectionDataView>()
    private val _showEmptyView = MutableLiveData<Boolean>()

    val adapterListData: LiveData<List<SectionDataView>> get() = _adapterListData
    val adapterCollapseLiveData: LiveData<ConversationListItemHeaderSectionDataView> get() = _adapterCollapseLiveData
    val adapterExpandLiveData: LiveData<ConversationListItemHeaderSectionDataView> get() = _adapterExpandLiveData
    val showEmptyView: LiveData<Boolean> get() = _showEmptyView

    /** The list page; each new one rebuilds this tab's rows (its tabs' sections become lists the list can change). */
    var conversationListDataView: ConversationListDataView? = null
        set(value) {
            field = value
            value?.tabs?.forEach { tab -> tab.content = tab.content?.let { ArrayList(it) } }
            publishRows()
        }

    private val tabContent: MutableList<SectionDataView>?
        get() = conversationListDataView?.tabs?.getOrNull(positionTab)?.content as? MutableList<SectionDataView>

    /** The key of this tab ("buying", "selling"); empty before the page arrives. */
    val getTabKey: String
        get() = conversationListDataView?.tabs?.getOrNull(positionTab)?.tabKey.orEmpty()

    fun setPositionTab(position: Int) {
        positionTab = position
    }

    fun pushAnalyticsTracking(trackingViewData: TrackingViewData?) {
        trackAnalyticsUseCase.invoke(trackingViewData)
    }

    /** Folds an unfolded header, unfolds a folded one. */
    fun toggleHeader(id: String?) {
        val header = tabContent?.filterIsInstance<ConversationListItemHeaderSectionDataView>()?.firstOrNull { it.id == id } ?: return
        header.isExpanded = !header.isExpanded
        if (header.isExpanded) _adapterExpandLiveData.value = header else _adapterCollapseLiveData.value = header
    }

    /** The conversation just written in goes to the top (of its listing) with the text and time. */
    fun reorderList(conversationId: String, message: String, pastTime: String) {
        val content = tabContent ?: return
        content.forEach { section ->
            if (section is ConversationListItemHeaderSectionDataView) {
                val items = section.items.orEmpty()
                items.firstOrNull { it.conversationId == conversationId }?.let { row ->
                    section.items = listOf(row.written(message, pastTime)) + (items - row)
                }
            }
        }
        content.filterIsInstance<ConversationListItemSectionDataView>().firstOrNull { it.conversationId == conversationId }?.let { row ->
            content.remove(row)
            content.add(0, row.written(message, pastTime))
        }
        publishRows()
    }

    /** A deleted or reported conversation leaves the tab (and its listing). */
    fun removeSectionDataView(conversationId: String?) {
        val content = tabContent ?: return
        content.removeAll { it is ConversationListItemSectionDataView && it.conversationId == conversationId }
        content.filterIsInstance<ConversationListItemHeaderSectionDataView>().forEach { header ->
            header.items = header.items?.filterNot { it.conversationId == conversationId }
        }
        content.removeAll { it is ConversationListItemHeaderSectionDataView && it.items.isNullOrEmpty() }
        _showEmptyView.value = content.isEmpty()
    }

    private fun ConversationListItemSectionDataView.written(message: String, pastTime: String) = apply {
        if (message.isNotEmpty()) subTitle = message
        lastUpdated = pastTime
    }

    private fun publishRows() {
        val rows = tabContent.orEmpty().flatMap { section ->
            if (section is ConversationListItemHeaderSectionDataView && section.isExpanded) listOf(section) + section.items.orEmpty()
            else listOf(section)
        }
        _showEmptyView.value = rows.isEmpty()
        _adapterListData.value = rows
    }
}

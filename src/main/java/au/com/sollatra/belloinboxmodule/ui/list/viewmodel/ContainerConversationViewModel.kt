/*
 * Holds the conversation page, its tabs and the toolbar title as observable state, pushed in by
 * the update methods and read through read-only LiveData views. Tab selection works on the tabs of
 * the last published page, so onTabChanged does nothing before updateConversationList.
 */
package au.com.sollatra.belloinboxmodule.ui.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.belloinboxmodule.ui.list.model.common.TabDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView

class ContainerConversationViewModel: BaseViewModel()  {

    val conversationListLiveData: LiveData<ConversationListDataView>
        get() = _conversationListLiveData
    val tabsLiveData: LiveData<List<TabDataView>>
        get() = _tabsLiveData
    val toolbarTitleLiveData: LiveData<String?>
        get() = _toolbarTitleLiveData

    private val _conversationListLiveData: MutableLiveData<ConversationListDataView> = MutableLiveData()
    private val _tabsLiveData: MutableLiveData<List<TabDataView>> = MutableLiveData()
    private val _toolbarTitleLiveData: MutableLiveData<String?> = MutableLiveData()

    interface ConversationListUIListener {
        fun setToolbar(title: String?)
        fun setTabLayout(tabs: List<TabDataView>?)
    }

    fun updateConversationList(data: ConversationListDataView?) {
        // Assigning value dispatches synchronously and must happen on the main thread.
        _conversationListLiveData.value = data
    }

    fun updateToolbarTitle(title: String?) {
        _toolbarTitleLiveData.value = title
    }

    /**
     * Update the tabs when the user select a different tab.
     *
     * @param tabKey Key of the selected tab
     */
    fun onTabChanged(tabKey: String?) {
        if (tabKey != null) {
            conversationListLiveData.value?.tabs?.let { tabs ->
                _tabsLiveData.value = tabs.map { tab ->
                    tab.apply {
                        // Tabs change in place, inside the published page too: keys a and b with
                        // tabKey b give a false, b true; an unknown key clears every flag.
                        selected = tabKey == tab.tabKey
                    }
                }
            }
        }
    }
}

/*
 * A Robolectric test drives one conversation list view model through a single selling tab. Two
 * listing headers with their conversation rows go into the data view, and position 1 picks the
 * selling tab. The adapter rows are then expected to be each header followed by its rows. Folding,
 * reordering and removing run in order, each step acting on the rows the step before left behind.
 * The ids helper turns each row back into a header id or a conversation id, so one list comparison
 * checks the whole order.
 */
package au.com.sollatra.belloinboxmodule.ui.list

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackAnalyticsUseCase
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.tab.BuyingTabDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.tab.SellingTabDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewmodel.ConversationListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rows of a conversation list tab (ConversationListFragment's view model): a listing's header shows its
 * conversations below it until it is folded; a conversation just written in moves to the top of its listing with the
 * text; a deleted conversation leaves the tab, a listing left without conversations goes with it, and an empty tab
 * shows the empty view.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationListViewModelTest {

    /**
     * Every row starts with the same subtitle and time, so a row that has been written in stands
     * out by its new text.
     */
    private fun row(id: String) = ConversationListItemSectionDataView(conversationId = id, subTitle = "Hi", lastUpdated = "Mon")

    @Test
    fun sellingTabRowsFoldReorderAndLeave() {
        val first = ConversationListItemHeaderSectionDataView(id = "L1", items = listOf(row("C1"), row("C2")))
        val second = ConversationListItemHeaderSectionDataView(id = "L2", items = listOf(row("C3")))
        val viewModel = ConversationListViewModel(TrackAnalyticsUseCase(null) { "" })
        // Position 1 is the second entry of the tab list assigned below, the selling tab, which is
        // why getTabKey reads "selling" and not "buying".
        viewModel.setPositionTab(1)
        viewModel.conversationListDataView = ConversationListDataView(
            tabs = listOf(BuyingTabDataView(tabKey = "buying"), SellingTabDataView(tabKey = "selling", content = listOf(first, second)))
        )
        assertEquals("selling", viewModel.getTabKey)
        // The flattened order is header L1, its rows C1 and C2, then header L2 and its row C3.
        assertEquals(listOf("L1", "C1", "C2", "L2", "C3"), ids(viewModel))

        // The first toggle of an expanded header posts it to the collapse LiveData and clears
        // isExpanded. The second toggle posts it to the expand LiveData.
        viewModel.toggleHeader("L1")
        assertEquals(first, viewModel.adapterCollapseLiveData.value)
        assertFalse(first.isExpanded)
        viewModel.toggleHeader("L1")
        assertEquals(first, viewModel.adapterExpandLiveData.value)

        // C2 moves to index 1, just under its own header and above C1, and takes the new text and
        // time. L2 and C3 keep their places.
        viewModel.reorderList("C2", "Still available?", "now")
        assertEquals(listOf("L1", "C2", "C1", "L2", "C3"), ids(viewModel))
        val written = viewModel.adapterListData.value!![1] as ConversationListItemSectionDataView
        assertEquals("Still available?" to "now", written.subTitle to written.lastUpdated)

        // C3 was L2's only row, so L2 leaves the tab's content too. The empty view stays hidden
        // because L1 still has rows.
        viewModel.removeSectionDataView("C3")
        assertEquals(listOf(first), viewModel.conversationListDataView!!.tabs!![1].content)
        assertFalse(viewModel.showEmptyView.value!!)
        // Removing L1's last two rows leaves the tab with no listing, which turns the empty view
        // on.
        viewModel.removeSectionDataView("C1")
        viewModel.removeSectionDataView("C2")
        assertTrue(viewModel.showEmptyView.value!!)
    }

    /**
     * A row that is neither a header nor a conversation row makes the cast throw
     * ClassCastException.
     */
    private fun ids(viewModel: ConversationListViewModel) = viewModel.adapterListData.value!!.map {
        (it as? ConversationListItemHeaderSectionDataView)?.id ?: (it as ConversationListItemSectionDataView).conversationId
    }
}

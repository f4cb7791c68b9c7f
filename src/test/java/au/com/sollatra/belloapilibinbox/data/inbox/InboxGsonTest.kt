/*
 * Builds the inbox Gson from InboxRestAPIGsonManager and parses sample JSON as PageData, checking
 * which concrete types it picks. The pageType conversation-list gives ConversationListData. The
 * known tab keys give BuyingTabData and SellingTabData, while an unknown tab key becomes a null
 * entry. An unknown page type reads as null rather than as a failure.
 */
package au.com.sollatra.belloapilibinbox.data.inbox

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.tab.BuyingTabData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.tab.SellingTabData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationListData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.ConversationListItemSectionData
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The inbox's Gson reads a page by its pageType, each of its tabs by its tabKey and a conversation row by its sectionType. */
class InboxGsonTest {

    private val gson = InboxRestAPIGsonManager.createGsonBuilder().create()

    @Test
    fun conversationListPageReadsItsTabsByKey() {
        // The "renting" tab key is not one the Gson knows, so it keeps its place in the list as
        // null at index 2.
        val json = """{"pageType":"conversation-list","heading":"Messages","autoRefreshInterval":30,
            "tabs":[{"tabKey":"buying","tabText":"Buying","selected":true,"content":[{"sectionType":"conversation-list-item","conversationId":"C1","title":"2019 Mazda 3","hasUnreadMessages":true}]},{"tabKey":"selling","tabText":"Selling"},{"tabKey":"renting"}],
            "deleteConversationAction":{"actionType":"delete-action","url":"https://example.test/delete"}}"""
        // The cast is needed because fromJson returns the declared PageData type.
        val page = gson.fromJson(json, PageData::class.java) as ConversationListData
        assertEquals("Messages", page.heading)
        assertTrue(page.tabs!![0] is BuyingTabData)
        val row = page.tabs!![0]!!.content!![0] as ConversationListItemSectionData
        assertEquals("C1", row.conversationId)
        assertEquals(true, row.hasUnreadMessages)
        assertTrue(page.tabs!![1] is SellingTabData)
        assertNull(page.tabs!![2])
        assertEquals("delete-action", page.deleteConversationAction?.actionType)
    }

    @Test
    fun unknownPageTypeReadsAsNoPage() {
        // The pageType "settings" is unknown, so the whole result is null.
        assertNull(gson.fromJson("""{"pageType":"settings"}""", PageData::class.java))
    }
}

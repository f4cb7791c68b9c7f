/*
 * Builds PutConversationUseCase over a repository and InboxApiService on a member client, after
 * pointing the base module's global context at the Robolectric application. putData returns a Flow
 * of State that the tests collect whole with toList before checking its first and last emissions.
 * Unread counts are read separately with raw GET requests on the same client.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.repository.conversationlist.ConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.inbox.InboxApiService
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SuccessDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import au.com.sollatra.stub.backend.StubBackend
import au.com.sollatra.testing.memberClient
import au.com.sollatra.testing.service
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Marking a conversation read through the inbox's put use case: unread replies are cleared on the
 * stand-in back-end, and an unknown conversation ends in the server's error message.
 */
@RunWith(RobolectricTestRunner::class)
class PutConversationUseCaseTest {

    private lateinit var backend: StubBackend
    private lateinit var client: OkHttpClient
    private lateinit var putConversation: PutConversationUseCase

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        // Set before the use case is built; tearDown clears it before stopping the backend, so
        // later tests don't see this application.
        au.com.sollatra.bellobasemodule.context = ApplicationProvider.getApplicationContext<Application>()
        client = backend.memberClient()
        val api = backend.service<InboxApiService>(client)
        putConversation = PutConversationUseCase(ConversationRepositoryImpl(api), SuccessDataViewMapper())
    }

    @After
    fun tearDown() {
        au.com.sollatra.bellobasemodule.context = null
        backend.stop()
    }

    @Test
    fun markingReadClearsTheUnreadReplies() = runBlocking {
        // The first listed conversation's id, read from the raw JSON.
        val id = conversations()[0].asJsonObject["id"].asString
        // The seller's opening message is unread.
        assertTrue(unreadCount(id) > 0)

        // The first argument is empty and the URL is absolute, built from the backend's base URL;
        // toList waits for the flow to complete.
        val states = putConversation.putData("", backend.baseUrl() + "messages/api/v2/conversations/$id/read").toList()

        assertTrue(states.first() is State.Loading)
        assertEquals(SuccessDataView(success = true), (states.last() as State.Success).data)
        // A fresh list fetch shows the count dropped to zero.
        assertEquals(0, unreadCount(id))
    }

    @Test
    fun unknownConversationGivesTheServersError() = runBlocking {
        val states = putConversation.putData("", backend.baseUrl() + "messages/api/v2/conversations/C-0/read").toList()

        val error = states.last() as State.Error
        // The error message carries the server's text unchanged.
        assertEquals("Conversation C-0 was not found", error.errorMessage)
    }

    private fun conversations() =
        JsonParser.parseString(
            client.newCall(Request.Builder().url(backend.baseUrl() + "messages/api/v2/conversations").build()).execute().body!!.string()
        ).asJsonObject["conversations"].asJsonArray

    private fun unreadCount(id: String): Int =
        conversations().map { it.asJsonObject }.first { it["id"].asString == id }["unreadCount"].asInt
}

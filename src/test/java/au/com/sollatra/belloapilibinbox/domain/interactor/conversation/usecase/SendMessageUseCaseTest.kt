/*
 * Sends replies through SendMessageUseCase over a repository and InboxApiService on a member
 * client, then checks the backend with plain GET requests on that client. The reply URL is built
 * from the base URL and a conversation id taken from the raw list. The same URL takes the POST and
 * answers the GET with the conversation's messages.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.SendMessageRequest
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.repository.conversationlist.ConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.inbox.InboxApiService
import au.com.sollatra.stub.backend.StubBackend
import au.com.sollatra.testing.memberClient
import au.com.sollatra.testing.service
import au.com.sollatra.testing.testSchedulers
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
 * A reply in a conversation goes through the inbox's send-message use case and repository
 * to the messages API of the stand-in back-end, and shows in the conversation afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class SendMessageUseCaseTest {

    private lateinit var backend: StubBackend
    private lateinit var client: OkHttpClient
    private lateinit var sendMessage: SendMessageUseCase

    private val schedulers = testSchedulers

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        client = backend.memberClient()
        val api = backend.service<InboxApiService>(client)
        sendMessage = SendMessageUseCase(ConversationRepositoryImpl(api), schedulers)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun replyIsSentAndShowsInTheConversation() = runBlocking {
        val conversation = firstConversation()
        val replyUrl = backend.baseUrl() + "messages/api/v2/conversations/${conversation["id"].asString}/messages"

        val result = sendMessage(SendMessageRequest(replyUrl, mapOf("text" to "Is it still available?")))

        // getOrThrow rethrows a failed send, so a failure shows as its own exception instead of a
        // false success.
        assertEquals(true, result.getOrThrow().success)
        val texts = get(replyUrl)["messages"].asJsonArray.map { it.asJsonObject["text"].asString }
        // The message argument prints all texts, for a failing run.
        assertTrue(texts.toString(), "Is it still available?" in texts)
    }

    @Test
    fun emptyReplyIsRefused() = runBlocking {
        val replyUrl = backend.baseUrl() + "messages/api/v2/conversations/${firstConversation()["id"].asString}/messages"

        // No text property at all, so the reply is empty.
        val result = sendMessage(SendMessageRequest(replyUrl, emptyMap()))

        // Only failure is checked, not its kind or message.
        assertTrue(result.isFailure)
    }

    private fun firstConversation(): JsonObject =
        get(backend.baseUrl() + "messages/api/v2/conversations")["conversations"].asJsonArray[0].asJsonObject

    private fun get(url: String): JsonObject =
        JsonParser.parseString(client.newCall(Request.Builder().url(url).build()).execute().body!!.string()).asJsonObject
}

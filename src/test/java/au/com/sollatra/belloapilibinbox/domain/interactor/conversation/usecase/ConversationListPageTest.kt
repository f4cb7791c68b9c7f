package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationEmptyListPageData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationListData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.ConversationListItemSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.repository.conversationlist.ConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.inbox.InboxApiService
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager
import au.com.sollatra.stub.backend.StubBackend
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import scheduler.SchedulerProvider

/**
 * The bello conversation list's page (what ConversationViewModel loads): the member's conversations come from the
 * messages API as a list page whose buying tab holds a row for each; a member with none gets the empty inbox.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationListPageTest {

    private lateinit var backend: StubBackend

    private val schedulers = object : SchedulerProvider {
        override fun getIo(): CoroutineDispatcher = Dispatchers.IO
        override fun getUi(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun conversationsArriveAsRowsOfTheBuyingTab() = runBlocking {
        val page = listPage("alice@example.com", "Password1!") as ConversationListData
        val row = page.tabs!!.first { it.tabKey == "buying" }.content!!.first() as ConversationListItemSectionData
        assertTrue(row.conversationId!!.startsWith("C-"))
        assertEquals("navigate", row.action?.actionType)
    }

    @Test
    fun memberWithoutConversationsGetsTheEmptyInbox() = runBlocking {
        assertTrue(listPage("carol@example.com", "Carol2024") is ConversationEmptyListPageData)
    }

    private suspend fun listPage(email: String, password: String) =
        GetConversationCoroutineUseCase(ConversationRepositoryImpl(inboxApi(signIn(email, password))), schedulers)
            .getConversation("" to "messages/api/v2/conversations?service=sollatra&device=android").getOrThrow()

    private fun inboxApi(token: String): InboxApiService {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        return Retrofit.Builder().baseUrl(backend.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(InboxRestAPIGsonManager.createGsonBuilder().create())).build()
            .create(InboxApiService::class.java)
    }

    private fun signIn(email: String, password: String): String {
        val body = """{"username":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())
        val response = OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl() + "auth/api/v1/authentication/sign-in").post(body).build()
        ).execute()
        return JsonParser.parseString(response.body!!.string()).asJsonObject["token"].asString
    }
}

/*
 * Drives the inbox's conversation use cases against a StubBackend, starting from a member's
 * OkHttpClient. That client is wrapped by service into an InboxApiService, then by
 * ConversationRepositoryImpl, then by GetConversationCoroutineUseCase, whose Result pages are
 * unwrapped with getOrThrow. The same use case fetches the list by its path and a chat by a
 * conversation id. Chat pages become view pages through a PageDataViewMapper taken from a local
 * Koin application built on belloAppModule. The view-model test also binds its own repository in
 * that Koin application and pumps the main looper until the send's LiveData reports success.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.SendMessageRequest
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationEmptyListPageData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationListData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.ConversationListItemSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.MessageSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.repository.conversationlist.ConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.inbox.InboxApiService
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.belloinboxmodule.core.belloAppModule
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.data.repository.CallRepositoryImpl
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AddMessageSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.PageDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.action.SubmitActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView
import au.com.sollatra.stub.backend.StubBackend
import au.com.sollatra.testing.memberClient
import au.com.sollatra.testing.service
import au.com.sollatra.testing.testSchedulers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/**
 * The bello conversation list's page (what ConversationViewModel loads): the member's conversations come from the
 * messages API as a list page whose buying tab holds a row for each; a member with none gets the empty inbox. A row's
 * conversation opens as the chat's page (what ConversationMessageViewModel loads and maps): its messages, the member's
 * own marked as hers, and a send control whose submit action takes a text to the conversation; the chat's view model
 * sends the composed text trimmed, and no blank one.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationListPageTest {

    /**
     * Replaced in setUp and stopped in tearDown; every client and API a test builds points at this
     * instance.
     */
    private lateinit var backend: StubBackend

    private val schedulers = testSchedulers

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun conversationsArriveAsRowsOfTheBuyingTab() = runBlocking {
        val page = listPage("alice@example.com", "Password1!") as ConversationListData
        // The buying tab is found by its key, and its first content item must be a conversation
        // row; a missing tab or another item type fails the test with an exception rather than an
        // assertion.
        val row = page.tabs!!.first { it.tabKey == "buying" }.content!!.first() as ConversationListItemSectionData
        assertTrue(row.conversationId!!.startsWith("C-"))
        assertEquals("navigate", row.action?.actionType)
    }

    @Test
    fun aRowOpensItsChatWhereATextSentThroughTheSendControlIsTheMembersNewestMessage() = runBlocking {
        val api = inboxApi(backend.memberClient("alice@example.com", "Password1!"))
        val pages = GetConversationCoroutineUseCase(ConversationRepositoryImpl(api), schedulers)
        // The list is fetched by the pair's second element, a path relative to the backend; the
        // first element is left empty here and in every other list fetch of this file.
        val row = (pages.getConversation("" to "messages/api/v2/conversations?service=sollatra&device=android").getOrThrow()
            as ConversationListData).tabs!!.first { it.tabKey == "buying" }.content!!.first() as ConversationListItemSectionData
        // koinApplication builds a standalone Koin instance that is not registered globally, so
        // resolving the mapper here leaves the global Koin context untouched.
        val mapper = koinApplication {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(belloAppModule(OkHttpClient.Builder()))
        }.koin.get<PageDataViewMapper>()
        // Fetches and maps the chat anew on every call, so the second call below sees the message
        // sent in between.
        suspend fun chat() = mapper.executeMapping(pages.getConversation(row.conversationId!!).getOrThrow()) as ConversationDataView

        val opened = chat()
        assertEquals(row.conversationId, opened.conversationId)
        // The send URL is read from the page's send control, not built by the test; each cast
        // fails if the page has another shape.
        val send = ((opened.addMessage as AddMessageSectionDataView).sendMessage!!.action as SubmitActionDataView).url!!
        val properties = mapOf("fromName" to opened.toName.orEmpty(), "text" to "Is it still available?")
        assertTrue(SendMessageUseCase(ConversationRepositoryImpl(api), schedulers)(SendMessageRequest(send, properties)).isSuccess)

        val messages = chat().items!!.filterIsInstance<MessageSectionDataView>()
        assertEquals(opened.items!!.size + 1, messages.size)
        val mine = messages.last()
        assertEquals("Is it still available?", mine.message)
        assertTrue(mine.owner == true)
    }

    @Test
    fun theChatSendsTheComposedTextTrimmedAndNoBlankOne() {
        val api = inboxApi(backend.memberClient("alice@example.com", "Password1!"))
        val pages = GetConversationCoroutineUseCase(ConversationRepositoryImpl(api), schedulers)
        val koin = koinApplication {
            // allowOverride lets the second module replace belloAppModule's bindings, so the view
            // model built below uses a repository over this backend's API.
            allowOverride(true)
            androidContext(ApplicationProvider.getApplicationContext())
            modules(belloAppModule(OkHttpClient.Builder()), module {
                single<IConversationRepository> { ConversationRepositoryImpl(api) }
                single<CallRepository> { CallRepositoryImpl(get(), null, "app", get(), null) }
            })
        }.koin
        // This test method isn't one runBlocking block, since it pumps the main looper below; each
        // suspend fetch gets its own runBlocking.
        val conversationId = runBlocking {
            ((pages.getConversation("" to "messages/api/v2/conversations?service=sollatra&device=android").getOrThrow()
                as ConversationListData).tabs!!.first().content!!.first() as ConversationListItemSectionData).conversationId!!
        }
        val chat = koin.get<ConversationMessageViewModel>()
        chat.setConversationPageData(runBlocking {
            koin.get<PageDataViewMapper>().executeMapping(pages.getConversation(conversationId).getOrThrow()) as ConversationDataView
        })
        // Counted from the unmapped page, the same form the final check reads, so the two counts
        // compare like with like.
        val before = runBlocking { pages.getConversation(conversationId).getOrThrow().items!!.size }

        // A blank text is sent first; had it been posted, the count below would rise by two
        // instead of one.
        chat.onTextChanged("   ")
        chat.onSendMessage()
        chat.onTextChanged("  Is it still available?  ")
        chat.onSendMessage()
        // Polls at most 100 times with 50 ms sleeps, about 5 seconds, idling the main looper each
        // round so posted LiveData updates are delivered; waited++ compares before incrementing,
        // so the rounds run 0 through 99.
        var waited = 0
        while (chat.getSendMessageLiveData().value?.status != ResourceState.SUCCESS && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals(ResourceState.SUCCESS, chat.getSendMessageLiveData().value?.status)
        val messages = runBlocking { pages.getConversation(conversationId).getOrThrow().items!! }
        assertEquals(before + 1, messages.size)
        // The newest item holds the padded text without its surrounding spaces.
        assertEquals("Is it still available?", (messages.last() as MessageSectionData).message)
    }

    @Test
    fun memberWithoutConversationsGetsTheEmptyInbox() = runBlocking {
        // This member has no conversations, so the list fetch yields the empty page type instead
        // of ConversationListData.
        assertTrue(listPage("carol@example.com", "Carol2024") is ConversationEmptyListPageData)
    }

    private suspend fun listPage(email: String, password: String) =
        GetConversationCoroutineUseCase(ConversationRepositoryImpl(inboxApi(backend.memberClient(email, password))), schedulers)
            .getConversation("" to "messages/api/v2/conversations?service=sollatra&device=android").getOrThrow()

    /**
     * The API is built with the inbox's own Gson from createGsonBuilder rather than service's
     * default.
     */
    private fun inboxApi(client: OkHttpClient): InboxApiService =
        backend.service(client, InboxRestAPIGsonManager.createGsonBuilder().create())
}

/*
 * Runs the inbox's list, conversation and send use cases straight against a locally started
 * back-end, with no view model or screen, and maps each page with the same mappers the screens
 * use. The list page maps to one notification item, whose action names the messages screen and
 * carries the conversation's target URL. Fetching that URL maps to one child, and after a text is
 * sent to the composer's URL, fetching again maps to two. A standalone Koin container supplies the
 * shared mappers, and retrofit() builds the API services over the member's HTTP client.
 */
package au.com.sollatra.merlin

import app.viewmapper.ChildDataMapper
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.SendMessageRequest
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.repository.conversationlist.ConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.repository.MerlinConversationListRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.repository.MerlinConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.inbox.InboxApiService
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager
import au.com.sollatra.belloapilibinbox.data.inbox.MerlinApiService
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.MerlinConversationListUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.MerlinConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.SendMessageUseCase
import au.com.sollatra.merlin.conversation.MerlinConversationMapper
import au.com.sollatra.merlin.conversationlist.MerlinConversationListMapper
import au.com.sollatra.stub.backend.StubBackend
import au.com.sollatra.testing.memberClient
import au.com.sollatra.testing.testSchedulers
import com.sollatra.torq_android_shared.domain.mapper.injectTorqMappers
import kotlinx.coroutines.runBlocking
import metadata.mapper.MetaDataMapper
import navigation.mapper.NavigationBarMapper
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import viewdata.mapper.GlobalTrackingProviderMetaDataMapper
import viewdata.mapper.QueryParamsMapper

/**
 * The inbox on the Merlin screens' data path (the use cases, repositories, Gson and mappers their view models run): the
 * member's conversations arrive as the list's notification items, an item's action opens the conversation's messages
 * screen, and a text sent through its composer's URL shows in the conversation.
 */
@RunWith(RobolectricTestRunner::class)
class MerlinInboxPagesTest {

    private lateinit var backend: StubBackend
    private lateinit var client: OkHttpClient

    private val schedulers = testSchedulers

    @Before
    fun setUp() {
        // retrofit() builds on backend.baseUrl(), so the services reach whatever address this
        // back-end started on.
        backend = StubBackend.start(0)
        // One client for the member, shared by every Retrofit instance the test builds.
        client = backend.memberClient()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun listOpensAConversationWhereATextIsSent() = runBlocking {
        // koinApplication makes an isolated container rather than the global one, so only what
        // injectTorqMappers declares can be resolved from it.
        val torq = koinApplication { modules(module { injectTorqMappers() }) }.koin
        val children = torq.get<ChildDataMapper>()
        val navigationBars = torq.get<NavigationBarMapper>()
        // MetaDataMapper is built by hand, and its two torq.get() arguments are resolved by type
        // from that container.
        val metaData = MetaDataMapper(torq.get(), QueryParamsMapper(), torq.get(), GlobalTrackingProviderMetaDataMapper())
        val merlinApi = retrofit().create(MerlinApiService::class.java)

        // getOrThrow turns a failed call into an exception, so a failed fetch fails the test with
        // its cause.
        val listPage = MerlinConversationListUseCase(MerlinConversationListRepositoryImpl(merlinApi), schedulers).getConversationList().getOrThrow()
        // Each !! asserts that one layer of the mapped page is present, down to the item list.
        val items = MerlinConversationListMapper(children, metaData, navigationBars).executeMapping(listPage)!!.notificationListVD!!.items!!
        assertEquals(1, items.size)
        val action = items[0].action!!
        // The action's id names the messages screen, and its targetUrl is the conversation address
        // fetched below.
        assertEquals("belloMessagesScreen", action.data?.id)

        val conversations = MerlinConversationUseCase(MerlinConversationRepositoryImpl(merlinApi), schedulers)
        val mapper = MerlinConversationMapper(children, metaData, navigationBars)
        // Before sending, the mapped messages screen holds one child.
        val screen = mapper.executeMapping(conversations.fetchData(action.data!!.targetUrl!!, "").getOrThrow())!!.messageScreenVD!!
        assertEquals(1, screen.childrenList!!.size)

        val send = SendMessageUseCase(ConversationRepositoryImpl(retrofit().create(InboxApiService::class.java)), schedulers)
        // The use case is called as a function; the request pairs the composer's sendMessageUrl
        // with a text body, and only success is checked here.
        assertTrue(send(SendMessageRequest(screen.messageComposerVD!!.sendMessageUrl!!, mapOf("text" to "Is it still available?"))).isSuccess)
        // Refetching the same target URL now maps to two children, so the sent text is part of the
        // conversation.
        val after = mapper.executeMapping(conversations.fetchData(action.data!!.targetUrl!!, "").getOrThrow())!!.messageScreenVD!!
        assertEquals(2, after.childrenList!!.size)
    }

    /**
     * Each call builds a new Retrofit over the same client and base URL; the inbox's Gson is made
     * lenient so it also accepts JSON that isn't strictly well formed.
     */
    private fun retrofit(): Retrofit = Retrofit.Builder().baseUrl(backend.baseUrl()).client(client)
        .addConverterFactory(GsonConverterFactory.create(InboxRestAPIGsonManager.createGsonBuilder().setLenient().create()))
        .build()
}

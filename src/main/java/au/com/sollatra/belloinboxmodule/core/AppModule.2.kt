package au.com.sollatra.belloinboxmodule.core

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.repository.conversationlist.ConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.repository.MerlinConversationListRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.repository.MerlinConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.repository.MerlinFormRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.inbox.InboxHttpInterceptor
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IMerlinConversationListRepository
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IMerlinConversationRepository
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IMerlinFormRepository
import au.com.sollatra.bellobasemodule.api.data.baseconcrete.BaseConcreteApiService
import au.com.sollatra.bellobasemodule.api.data.baseconcrete.repository.BaseConcreteImpl
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.BaseConcreteDataRepository
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.repository.BaseConcreteRemote
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.source.BaseConcreteRemoteDataStore
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.source.BaseConcreteStoreFactory
import au.com.sollatra.bellobasemodule.api.domain.executor.APIPostExecutionThread
import au.com.sollatra.bellobasemodule.api.domain.executor.APIThreadExecutor
import au.com.sollatra.bellobasemodule.api.domain.interactor.dynamicUrlCall.DynamicUrlCallUseCase
import au.com.sollatra.bellobasemodule.api.domain.repository.IBaseConcreteDataRepository
import au.com.sollatra.bellobasemodule.bottomNavigationListener
import au.com.sollatra.bellobasemodule.executor.JobExecutor
import au.com.sollatra.bellobasemodule.executor.UIThread
import au.com.sollatra.bellobasemodule.tqActionHandler
import au.com.sollatra.bellobasemodule.tracking.bi.BiTracker
import au.com.sollatra.bellobasemodule.tracking.url.UrlTracker
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ConversationViewModel
import au.com.sollatra.belloinboxmodule.websocket.MeetingManager
import au.com.sollatra.merlin.conversation.MerlinConversationMapper
import au.com.sollatra.merlin.conversation.delegates.ConversationDelegate
import au.com.sollatra.merlin.conversation.delegates.ConversationTracker
import au.com.sollatra.merlin.conversation.delegates.ConversationTrackerImpl
import au.com.sollatra.merlin.conversation.delegates.VoiceCallingDelegateImpl
import au.com.sollatra.merlin.conversationlist.MerlinConversationListMapper
import au.com.sollatra.merlin.conversationsidebyside.BelloScreenViewModel
import au.com.sollatra.merlin.usecase.FileCopyUseCase
import au.com.sollatra.merlin.usecase.FileSizeUseCase
import au.com.sollatra.merlin.usecase.GenerateVideoThumbnailUseCase
import au.com.sollatra.merlin.usecase.ImageCompressUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Koin module providing the inbox feature's mappers, repositories, use cases,
 * HTTP clients and view models.
 */
val belloAppModule = module {

    single<MerlinConversationMapper> {
        MerlinConversationMapper(get(), get(), get())
    }

    single<MerlinConversationListMapper> {
        MerlinConversationListMapper(get(), get(), get())
    }

    single<BiTracker> {
        BiTracker(get())
    }

    single<DynamicUrlCallUseCase> { DynamicUrlCallUseCase(get(), get(), get()) }

    single<IBaseConcreteDataRepository> { BaseConcreteDataRepository(get()) }

    single<IConversationRepository> { ConversationRepositoryImpl(get()) }

    single<BaseConcreteStoreFactory> { BaseConcreteStoreFactory(get()) }

    single<BaseConcreteRemoteDataStore> { BaseConcreteRemoteDataStore(get()) }

    single<BaseConcreteRemote> { BaseConcreteImpl(get()) }

    // The qualifier string must match the name on the Retrofit definition, or resolution fails
    // when this is first requested.
    single<BaseConcreteApiService> { get<Retrofit>(qualifier("baseConcreteRetrofit")).create(BaseConcreteApiService::class.java) }

    single<Retrofit>(named("baseConcreteRetrofit")) {
        val baseConcreteHttpClient = get<OkHttpClient>(qualifier("baseConcreteHttpClient"))
        // Retrofit's build() throws without a base URL, so one is always set. Relative paths on
        // this service resolve against it.
        Retrofit.Builder()
            .baseUrl("http://www.fakeurl.com")
            .client(baseConcreteHttpClient)
            .addConverterFactory(GsonConverterFactory.create(makeGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    // This client has no InboxHttpInterceptor, unlike the "httpClient" client below.
    single<OkHttpClient>(named("baseConcreteHttpClient")) {
        OkHttpClient
            .Builder()
            .apply {
                // These limits apply to the connect, write and read phases separately. A call can
                // take longer than 120 seconds in total, for example 120 s connecting plus 120 s
                // reading.
                connectTimeout(120, TimeUnit.SECONDS)
                writeTimeout(120, TimeUnit.SECONDS)
                readTimeout(120, TimeUnit.SECONDS)
            }
            .build()
    }

    single<UrlTracker> {
        UrlTracker(get())
    }

    single<MeetingManager> {
        // MeetingManager gets the client that carries InboxHttpInterceptor, not the base concrete
        // client.
        MeetingManager(get(), get<OkHttpClient>(qualifier("httpClient")))
    }

    single<IMerlinConversationRepository> {
        MerlinConversationRepositoryImpl(get())
    }

    single<IMerlinFormRepository> {
        MerlinFormRepositoryImpl(get())
    }

    single<IMerlinConversationListRepository> {
        MerlinConversationListRepositoryImpl(get())
    }

    single<JobExecutor> { JobExecutor() }

    // This binds the interface to the same JobExecutor singleton, so both types share one
    // executor.
    single<APIThreadExecutor> { get<JobExecutor>() }

    single<UIThread> { UIThread() }

    // The builder is created once here and reused when the client is built
    val okHttpClientBuilder = OkHttpClient.Builder()

    single<OkHttpClient>(named("httpClient")) {
        // Each addInterceptor call appends to the shared builder. Because this is a single, the
        // builder is configured and built once per container.
        okHttpClientBuilder
            .addInterceptor(get<InboxHttpInterceptor>())
            .apply {
                connectTimeout(120, TimeUnit.SECONDS)
                writeTimeout(120, TimeUnit.SECONDS)
                readTimeout(120, TimeUnit.SECONDS)
            }
            .build()
    }

    // This binds the interface to the same UIThread singleton, so both types share one instance.
    single<APIPostExecutionThread> { get<UIThread>() }

    // As a single, the value of tqActionHandler is read once, on first request.
    single { tqActionHandler }

    // Each get() is resolved by its parameter type, so each of the seven parameter types needs its
    // own definition.
    viewModel { ConversationViewModel( get(), get(), get(), get(),get() ,get(), get()) }

    // As a factory, this is re-read on every injection. It yields 0 when the listener or its
    // heightPx is null, and any unqualified Int request receives this value.
    factory<Int> {bottomNavigationListener?.heightPx?:0}

    viewModel { BelloScreenViewModel() }

    // This is a factory, so every injection gets a new tracker.
    factory<ConversationTracker> { ConversationTrackerImpl(trackAnalyticsUseCase = get(), trackPageAndWidgetLoadUseCase = get()) }

    // These instances live only while a BelloScreenViewModel scope is open, and closing it drops
    // them.
    scope<BelloScreenViewModel> {

        scoped<FileSizeUseCase> { FileSizeUseCase(androidApplication()) }

        scoped<FileCopyUseCase> { FileCopyUseCase(androidApplication()) }

        scoped<ImageCompressUseCase> { ImageCompressUseCase(androidApplication()) }

        scoped<GenerateVideoThumbnailUseCase> { GenerateVideoThumbnailUseCase(androidApplication()) }

        // Lookups must pass this exact name, because an unqualified ConversationDelegate request
        // does not match it.
        scoped<ConversationDelegate>(named("VoiceCallingDelegateImpl")) {
            VoiceCallingDelegateImpl(
                callRepository = get(),
                permissionsManager = get(),
                networkConnectivityObserver = get()
            )
        }
    }
}

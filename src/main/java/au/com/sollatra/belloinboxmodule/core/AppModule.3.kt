package au.com.sollatra.belloinboxmodule.core

import androidx.core.telecom.CallsManager
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetTokenUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.MerlinConversationListUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.MerlinConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.MerlinFormSubmitUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.SendAttachmentUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.SendMessageUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackAnalyticsUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackPageAndWidgetLoadUseCase
import au.com.sollatra.bellobasemodule.belloAnalyticsTracker
import au.com.sollatra.bellobasemodule.hasTelecomFeature
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.onCallEndedCallback
import au.com.sollatra.belloinboxmodule.data.api.CallAPIService
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.data.repository.CallRepositoryImpl
import au.com.sollatra.belloinboxmodule.service.call.CallerToneManager
import au.com.sollatra.belloinboxmodule.service.call.Media3CallerToneManager
import au.com.sollatra.belloinboxmodule.service.call.SpeakerManager
import au.com.sollatra.merlin.conversation.MerlinConversationActivity
import au.com.sollatra.merlin.conversation.MerlinConversationFragment
import au.com.sollatra.merlin.conversation.MerlinConversationViewModel
import au.com.sollatra.merlin.conversation.delegates.ConversationDelegate
import au.com.sollatra.merlin.conversation.delegates.VoiceCallingDelegateImpl
import au.com.sollatra.merlin.conversationlist.MerlinConversationListViewModel
import au.com.sollatra.merlin.usecase.FileCopyUseCase
import au.com.sollatra.merlin.usecase.FileSizeUseCase
import au.com.sollatra.merlin.usecase.GenerateVideoThumbnailUseCase
import au.com.sollatra.merlin.usecase.ImageCompressUseCase
import bottomsheet.BottomSheetViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val belloAppModule = module {
    // Both Retrofit instances share one base URL and differ only in the HTTP client qualifier.
    single<Retrofit>(named("retrofit")) { createBuilder("https://xapi.example", get(named("httpClient"))) }
    single<Retrofit>(named("debugRetrofit")) { createBuilder("https://xapi.example", get(named("debugHttpClient"))) }

    scope<MerlinConversationActivity> {
        viewModel { MerlinConversationViewModel(get(), get(), get(named("bottomNavigationHeightPx")), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            voiceCallingDelegate = get())
        }
    }

    scope<MerlinConversationFragment> {
        scoped { FileSizeUseCase(androidContext()) }
        scoped { FileCopyUseCase(androidContext()) }
        scoped { ImageCompressUseCase(androidContext()) }
        scoped { GenerateVideoThumbnailUseCase(androidContext()) }
        // Each fragment scope gets its own delegate and file use cases, which are released when
        // the scope closes.
        scoped<ConversationDelegate> { VoiceCallingDelegateImpl(get(), get(), get()) }
        // The arguments are positional and must follow the constructor order. The third needs the
        // "bottomNavigationHeightPx" qualifier, because an unqualified get would not resolve to
        // that definition.
        viewModel { MerlinConversationViewModel(get(), get(), get(named("bottomNavigationHeightPx")), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            voiceCallingDelegate = get())
        }
    }

    viewModel { BottomSheetViewModel() }
    viewModel { MerlinConversationListViewModel(get(), get(), get(), get(),get(), get(), get()) }

    factory{ GetConversationUseCase(get(), get(),get()) }
    // This is a single, so every screen shares one SendMessageUseCase, unlike the factory use
    // cases around it.
    single{ SendMessageUseCase(get(), get()) }
    factory{ MerlinConversationUseCase(get(), get())}
    factory{ SendAttachmentUseCase(get())}
    factory{ MerlinConversationListUseCase(get(), get())}
    factory{ MerlinFormSubmitUseCase(get(), get())}
    single{ GetTokenUseCase() }
    // Tracking data is serialised to JSON with a fresh Gson on every call.
    single { TrackAnalyticsUseCase(tracker = belloAnalyticsTracker) { trackingViewData ->
        makeGson().toJson(trackingViewData)
    }
    }
    // Every page tracker resolves the same TrackAnalyticsUseCase singleton.
    factory { TrackPageAndWidgetLoadUseCase(analyticsUseCase = get()) }
    single { getRetrofitInstance(false).create(CallAPIService::class.java) }

    // calls notification
    single {
        // Registration runs once, the first time this singleton is resolved.
        CallsManager(context = androidContext()).apply {
            // capability flags passed on registration
            registerAppWithTelecom(4)
        }
    }
    // This is null when inboxReceivedService is null, and the repository receives that null as its
    // appId.
    single(named("applicationId")) { inboxReceivedService?.appId }

    single<SpeakerManager> { SpeakerManager(androidContext()) }
    single<CallerToneManager> { Media3CallerToneManager(androidContext()) }
    single<CallRepository> {
        // The flag is read once, when the repository is first resolved. The CallsManager is only
        // requested when the flag is set, so Telecom registration never runs on devices without
        // that feature, because Koin singles are created lazily.
        val hasTelecomFeature = hasTelecomFeature
        CallRepositoryImpl(
            callAPIService = get(),
            callsManager = if (hasTelecomFeature) get() else null,
            appId = get(named("applicationId")),
            speakerManager = get(),
            onCallEnded = onCallEndedCallback
        )
    }
}

/*
 * Declares the Koin dependency graph for the inbox feature: belloAppModule takes the host's
 * OkHttpClient.Builder and registers singles, factories, scoped definitions and view models. Many
 * of those definitions hand off to the private create functions further down. Requests flow
 * through InboxHttpInterceptor into the "httpClient" client, then into the Retrofit instances that
 * createBuilder makes, and from there into the API services that repositories, use cases and
 * mappers consume. View mappers form a tree: leaf mappers such as TextPopupDataViewMapper feed
 * composite ones such as ConversationDataViewMapper and PageDataViewMapper. Koin builds each
 * single lazily on first resolution and caches it, so declaration order inside the module doesn't
 * matter, but every type and qualifier requested must be registered somewhere in the graph. Much
 * of the input comes from nullable globals of the base module (inboxReceivedService, context,
 * bottomNavigationListener), which are read whenever a definition runs.
 */
package au.com.sollatra.belloinboxmodule.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import au.com.sollatra.belloapilibinbox.data.inbox.InboxHttpInterceptor
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.CheckIfDeviceIsTabletUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetCombineUrlUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetConversationCoroutineUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PostCombineFileConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutReportConversationUserCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackAnalyticsUseCase
import scheduler.SchedulerProvider as BaseSchedulerProvider
import au.com.sollatra.bellobasemodule.appInstallationId
import au.com.sollatra.bellobasemodule.context
import app.concurrency.CoroutineDispatchers as SchedulerProvider
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.bellobasemodule.util.xApiIconDensity
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.data.api.UtilsAPIService
import au.com.sollatra.belloinboxmodule.data.repository.UtilsRepository
import au.com.sollatra.belloinboxmodule.data.repository.UtilsRepositoryImpl
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.ActionMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.CallDisabledModalActionMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.CallDisabledModalMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.toMerlinGenericAction
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.PagingDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach.UploadFileResponseViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportCodeMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.CallActionMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.CallButtonViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.FormDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.PageDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SuccessDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ActionPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ActionsContentPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ContentPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationListDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationListEmptyDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.PopupConversationActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.SectionPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.TextPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewmodel.ConversationListViewModel
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ContainerConversationViewModel
import au.com.sollatra.belloinboxmodule.util.getDeviceLocale
import au.com.sollatra.belloinboxmodule.util.calls.NotificationHelper
import au.com.sollatra.belloinboxmodule.util.calls.NotificationHelperImpl
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.repository.conversationlist.ConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.repository.MerlinConversationListRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.repository.MerlinConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.repository.MerlinFormRepositoryImpl
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IMerlinConversationListRepository
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IMerlinConversationRepository
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IMerlinFormRepository
import au.com.sollatra.bellobasemodule.api.data.baseconcrete.BaseConcreteApiService
import au.com.sollatra.bellobasemodule.api.data.baseconcrete.repository.BaseConcreteImpl
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.BaseConcreteDataRepository
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.repository.BaseConcreteRemote
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.source.BaseConcreteRemoteDataStore
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.source.BaseConcreteStoreFactory
import executor.PostExecutionThread as APIPostExecutionThread
import executor.ThreadExecutor as APIThreadExecutor
import au.com.sollatra.bellobasemodule.api.domain.interactor.dynamicUrlCall.DynamicUrlCallUseCase
import au.com.sollatra.bellobasemodule.api.domain.repository.IBaseConcreteDataRepository
import au.com.sollatra.bellobasemodule.bottomNavigationListener
import app.concurrency.TaskExecutor as JobExecutor
import app.concurrency.MainThreadScheduler as UIThread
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
import org.koin.core.qualifier.named
import org.koin.core.qualifier.qualifier
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import androidx.core.telecom.CallsManager
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetTokenUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.MerlinConversationListUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.MerlinConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.MerlinFormSubmitUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.SendAttachmentUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.SendMessageUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackPageAndWidgetLoadUseCase
import au.com.sollatra.bellobasemodule.belloAnalyticsTracker
import au.com.sollatra.bellobasemodule.hasTelecomFeature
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
import au.com.sollatra.merlin.conversationlist.MerlinConversationListViewModel
import bottomsheet.BottomSheetViewModel
import android.content.SharedPreferences
import au.com.sollatra.belloapilibinbox.data.inbox.InboxApiService
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetDeviceIdUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetDeviceIdUseCaseImpl
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetFileUploadUrlUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.UploadFileUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.call.UpdatePermissionStatusUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.call.UpdatePermissionStatusUseCaseImpl
import au.com.sollatra.bellobasemodule.baseMerlinUrl
import au.com.sollatra.bellobasemodule.getAppSharedPreferences
import au.com.sollatra.bellobasemodule.getPermissionSharedPreferences
import au.com.sollatra.bellobasemodule.tracking.model.adobe.AdobeViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.bi.BiViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.fabric.FabricViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.facebook.FbViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.ga.GaViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.ga5.Ga5ViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.optimizely.OptimizelyViewDataMapper
import au.com.sollatra.belloinboxmodule.model.call.CallUIStateMapper
import au.com.sollatra.belloinboxmodule.service.call.ChimeCallSessionManager
import au.com.sollatra.belloinboxmodule.service.call.ChimeCallSessionManagerImpl
import au.com.sollatra.belloinboxmodule.ui.call.CallViewModel
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.BackgroundActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.HttpActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.NavigateByKeyActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.PopupActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.PopupCloseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.DeleteActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.InboxDeleteActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.InboxReportActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.NavigateActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.OptionCodeMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.SubmitActionDataViewMapper
import au.com.sollatra.belloinboxmodule.util.PreferencesHelper
import au.com.sollatra.belloinboxmodule.util.SharedPreferencesHelper
import au.com.sollatra.belloinboxmodule.util.connectivity.ConnectivityObserver
import au.com.sollatra.belloinboxmodule.util.connectivity.ConnectivityObserverImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.permissions3.PermissionRepository
import app.permissions3.PermissionRepositoryImpl
import app.permissions2.DefaultPermissionsManager
import app.permissions2.PermissionsManager
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager
import au.com.sollatra.belloapilibinbox.data.inbox.MerlinApiService
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.TextInboxDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormControlButtonDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormControlTextBoxSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormSendMessageDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.AddMessageSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.AttachFileSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.MessageInputSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.PopupConfirmSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.UiTextBlockSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.StyleDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.TabDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.form.FormControlLinkDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.ConversationListItemDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.ConversationListItemHeaderDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.GamAdModelMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.MessageMetaLinkMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.MessageSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.tab.BuyingTabDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.tab.SellingTabDataViewMapper
import com.google.gson.Gson
import com.sollatra.torq_android_shared.domain.mapper.injectTorqMappers
import metadata.mapper.MetaDataMapper
import viewdata.mapper.GlobalTrackingProviderMetaDataMapper
import viewdata.mapper.QueryParamsMapper

// Koin definitions for the inbox module: the HTTP interceptor and client,
// repositories, list, conversation and popup view mappers, use cases and
// view models.
fun belloAppModule(okHttpClientBuilder: OkHttpClient.Builder) = module {
    // Builds the one InboxHttpInterceptor shared by the "httpClient" client and the unqualified
    // client. Because it is a single, every header value below is computed once, on first
    // resolution. Later changes to the device locale, to inboxReceivedService or to the
    // installation id are not seen until the process restarts.
    single {
        val application = get<Application>()
        // Both values stay null when inboxReceivedService is null, and they are passed to the
        // user-agent format as null arguments.
        val appVersion = inboxReceivedService?.appVersion
        val appName = inboxReceivedService?.appName
        // Falls back to the default header when the device locale is unavailable
        val acceptLanguage = context?.let { getDeviceLocale(it) }?.toLanguageTag()
            ?: application.getString(R.string.default_accept_language_header)
        // The user agent is formatted from the user_agent string resource using app name, app
        // version, the Android release string and a device class. The same value goes to the
        // constructor and to the "user-agent" header below.
        val userAgent = application.getString(
            R.string.user_agent,
            appName,
            appVersion,
            Build.VERSION.RELEASE,
            when {
                // isTablet() picks the device class: "Tablet" when true, otherwise "Phone". No
                // third category exists.
                application.isTablet() -> "Tablet"
                else -> "Phone"
            }
        )
        // The constructor receives the language tag, the user agent and two string resources; the
        // addHeader calls in apply then register fixed headers on the same instance.
        InboxHttpInterceptor(
            acceptLanguage,
            userAgent,
            application.getString(R.string.sollatra_api_key),
            application.getString(R.string.sollatra_api_secret)
        ).apply {
            // Headers are added in this order. user-agent, accept and X-CSN-GAID are always added.
            // The density and API-key headers depend on the globals checked below.
            addHeader("user-agent", userAgent)
            addHeader("accept", "application/json")
            // With a null context, neither X-CSN-DEVICE-DENSITY nor X-CSN-APIKEY is added, even
            // when a membership key exists.
            context?.let {
                // The density is converted with toString(), so the header carries whatever textual
                // form xApiIconDensity returns.
                addHeader("X-CSN-DEVICE-DENSITY", it.xApiIconDensity().toString())
                // X-CSN-APIKEY is added only when both inboxReceivedService and its
                // membershipAPIKEY are non-null.
                inboxReceivedService?.membershipAPIKEY?.let { key ->
                    addHeader("X-CSN-APIKEY", key)
                }
            }
            // Unlike the headers above, X-CSN-GAID is added unconditionally, using
            // appInstallationId as it stands when this single is first created.
            addHeader("X-CSN-GAID", appInstallationId)
        }
    }

    // Takes no dependencies, so Koin only has to tie each instance to its owner's lifecycle.
    viewModel { ContainerConversationViewModel() }

    // This builder is created when belloAppModule runs, not when the single below resolves. It
    // belongs to this module and is separate from the okHttpClientBuilder parameter.
    val builder = OkHttpClient.Builder()
    // The unqualified OkHttpClient adds the shared InboxHttpInterceptor and 120-second connect,
    // write and read timeouts. As a single it is built once, so the captured builder is configured
    // only once.
    single {
        builder.run {
            addInterceptor(get<InboxHttpInterceptor>())
            connectTimeout(120, TimeUnit.SECONDS)
            writeTimeout(120, TimeUnit.SECONDS)
            readTimeout(120, TimeUnit.SECONDS)
            build()
        }
    }

    // UtilsAPIService comes from createUtilsApiService, which uses the non-Merlin Retrofit, so
    // these calls go through the "httpClient" client and its headers.
    single<UtilsRepository> {
        UtilsRepositoryImpl(get<UtilsAPIService>())
    }

    // Leaf of the popup mapper chain: TextPopup feeds SectionPopup, then ContentPopup,
    // ActionPopup, PopupConversationAction and finally ConversationDataViewMapper.
    single {
        TextPopupDataViewMapper()
    }

    single {
        SectionPopupDataViewMapper(
            textPopupDataViewMapper = get<TextPopupDataViewMapper>()
        )
    }

    // FormDataViewMapper is registered much lower, through createFormDataViewMapper. This works
    // because Koin resolves lazily.
    single {
        ActionsContentPopupDataViewMapper(
            formDataViewMapper = get<FormDataViewMapper>()
        )
    }
    // Combines the section mapper and the actions mapper. Both must resolve before the first popup
    // can be mapped.
    single {
        ContentPopupDataViewMapper(
            sectionPopupDataViewMapper = get<SectionPopupDataViewMapper>(),
            actionsContentPopupDataViewMapper = get<ActionsContentPopupDataViewMapper>()
        )
    }
    single {
        ActionPopupDataViewMapper(
            contentPopupDataViewMapper = get<ContentPopupDataViewMapper>()
        )
    }

    single {
        PopupConversationActionDataViewMapper(
            actionPopupDataViewMapper = get<ActionPopupDataViewMapper>()
        )
    }
    // Sits at the top of the conversation mapping tree and draws on the form, action, paging,
    // popup, report, call-button and tracking mappers. Both lambdas map through the same
    // toMerlinGenericAction extension, so next-steps and make-an-offer actions come out in one
    // shape.
    single {
        ConversationDataViewMapper(
            formDataViewMapper = get<FormDataViewMapper>(),
            baseActionDataViewMapperMapper = get<BaseActionDataViewMapper>(),
            pagingDataViewMapper = get<PagingDataViewMapper>(),
            popupConversationActionDataViewMapper = get<PopupConversationActionDataViewMapper>(),
            reportCodeMapper = get<ReportCodeMapper>(),
            callButtonViewDataMapper = get<CallButtonViewDataMapper>(),
            trackingViewDataMapper = get<TrackingViewDataMapper>(),
            mapToNextStepsAction = { toMerlinGenericAction() },
            mapToMakeAnOfferAction = { toMerlinGenericAction() }
        )
    }

    // ActionMapper leads the call-disabled chain: ActionMapper feeds
    // CallDisabledModalActionMapper, then CallDisabledModalMapper, then CallActionMapper and
    // CallButtonViewDataMapper.
    single {
        ActionMapper(
            trackingViewDataMapper = get<TrackingViewDataMapper>()
        )
    }
    single {
        CallDisabledModalActionMapper(
            actionMapper = get<ActionMapper>()
        )
    }
    single {
        CallDisabledModalMapper(
            callDisabledModalActionMapper = get<CallDisabledModalActionMapper>()
        )
    }
    // Registers a bare function (context, conversation id, optional serialized JSON) that returns
    // the host's open-conversation Intent, or null when inboxReceivedService is null. Koin keys it
    // by its function class, so consumers inject it by that exact function type.
    single {
        { context: Context, conversationId: String, jsonSerialized: String? ->
            inboxReceivedService?.getOpenConversationIntent(
                context,
                conversationId,
                jsonSerialized
            )
        }
    }
    single {
        CallActionMapper(
            trackingViewDataMapper = get<TrackingViewDataMapper>(),
            callDisabledModalMapper = get<CallDisabledModalMapper>()
        )
    }
    // ConversationDataViewMapper consumes this mapper to build call buttons.
    single { CallButtonViewDataMapper(callActionMapper = get<CallActionMapper>()) }
    // PageDataViewMapper chooses among the conversation, conversation-list, section and empty-list
    // mappers. Each one must resolve before the first page is mapped.
    single {
        PageDataViewMapper(
            conversationDataViewMapper = get<ConversationDataViewMapper>(),
            conversationListDataViewMapper = get<ConversationListDataViewMapper>(),
            sectionDataViewMapper = get<SectionDataViewMapper>(),
            emptyDataViewMapper = get<ConversationListEmptyDataViewMapper>()
        )
    }
    single {
        SuccessDataViewMapper()
    }
    // Shares SuccessDataViewMapper with PutReportConversationUserCase below. Both singles get the
    // same instance.
    single {
        PutConversationUseCase(
            conversationRepository = get<IConversationRepository>(),
            successDataViewMapper = get<SuccessDataViewMapper>()
        )
    }
    // Registers the coroutine dispatcher provider under its own type. The next definition exposes
    // the same instance under the base interface.
    single {
        SchedulerProvider()
    }

    // Aliasing to the existing single means both types resolve to one object instead of two
    // providers.
    single<BaseSchedulerProvider> {
        get<SchedulerProvider>()
    }

    // These repository use cases all take the IConversationRepository single and the aliased
    // scheduler provider, so they share one repository and one dispatcher set.
    single {
        GetConversationCoroutineUseCase(
            conversationRepository = get<IConversationRepository>(),
            schedulerProvider = get<BaseSchedulerProvider>()
        )
    }

    single {
        GetCombineUrlUseCase(
            conversationRepository = get<IConversationRepository>(),
            schedulerProvider = get<BaseSchedulerProvider>()
        )
    }

    single {
        PostCombineFileConversationUseCase(
            conversationRepository = get<IConversationRepository>(),
            schedulerProvider = get<BaseSchedulerProvider>()
        )
    }

    // The small icon comes from inboxReceivedService and is null when that service is null.
    // NotificationHelperImpl receives whatever value it has at first resolution.
    single<NotificationHelper> {
        NotificationHelperImpl(
            context = androidContext(),
            smallIconResId = inboxReceivedService?.smallIconForCallNotification
        )
    }

    single {
        PutReportConversationUserCase(
            conversationRepository = get<IConversationRepository>(),
            successDataViewMapper = get<SuccessDataViewMapper>()
        )
    }

    // Takes no arguments, so every consumer shares one stateless instance.
    single { CheckIfDeviceIsTabletUseCase() }

    single {
        UploadFileResponseViewDataMapper()
    }

    // TrackAnalyticsUseCase is the single defined lower down, so list tracking uses the same Gson
    // serializer lambda as the other trackers.
    viewModel {
        ConversationListViewModel(            trackAnalyticsUseCase = get<TrackAnalyticsUseCase>()
        )
    }

    /**
     * Koin module providing the inbox feature's mappers, repositories, use cases,
     * HTTP clients and view models.
     */
    single<MerlinConversationMapper> {
        // Each get() resolves by the constructor parameter's type, so adding a second registration
        // of one of those types under no qualifier would make resolution ambiguous.
        MerlinConversationMapper(get(), get(), get())
    }

    single<MerlinConversationListMapper> {
        MerlinConversationListMapper(get(), get(), get())
    }

    // BiTracker is a single, so every injection point shares one tracker.
    single<BiTracker> {
        BiTracker(get())
    }

    // DynamicUrlCallUseCase sits on top of the base-concrete chain: api service, then remote,
    // remote data store, store factory, then data repository. Each link resolves the next one by
    // parameter type.
    single<DynamicUrlCallUseCase> { DynamicUrlCallUseCase(get(), get(), get()) }

    single<IBaseConcreteDataRepository> { BaseConcreteDataRepository(get()) }

    // Every use case above that asks for IConversationRepository receives this one instance.
    single<IConversationRepository> { ConversationRepositoryImpl(get()) }

    single<BaseConcreteStoreFactory> { BaseConcreteStoreFactory(get()) }

    single<BaseConcreteRemoteDataStore> { BaseConcreteRemoteDataStore(get()) }

    single<BaseConcreteRemote> { BaseConcreteImpl(get()) }

    // qualifier("...") and named("...") both build a string qualifier, so this lookup finds the
    // Retrofit registered just below.
    single<BaseConcreteApiService> { get<Retrofit>(qualifier("baseConcreteRetrofit")).create(BaseConcreteApiService::class.java) }

    // This Retrofit uses its own client, which does not have InboxHttpInterceptor, so
    // BaseConcreteApiService requests carry none of the inbox headers added above.
    single<Retrofit>(named("baseConcreteRetrofit")) {
        val baseConcreteHttpClient = get<OkHttpClient>(qualifier("baseConcreteHttpClient"))
        Retrofit.Builder()
            .baseUrl("http://www.fakeurl.com")
            .client(baseConcreteHttpClient)
            .addConverterFactory(GsonConverterFactory.create(makeGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    // The only configuration is 120-second connect, write and read timeouts. No interceptors are
    // added.
    single<OkHttpClient>(named("baseConcreteHttpClient")) {
        OkHttpClient
            .Builder()
            .apply {
                connectTimeout(120, TimeUnit.SECONDS)
                writeTimeout(120, TimeUnit.SECONDS)
                readTimeout(120, TimeUnit.SECONDS)
            }
            .build()
    }

    // Like BiTracker, UrlTracker is a single, so every injection point shares one instance.
    single<UrlTracker> {
        UrlTracker(get())
    }

    // MeetingManager gets the "httpClient" client, so its requests pass through
    // InboxHttpInterceptor and carry the same headers as the inbox API.
    single<MeetingManager> {
        MeetingManager(get(), get<OkHttpClient>(qualifier("httpClient")))
    }

    // The three Merlin repositories each wrap one dependency resolved by type. As singles, every
    // view model and use case shares them.
    single<IMerlinConversationRepository> {
        MerlinConversationRepositoryImpl(get())
    }

    single<IMerlinFormRepository> {
        MerlinFormRepositoryImpl(get())
    }

    single<IMerlinConversationListRepository> {
        MerlinConversationListRepositoryImpl(get())
    }

    // Registers one executor, then exposes that same instance as the API library's ThreadExecutor.
    single<JobExecutor> { JobExecutor() }

    single<APIThreadExecutor> { get<JobExecutor>() }

    // The main-thread scheduler single is reused below as APIPostExecutionThread, so both types
    // resolve to one object.
    single<UIThread> { UIThread() }

    // The host app's builder (IInboxReceivedService.getGlobalOkHttpBuilder) is reused when the client is built

    single<OkHttpClient>(named("httpClient")) {
        // OkHttpClient.Builder is mutable: addInterceptor and the timeout calls change the host's
        // builder itself. Any client the host builds from that builder afterwards also carries
        // InboxHttpInterceptor and these 120-second timeouts.
        okHttpClientBuilder
            .addInterceptor(get<InboxHttpInterceptor>())
            .apply {
                connectTimeout(120, TimeUnit.SECONDS)
                writeTimeout(120, TimeUnit.SECONDS)
                readTimeout(120, TimeUnit.SECONDS)
            }
            .build()
    }

    // Aliased to the UIThread single, so post-execution work and UI scheduling share one
    // scheduler.
    single<APIPostExecutionThread> { get<UIThread>() }

    // Exposes the global tqActionHandler as it stands at first resolution. A later reassignment of
    // the global is not seen.
    single { tqActionHandler }

    // All seven arguments resolve by constructor parameter type, in declaration order.
    viewModel { ConversationViewModel( get(), get(), get(), get(),get() ,get(), get()) }

    // As a factory, this is re-read on every injection. It yields 0 when the listener or its
    // heightPx is null; the conversation's view models ask for it by this name.
    factory<Int>(named("bottomNavigationHeightPx")) {bottomNavigationListener?.getHeightPx()?:0}

    // BelloScreenViewModel also serves as the anchor of the Koin scope declared below.
    viewModel { BelloScreenViewModel() }

    // As a factory, each consumer gets its own tracker. The tracker wraps the shared
    // TrackAnalyticsUseCase single and a fresh TrackPageAndWidgetLoadUseCase.
    factory<ConversationTracker> { ConversationTrackerImpl(trackAnalyticsUseCase = get(), trackPageAndWidgetLoadUseCase = get()) }

    // Definitions here exist only inside a scope linked to a BelloScreenViewModel. Each such scope
    // gets its own instances, which are dropped when the scope closes.
    scope<BelloScreenViewModel> {

        // androidApplication() needs Koin to have been started with an Application context;
        // otherwise resolution fails.
        scoped<FileSizeUseCase> { FileSizeUseCase(androidApplication()) }

        scoped<FileCopyUseCase> { FileCopyUseCase(androidApplication()) }

        scoped<ImageCompressUseCase> { ImageCompressUseCase(androidApplication()) }

        scoped<GenerateVideoThumbnailUseCase> { GenerateVideoThumbnailUseCase(androidApplication()) }

        // Registered under a name, so consumers in this scope must request ConversationDelegate
        // with named("VoiceCallingDelegateImpl"). An unqualified request does not match.
        scoped<ConversationDelegate>(named("VoiceCallingDelegateImpl")) {
            VoiceCallingDelegateImpl(
                callRepository = get(),
                permissionsHelper = get(),
                connectivityObserver = get()
            )
        }
    }

    // Uses the host's API host, or the fixed fallback when the service or its host is null. Calls
    // use the "httpClient" client, so they carry the inbox headers.
    single<Retrofit>(named(AppModuleQualifiers.RETROFIT_INSTANCE)) { createBuilder(inboxReceivedService?.getBaseAPIHost() ?: "https://xapi.example", get(named("httpClient"))) }
    single<Retrofit>(named("debugRetrofit")) { createBuilder("https://xapi.example", get(named("debugHttpClient"))) }

    // Inside the activity scope, get() checks scoped definitions first and then falls back to the
    // root definitions of this module. The third argument is the bottom-navigation height factory,
    // read fresh for each view model.
    scope<MerlinConversationActivity> {
        viewModel { MerlinConversationViewModel(get(), get(), get(named("bottomNavigationHeightPx")), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            voiceCallingDelegate = get())
        }
    }

    scope<MerlinConversationFragment> {
        // Unlike the BelloScreenViewModel scope, these file use cases receive androidContext(),
        // and each fragment scope creates its own copies.
        scoped { FileSizeUseCase(androidContext()) }
        scoped { FileCopyUseCase(androidContext()) }
        scoped { ImageCompressUseCase(androidContext()) }
        scoped { GenerateVideoThumbnailUseCase(androidContext()) }
        // Here the delegate is registered without a qualifier, so the unqualified
        // voiceCallingDelegate = get() below resolves to it.
        scoped<ConversationDelegate> { VoiceCallingDelegateImpl(get(), get(), get()) }
        viewModel { MerlinConversationViewModel(get(), get(), get(named("bottomNavigationHeightPx")), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            voiceCallingDelegate = get())
        }
    }

    viewModel { BottomSheetViewModel() }
    viewModel { MerlinConversationListViewModel(get(), get(), get(), get(),get(), get(), get()) }

    // Factories create a fresh use case on every injection. SendMessageUseCase, GetTokenUseCase
    // and TrackAnalyticsUseCase are singles and shared.
    factory{ GetConversationUseCase(get(), get(),get()) }
    single{ SendMessageUseCase(get(), get()) }
    factory{ MerlinConversationUseCase(get(), get())}
    factory{ SendAttachmentUseCase(get())}
    factory{ MerlinConversationListUseCase(get(), get())}
    factory{ MerlinFormSubmitUseCase(get(), get())}
    single{ GetTokenUseCase() }
    // The serializer lambda calls makeGson() on every event, so each tracking payload is
    // serialized with a newly built Gson using the same settings.
    single { TrackAnalyticsUseCase(analyticsTracker = belloAnalyticsTracker) { trackingViewData ->
        makeGson().toJson(trackingViewData)
    }
    }
    // Each instance wraps the single TrackAnalyticsUseCase, so page and widget loads go through
    // the same analytics tracker.
    factory { TrackPageAndWidgetLoadUseCase(trackAnalyticsUseCase = get()) }
    // Uses the non-Merlin Retrofit, so call API requests go through the "httpClient" client and
    // its headers.
    single { getRetrofitInstance(false).create(CallAPIService::class.java) }

    // calls notification
    single {
        // Registration with telecom happens when this single is first resolved, not at startup.
        // CallRepository resolves it only when hasTelecomFeature is true.
        CallsManager(context = androidContext()).apply {
            // capability flags passed on registration
            registerAppWithTelecom(4)
        }
    }
    // Exposes the host application id under a name so CallRepositoryImpl can ask for it without
    // clashing with other String definitions.
    single(named("applicationId")) { inboxReceivedService?.appId }

    single<SpeakerManager> { SpeakerManager(androidContext()) }
    single<CallerToneManager> { Media3CallerToneManager(androidContext()) }
    single<CallRepository> {
        // The flag is read once, when the repository single is created. When it is false,
        // callsManager is null and the CallsManager single is never resolved through this path.
        val hasTelecomFeature = hasTelecomFeature
        CallRepositoryImpl(
            apiService = get(),
            callsManager = if (hasTelecomFeature) get() else null,
            applicationId = get(named("applicationId")),
            speakerManager = get(),
            onOngoingCallEnded = onCallEndedCallback
        )
    }

    // The definitions that the create functions below make: the torq widget mappers the Merlin
    // screens map with, the Merlin and inbox Retrofit services, preferences, permissions,
    // connectivity, calls, tracking and the inbox's view mappers and view models.
    injectTorqMappers()
    // The two injected mappers resolve by type. QueryParamsMapper and
    // GlobalTrackingProviderMetaDataMapper are created directly and not shared.
    single { MetaDataMapper(get(), QueryParamsMapper(), get(), GlobalTrackingProviderMetaDataMapper()) }
    // Each definition below passes its scope and its ParametersHolder to a create function.
    // Extension-style create functions use the scope as their receiver instead.
    single<Retrofit>(named(AppModuleQualifiers.MERLIN_RETROFIT_INSTANCE)) { createMerlinRetrofit(this, it) }
    single { createInboxApiService(this, it) }
    single { createMerlinApiService(it) }
    single { createUtilsApiService(it) }
    single { createPreferencesHelper(this, it) }
    single { createPermissionsManager(this, it) }
    single { createPermissionRepository(this, it) }
    single { createGetDeviceIdUseCase(this, it) }
    single { createUpdatePermissionStatusUseCase(this, it) }
    single { createConnectivityObserver(this, it) }
    single { createChimeCallSessionManager(this, it) }
    // CallViewModel is built by createCallViewModel and follows the lifecycle of the view model's
    // owner.
    viewModel { createCallViewModel(this, it) }
    single { createFabricViewDataMapper(this, it) }
    single { createGaViewDataMapper(this, it) }
    single { createGa5ViewDataMapper(this, it) }
    single { createFbViewDataMapper(this, it) }
    single { createBiViewDataMapper(this, it) }
    single { createOptimizelyViewDataMapper(this, it) }
    single { createAdobeViewDataMapper(this, it) }
    single { createTrackingViewDataMapper(this, it) }
    single { createDeleteActionDataViewMapper(this, it) }
    single { createNavigateActionDataViewMapper(this, it) }
    single { createOptionCodeMapper(this, it) }
    single { createReportCodeMapper(this, it) }
    single { createReportActionDataViewMapper(this, it) }
    single { createInboxReportActionDataViewMapper(this, it) }
    single { createSubmitActionDataViewMapper(this, it) }
    single { createBackgroundActionDataViewMapper(this, it) }
    single { createNavigateByKeyActionDataViewMapper(this, it) }
    single { createHttpActionDataViewMapper(this, it) }
    single { createPopupCloseActionDataViewMapper(this, it) }
    single { createPopupActionDataViewMapper(this, it) }
    single { createDeleteMessageViewDataMapper(this, it) }
    // BaseActionDataViewMapper pulls in every action mapper registered above, including the one
    // createDeleteMessageViewDataMapper builds.
    single { createBaseActionDataViewMapper(it) }
    single { createConversationListItemHeaderDataViewMapper(it) }
    single { createConversationListItemDataViewMapper(it) }
    single { createStyleDataViewMapper(it) }
    single { createGamAdModelMapper(it) }
    single { createMessageMetaLinkMapper(it) }
    single { createMessageSectionDataViewMapper(it) }
    single { createMessageInputSectionDataViewMapper(it) }
    single { createFormSendMessageDataViewMapper(it) }
    single { createAddMessageSectionDataViewMapper(it) }
    single { createAttachFileSectionDataViewMapper(it) }
    single { createFormControlTextBoxSectionDataViewMapper(it) }
    single { createTextInboxDataViewMapper(it) }
    single { createUiTextBlockSectionDataViewMapper(it) }
    single { createPopupConfirmSectionDataViewMapper(it) }
    single { createFormControlButtonDataViewMapper(it) }
    // SectionDataViewMapper combines eight section mappers, several of which themselves need
    // TrackingViewDataMapper and the action mappers.
    single { createSectionDataViewMapper(it) }
    single { createSellingTabDataViewMapper(it) }
    single { createConversationListEmptyDataViewMapper(it) }
    single { createBuyingTabDataViewMapper(it) }
    single { createTabDataViewMapper(it) }
    single { createConversationListDataViewMapper(it) }
    single { createFormControlLinkDataViewMapper(it) }
    single { createFormDataViewMapper(it) }
    // PagingDataViewMapper feeds ConversationDataViewMapper through its submit action mapper.
    single { createPagingDataViewMapper(it) }
    single { createGetFileUploadUrlUseCase(this, it) }
    single { createUploadFileUseCase(this, it) }
    // ConversationMessageViewModel is built by createConversationMessageViewModel from the calls,
    // connectivity and permissions singles plus twelve positional dependencies.
    viewModel { createConversationMessageViewModel(this, it) }
}


/**
 * Shares the "httpClient" client with the non-Merlin Retrofit, so Merlin calls carry the same
 * inbox headers but go to baseMerlinUrl.
 */
private fun createMerlinRetrofit(scope: Scope, it : ParametersHolder) : Retrofit {
    return createBuilder(baseMerlinUrl, scope.get<OkHttpClient>(named("httpClient")))
}

private fun createDebugMerlinRetrofit(scope: Scope, it : ParametersHolder) : Retrofit {
    return createBuilder(baseMerlinUrl, scope.get<OkHttpClient>(named("debugHttpClient")))
}

/**
 * getRetrofitInstance(false) selects the non-Merlin Retrofit, so InboxApiService paths resolve
 * against the host's API host.
 */
private fun createInboxApiService(scope: Scope, it : ParametersHolder) : InboxApiService {

    return scope.getRetrofitInstance(false).create(
        InboxApiService::class.java)
}

/**
 * The preferences are fetched through lambdas, so a missing provider surfaces as an
 * IllegalStateException only when the helper calls a lambda, not when the helper is created.
 */
private fun createPreferencesHelper(scope: Scope, it : ParametersHolder) : PreferencesHelper {
    return SharedPreferencesHelper(
        getSharedPreferences = { createAppSharedPreferences(scope) },
        getPermissionSharedPreferences = { createPermissionSharedPreferences(scope) }
    )
}

/**
 * error() throws IllegalStateException with the given message when the global provider is null.
 * Otherwise the provider is invoked with the Android context.
 */
private fun createAppSharedPreferences(scope: Scope): SharedPreferences {
    return getAppSharedPreferences?.invoke(scope.androidContext()) ?: error("getAppSharedPreferences == null")
}

private fun createPermissionSharedPreferences(scope: Scope): SharedPreferences {
    return getPermissionSharedPreferences?.invoke(scope.androidContext()) ?: error("getPermissionSharedPreferences == null")
}

/**
 * Uses the app's own package name and the PermissionRepository single, so permission state is
 * shared with anything else that injects that repository.
 */
private fun createPermissionsManager(scope: Scope, it : ParametersHolder) : PermissionsManager {
    return DefaultPermissionsManager(
        scope.androidContext(),
        scope.androidContext().packageName,
        scope.get<PermissionRepository>()
    )
}

/**
 * Takes no dependencies. As a single, one repository instance backs both DefaultPermissionsManager
 * and any other consumer.
 */
private fun createPermissionRepository(scope: Scope, it : ParametersHolder) : PermissionRepository {
    return PermissionRepositoryImpl()
}

private fun createGetDeviceIdUseCase(scope: Scope, it : ParametersHolder) : GetDeviceIdUseCase {
    return GetDeviceIdUseCaseImpl()
}

// Connectivity

private fun createConnectivityObserver(scope: Scope, it : ParametersHolder) : ConnectivityObserver {
    // Gets the Android context from the scope, so Koin must have been started with androidContext.
    return ConnectivityObserverImpl(scope.androidContext())
}

// call

private fun createChimeCallSessionManager(scope: Scope, it : ParametersHolder) : ChimeCallSessionManager {
    // Receives only the application context. As a single, one session manager is shared across
    // call screens.
    return ChimeCallSessionManagerImpl(
        applicationContext = scope.androidContext()
    )
}

/**
 * The middle argument is a bound reference to map on a new CallUIStateMapper, so each view model
 * gets its own mapper. The outer arguments resolve by parameter type.
 */
private fun createCallViewModel(scope: Scope, it : ParametersHolder) : CallViewModel {
    return CallViewModel(
        scope.get(),
        CallUIStateMapper()::map,
        scope.get()
    )
}

//Tracking
private fun createFabricViewDataMapper(scope: Scope, it : ParametersHolder) : FabricViewDataMapper {
    // Each tracking provider mapper takes no arguments. TrackingViewDataMapper below combines
    // them.
    return FabricViewDataMapper()
}

private fun createGaViewDataMapper(scope: Scope, it : ParametersHolder) : GaViewDataMapper {
    return GaViewDataMapper()
}

private fun createGa5ViewDataMapper(scope: Scope, it : ParametersHolder) : Ga5ViewDataMapper {
    return Ga5ViewDataMapper()
}

private fun createFbViewDataMapper(scope: Scope, it : ParametersHolder) : FbViewDataMapper {
    return FbViewDataMapper()
}

private fun createBiViewDataMapper(scope: Scope, it : ParametersHolder) : BiViewDataMapper {
    return BiViewDataMapper()
}

private fun createOptimizelyViewDataMapper(scope: Scope, it : ParametersHolder) : OptimizelyViewDataMapper {
    return OptimizelyViewDataMapper()
}

private fun createAdobeViewDataMapper(scope: Scope, it : ParametersHolder) : AdobeViewDataMapper {
    return AdobeViewDataMapper()
}

/**
 * All seven arguments resolve by constructor parameter type. Every mapper and use case that
 * injects TrackingViewDataMapper shares this one instance.
 */
private fun createTrackingViewDataMapper(scope: Scope, it : ParametersHolder) : TrackingViewDataMapper {
    return TrackingViewDataMapper(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()

    )
}

//ViewDataMapper
private fun createDeleteActionDataViewMapper(scope: Scope, it : ParametersHolder) : DeleteActionDataViewMapper {

    // Each action mapper here wraps a single dependency resolved by its parameter type.
    return DeleteActionDataViewMapper(scope.get())
}

private fun createNavigateActionDataViewMapper(scope: Scope, it : ParametersHolder) : NavigateActionDataViewMapper {

    return NavigateActionDataViewMapper(scope.get())
}

private fun createOptionCodeMapper(scope: Scope, it : ParametersHolder) : OptionCodeMapper {

    return OptionCodeMapper()
}

private fun createReportCodeMapper(scope: Scope, it : ParametersHolder) : ReportCodeMapper {

    // Takes one dependency resolved by type. ConversationDataViewMapper consumes this mapper
    // through its reportCodeMapper parameter.
    return ReportCodeMapper(scope.get())
}

private fun createReportActionDataViewMapper(scope: Scope, it : ParametersHolder) : ReportActionDataViewMapper {

    return ReportActionDataViewMapper(
        scope.get(),
        scope.get()
    )
}

private fun createInboxReportActionDataViewMapper(scope: Scope, it: ParametersHolder) : InboxReportActionDataViewMapper {

    // Names TrackingViewDataMapper explicitly. The neighbouring functions leave the type to
    // inference.
    return InboxReportActionDataViewMapper(scope.get<TrackingViewDataMapper>())
}

private fun createSubmitActionDataViewMapper(scope: Scope, it: ParametersHolder): SubmitActionDataViewMapper {

    return SubmitActionDataViewMapper(scope.get())
}

private fun createBackgroundActionDataViewMapper(scope: Scope, it: ParametersHolder): BackgroundActionDataViewMapper {

    return BackgroundActionDataViewMapper(scope.get())
}

private fun createNavigateByKeyActionDataViewMapper(scope: Scope, it: ParametersHolder) : NavigateByKeyActionDataViewMapper {

    return NavigateByKeyActionDataViewMapper(scope.get())
}

private fun createHttpActionDataViewMapper(scope: Scope, it: ParametersHolder): HttpActionDataViewMapper {

    return HttpActionDataViewMapper(scope.get())
}

private fun createPopupCloseActionDataViewMapper(scope: Scope, it: ParametersHolder): PopupCloseActionDataViewMapper {

    return PopupCloseActionDataViewMapper(scope.get())
}

private fun createPopupActionDataViewMapper(scope: Scope, it: ParametersHolder): PopupActionDataViewMapper {

    return PopupActionDataViewMapper(scope.get())
}

/**
 * The twelve positional arguments resolve by constructor parameter type in order. The three named
 * arguments are matched by name.
 */
private fun createConversationMessageViewModel(scope: Scope, it: ParametersHolder) : ConversationMessageViewModel {
    // The boolean constructor parameter keeps its default value
    return ConversationMessageViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        callRepository = scope.get(),
        connectivityObserver = scope.get(),
        permissionsHelper = scope.get()
    )

}

/**
 * Uses the same repository and scheduler provider singles as the other conversation use cases.
 */
private fun createGetFileUploadUrlUseCase(scope: Scope, it: ParametersHolder) : GetFileUploadUrlUseCase {

    return GetFileUploadUrlUseCase(
        scope.get<IConversationRepository>(),
        scope.get<BaseSchedulerProvider>()
    )
}

/**
 * Like GetFileUploadUrlUseCase, it takes the shared repository and the aliased scheduler provider.
 * Both use cases are registered as singles.
 */
private fun createUploadFileUseCase(scope: Scope, it: ParametersHolder) : UploadFileUseCase {

    return UploadFileUseCase(
        scope.get<IConversationRepository>(),
        scope.get<BaseSchedulerProvider>()
    )
}


/**
 * Both dependencies resolve by parameter type, and the result is exposed only through the
 * UpdatePermissionStatusUseCase interface.
 */
private fun createUpdatePermissionStatusUseCase(scope: Scope, it: ParametersHolder) : UpdatePermissionStatusUseCase {

    return UpdatePermissionStatusUseCaseImpl(scope.get(),
        scope.get()
    )
}

/**
 * Despite its name, this function builds InboxDeleteActionDataViewMapper, which
 * BaseActionDataViewMapper injects as inboxDeleteActionDataViewMapper.
 */
private fun createDeleteMessageViewDataMapper(scope: Scope, it: ParametersHolder): InboxDeleteActionDataViewMapper {

    return InboxDeleteActionDataViewMapper(scope.get())
}

/**
 * Gathers eleven action mappers into one dispatcher. Each get() uses the named parameter's type,
 * so every action mapper single must exist before the first action is mapped.
 */
private fun Scope.createBaseActionDataViewMapper(
    parameters: ParametersHolder
) = BaseActionDataViewMapper(
    deleteActionDataViewMapper = get(),
    navigateActionDataViewMapper = get(),
    reportActionDataViewMapper = get(),
    submitActionDataViewMapper = get(),
    backgroundActionDataViewMapper = get(),
    navigateByKeyActionDataViewMapper = get(),
    popupCloseActionDataViewMapper = get(),
    httpActionDataViewMapper = get(),
    popupActionDataViewMapper = get(),
    inboxDeleteActionDataViewMapper = get(),
    inboxReportActionDataViewMapper = get()
)

/**
 * The header mapper needs only TrackingViewDataMapper.
 */
private fun Scope.createConversationListItemHeaderDataViewMapper(
    parameters: ParametersHolder
) = ConversationListItemHeaderDataViewMapper(
    trackingViewDataMapper = get()
)

/**
 * The list item mapper combines tracking, action, report and delete mappers, each resolved by its
 * parameter type.
 */
private fun Scope.createConversationListItemDataViewMapper(
    parameters: ParametersHolder
) = ConversationListItemDataViewMapper(
    trackingViewDataMapper = get(),
    actionDataViewMapper = get(),
    reportDataViewMapper = get(),
    deleteDataViewMapper = get()
)

private fun Scope.createStyleDataViewMapper(
    parameters: ParametersHolder
) = StyleDataViewMapper()

private fun Scope.createGamAdModelMapper(
    parameters: ParametersHolder
) = GamAdModelMapper()

/**
 * getRetrofitInstance(true) selects the Merlin Retrofit, so MerlinApiService paths resolve against
 * baseMerlinUrl.
 */
private fun Scope.createMerlinApiService(
    parameters: ParametersHolder
): MerlinApiService = getRetrofitInstance(true).create(MerlinApiService::class.java)

private fun Scope.createMessageMetaLinkMapper(
    parameters: ParametersHolder
) = MessageMetaLinkMapper(
    trackingViewDataMapper = get()
)

/**
 * All five mappers resolve by parameter type. complexTextMapper has no definition in this file, so
 * it must come from another loaded module.
 */
private fun Scope.createMessageSectionDataViewMapper(
    parameters: ParametersHolder
) = MessageSectionDataViewMapper(
    styleDataViewMapper = get(),
    trackingViewDataMapper = get(),
    complexTextMapper = get(),
    gamAdModelMapper = get(),
    messageMetaLinkMapper = get()
)

private fun Scope.createMessageInputSectionDataViewMapper(
    parameters: ParametersHolder
) = MessageInputSectionDataViewMapper(
    trackingViewDataMapper = get()
)

private fun Scope.createFormSendMessageDataViewMapper(
    parameters: ParametersHolder
) = FormSendMessageDataViewMapper(
    submitActionDataViewMapper = get()
)

/**
 * Combines the input section and send-message mappers. The send-message mapper in turn wraps
 * SubmitActionDataViewMapper.
 */
private fun Scope.createAddMessageSectionDataViewMapper(
    parameters: ParametersHolder
) = AddMessageSectionDataViewMapper(
    trackingViewDataMapper = get(),
    messageInputSectionDataViewMapper = get(),
    formSendMessageDataViewMapper = get()
)

private fun Scope.createAttachFileSectionDataViewMapper(
    parameters: ParametersHolder
) = AttachFileSectionDataViewMapper(
    trackingViewDataMapper = get(),
    actionDataViewMapper = get()
)

private fun Scope.createFormControlTextBoxSectionDataViewMapper(
    parameters: ParametersHolder
) = FormControlTextBoxSectionDataViewMapper(
    trackingViewDataMapper = get()
)

private fun Scope.createTextInboxDataViewMapper(
    parameters: ParametersHolder
) = TextInboxDataViewMapper()

private fun Scope.createUiTextBlockSectionDataViewMapper(
    parameters: ParametersHolder
) = UiTextBlockSectionDataViewMapper(
    trackingViewDataMapper = get(),
    textInboxDataViewMapper = get()
)

/**
 * buttonDataViewMapper resolves by type, which must match one of the registered button mappers.
 */
private fun Scope.createPopupConfirmSectionDataViewMapper(
    parameters: ParametersHolder
) = PopupConfirmSectionDataViewMapper(
    trackingViewDataMapper = get(),
    uiTextBlockSectionDataViewMapper = get(),
    buttonDataViewMapper = get()
)

/**
 * Uses the non-Merlin Retrofit, the same one InboxApiService and CallAPIService use.
 */
private fun Scope.createUtilsApiService(
    parameters: ParametersHolder
): UtilsAPIService = getRetrofitInstance(false).create(UtilsAPIService::class.java)

private fun Scope.createFormControlButtonDataViewMapper(
    parameters: ParametersHolder
) = FormControlButtonDataViewMapper(
    actionDataViewMapper = get()
)

/**
 * The eight section mappers resolve by parameter type. PageDataViewMapper and
 * FormControlLinkDataViewMapper both receive this shared instance.
 */
private fun Scope.createSectionDataViewMapper(
    parameters: ParametersHolder
) = SectionDataViewMapper(
    listHeaderDataViewMapper = get(),
    listItemDataViewMapper = get(),
    messageSectionDataViewMapper = get(),
    addMessageSectionDataViewMapper = get(),
    attachFileSectionDataViewMapper = get(),
    formControlTextSectionDataViewMapper = get(),
    popupConfirmSectionDataViewMapper = get(),
    uiTextBlockSectionDataViewMapper = get()
)

/**
 * The selling and buying tab mappers are built the same way. TabDataViewMapper combines them.
 */
private fun Scope.createSellingTabDataViewMapper(
    parameters: ParametersHolder
) = SellingTabDataViewMapper(
    map = get(),
    trackingMapper = get()
)

private fun Scope.createConversationListEmptyDataViewMapper(
    parameters: ParametersHolder
) = ConversationListEmptyDataViewMapper(
    baseActionDataViewMapper = get()
)

private fun Scope.createBuyingTabDataViewMapper(
    parameters: ParametersHolder
) = BuyingTabDataViewMapper(
    map = get(),
    trackingMapper = get()
)

private fun Scope.createTabDataViewMapper(
    parameters: ParametersHolder
) = TabDataViewMapper(
    sellingTabDataViewMapper = get(),
    buyingTabDataViewMapper = get()
)

/**
 * Combines the base action, tracking and tab mappers. PageDataViewMapper consumes the result for
 * list pages.
 */
private fun Scope.createConversationListDataViewMapper(
    parameters: ParametersHolder
) = ConversationListDataViewMapper(
    baseActionMapper = get(),
    trackingMapper = get(),
    tabDataViewMapper = get()
)

private fun Scope.createFormControlLinkDataViewMapper(
    parameters: ParametersHolder
) = FormControlLinkDataViewMapper(
    actionDataViewMapper = get(),
    sectionDataViewMapper = get()
)

/**
 * Takes the button and link form-control mappers. The link mapper depends on
 * SectionDataViewMapper, which ties forms into the section tree.
 */
private fun Scope.createFormDataViewMapper(
    parameters: ParametersHolder
) = FormDataViewMapper(
    formControlButtonDataViewMapper = get(),
    formControlLinkDataViewMapper = get()
)

private fun Scope.createPagingDataViewMapper(
    parameters: ParametersHolder
) = PagingDataViewMapper(
    submitActionDataViewMapper = get()
)

/**
 * Every Retrofit built here uses a fresh Gson from makeGson and RxJava2 call adapters. Retrofit
 * rejects a base URL whose path does not end in "/".
 */
private fun createBuilder(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(client)
    .addConverterFactory(GsonConverterFactory.create(makeGson()))
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()

private inline fun <reified T> Scope.createAPIService(isMerlin: Boolean = false): T {
    val retrofit = getRetrofitInstance(isMerlin)
    return retrofit.create(T::class.java)
}

/**
 * Picks a Retrofit by qualifier name only. The two names here must equal the qualifiers under
 * which the Retrofit singles are registered, or resolution fails.
 */
private fun Scope.getRetrofitInstance(isMerlin: Boolean): Retrofit = if (isMerlin) {
    get<Retrofit>(qualifier = named("merlinRetrofitInstance"))
} else {
    get(qualifier = named("retrofitInstance"))
}

/**
 * Lenient parsing accepts JSON that strict mode rejects, such as unquoted names. java.util.Date
 * fields use a pattern with milliseconds and an ISO offset, written as +10:00 or as Z for zero
 * offset.
 */
fun makeGson(): Gson =
    InboxRestAPIGsonManager.createGsonBuilder()
        .setLenient()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        .create()

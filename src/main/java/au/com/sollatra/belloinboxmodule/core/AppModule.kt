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
import au.com.sollatra.bellobasemodule.api.domain.executor.BaseSchedulerProvider
import au.com.sollatra.bellobasemodule.appInstallationId
import au.com.sollatra.bellobasemodule.context
import scheduler.SchedulerProvider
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
import functions.ComposeTriFunction
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Koin definitions for the inbox module: the HTTP interceptor and client,
// repositories, list, conversation and popup view mappers, use cases and
// view models.
private val belloAppModule = module {
    // Headers are computed once, when the interceptor is first resolved. Later changes to
    // inboxReceivedService, the context or the installation id are not seen until the container is
    // rebuilt.
    single {
        val application = get<Application>()
        val appVersion = inboxReceivedService?.appVersion
        val appName = inboxReceivedService?.appName
        // Falls back to the default header when the device locale is unavailable
        val acceptLanguage = context?.let { getDeviceLocale(it) }?.toLanguageTag()
            ?: application.getString(R.string.default_accept_language_header)
        // The last format argument is "Tablet" or "Phone", taken from application.isTablet().
        val userAgent = application.getString(
            R.string.user_agent,
            appName,
            appVersion,
            Build.VERSION.RELEASE,
            when {
                application.isTablet() -> "Tablet"
                else -> "Phone"
            }
        )
        InboxHttpInterceptor(
            acceptLanguage,
            userAgent,
            application.getString(R.string.sollatra_api_key),
            application.getString(R.string.sollatra_api_secret)
        ).apply {
            addHeader("user-agent", userAgent)
            addHeader("accept", "application/json")
            // With no context, both the density and the API key headers are skipped. The key
            // header also needs membershipAPIKEY to be non-null.
            context?.let {
                addHeader("X-CSN-DEVICE-DENSITY", it.xApiIconDensity().toString())
                inboxReceivedService?.membershipAPIKEY?.let { key ->
                    addHeader("X-CSN-APIKEY", key)
                }
            }
            // Added on every request, whether or not a context is available.
            addHeader("X-CSN-GAID", appInstallationId)
        }
    }

    // A view-model definition gives each owner its own instance rather than a shared one.
    viewModel { ContainerConversationViewModel() }

    // The builder is created when the module is declared and is captured by the definition below.
    // Because single runs that definition at most once per container, the interceptor and timeouts
    // are applied to it once.
    val builder = OkHttpClient.Builder()
    single {
        builder.run {
            addInterceptor(get<InboxHttpInterceptor>())
            // Each limit covers one phase (connecting, writing, waiting between reads), not the
            // whole call. A slow request can therefore take longer than 120 seconds in total.
            connectTimeout(120, TimeUnit.SECONDS)
            writeTimeout(120, TimeUnit.SECONDS)
            readTimeout(120, TimeUnit.SECONDS)
            build()
        }
    }

    single<UtilsRepository> {
        UtilsRepositoryImpl(get<UtilsAPIService>())
    }

    // Koin resolves each get() when the depending single is first created, so definitions may
    // appear in any order in this module.
    single {
        TextPopupDataViewMapper()
    }

    single {
        SectionPopupDataViewMapper(
            textPopupDataViewMapper = get<TextPopupDataViewMapper>()
        )
    }

    single {
        ActionsContentPopupDataViewMapper(
            formDataViewMapper = get<FormDataViewMapper>()
        )
    }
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
    single {
        // Unlike the interceptor, this reads inboxReceivedService on each call, so the intent
        // follows the current service and is null while the service is unset. Koin keys
        // definitions by class only, so another ComposeTriFunction single with other type
        // arguments would collide with this one.
        ComposeTriFunction<Context, String, String?, Intent?> { context: Context, conversationId: String, jsonSerialized: String? ->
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
    single { CallButtonViewDataMapper(callActionMapper = get<CallActionMapper>()) }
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
    single {
        PutConversationUseCase(
            repository = get<IConversationRepository>(),
            responseDataViewMapper = get<SuccessDataViewMapper>()
        )
    }
    single {
        SchedulerProvider()
    }

    // Aliases the SchedulerProvider single, so both types resolve to the same instance.
    single<BaseSchedulerProvider> {
        get<SchedulerProvider>()
    }

    single {
        GetConversationCoroutineUseCase(
            repository = get<IConversationRepository>(),
            baseSchedulerProvider = get<BaseSchedulerProvider>()
        )
    }

    single {
        GetCombineUrlUseCase(
            repository = get<IConversationRepository>(),
            baseSchedulerProvider = get<BaseSchedulerProvider>()
        )
    }

    single {
        PostCombineFileConversationUseCase(
            repository = get<IConversationRepository>(),
            baseSchedulerProvider = get<BaseSchedulerProvider>()
        )
    }

    // The icon is read once, at creation, and is null when inboxReceivedService is unset at that
    // moment.
    single<NotificationHelper> {
        NotificationHelperImpl(
            context = androidContext(),
            smallIconForCallNotification = inboxReceivedService?.smallIconForCallNotification
        )
    }

    single {
        PutReportConversationUserCase(
            repository = get<IConversationRepository>(),
            responseDataViewMapper = get<SuccessDataViewMapper>()
        )
    }

    single { CheckIfDeviceIsTabletUseCase() }

    single {
        UploadFileResponseViewDataMapper()
    }

    viewModel {
        ConversationListViewModel(            trackAnalyticsUseCase = get<TrackAnalyticsUseCase>()
        )
    }
}

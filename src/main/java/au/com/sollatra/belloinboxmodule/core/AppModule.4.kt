package au.com.sollatra.belloinboxmodule.core

import android.content.SharedPreferences
import au.com.sollatra.belloapilibinbox.data.inbox.InboxApiService
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetDeviceIdUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetDeviceIdUseCaseImpl
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetFileUploadUrlUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.UploadFileUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.call.UpdatePermissionStatusUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.call.UpdatePermissionStatusUseCaseImpl
import au.com.sollatra.bellobasemodule.api.domain.executor.BaseSchedulerProvider
import au.com.sollatra.bellobasemodule.baseMerlinUrl
import au.com.sollatra.bellobasemodule.getAppSharedPreferences
import au.com.sollatra.bellobasemodule.getPermissionSharedPreferences
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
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
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportCodeMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.SubmitActionDataViewMapper
import au.com.sollatra.belloinboxmodule.util.PreferencesHelper
import au.com.sollatra.belloinboxmodule.util.SharedPreferencesHelper
import au.com.sollatra.belloinboxmodule.util.connectivity.ConnectivityObserver
import au.com.sollatra.belloinboxmodule.util.connectivity.ConnectivityObserverImpl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.permissions3.PermissionRepository
import app.permissions3.PermissionRepositoryImpl
import app.permissions2.DefaultPermissionsManager
import app.permissions2.PermissionsManager
import retrofit2.Retrofit

/**
 * Both Retrofit factories use the same base URL. They differ only in the OkHttpClient qualifier,
 * "httpClient" here and "debugHttpClient" below, so each qualifier needs its own client
 * definition.
 */
private fun createMerlinRetrofit(scope: Scope, it : ParametersHolder) : Retrofit {
    return createBuilder(baseMerlinUrl, scope.get<OkHttpClient>(named("httpClient")))
}

private fun createDebugMerlinRetrofit(scope: Scope, it : ParametersHolder) : Retrofit {
    return createBuilder(baseMerlinUrl, scope.get<OkHttpClient>(named("debugHttpClient")))
}

private fun createInboxApiService(scope: Scope, it : ParametersHolder) : InboxApiService {

    // The service comes from whatever Retrofit getRetrofitInstance(false) resolves. Switching the
    // flag changes which Retrofit the inbox API is built on.
    return scope.getRetrofitInstance(false).create(
        InboxApiService::class.java)
}

/**
 * Both preference sources are passed as lambdas, so nothing is looked up when the helper is built.
 * A missing provider only throws once the helper first invokes the lambda.
 */
private fun createPreferencesHelper(scope: Scope, it : ParametersHolder) : PreferencesHelper {
    return SharedPreferencesHelper(
        getAppSharedPreferences = { createAppSharedPreferences(scope) },
        getPermissionSharedPreferences = { createPermissionSharedPreferences(scope) }
    )
}

private fun createAppSharedPreferences(scope: Scope): SharedPreferences {
    // getAppSharedPreferences is a nullable provider. If it is still null when the lambda runs,
    // this throws IllegalStateException with the given message instead of returning a null
    // SharedPreferences.
    return getAppSharedPreferences?.invoke(scope.androidContext()) ?: error("getAppSharedPreferences == null")
}

private fun createPermissionSharedPreferences(scope: Scope): SharedPreferences {
    // Same rule as the app preferences: an unset provider fails on first use with
    // IllegalStateException, never with a null result.
    return getPermissionSharedPreferences?.invoke(scope.androidContext()) ?: error("getPermissionSharedPreferences == null")
}

/**
 * The manager receives the application context, that context's package name, and a
 * PermissionRepository resolved from the scope. A PermissionRepository definition must therefore
 * be registered before this is requested.
 */
private fun createPermissionsManager(scope: Scope, it : ParametersHolder) : PermissionsManager {
    return DefaultPermissionsManager(
        scope.androidContext(),
        scope.androidContext().packageName,
        scope.get<PermissionRepository>()
    )
}

private fun createPermissionRepository(scope: Scope, it : ParametersHolder) : PermissionRepository {
    return PermissionRepositoryImpl()
}

private fun createGetDeviceIdUseCase(scope: Scope, it : ParametersHolder) : GetDeviceIdUseCase {
    return GetDeviceIdUseCaseImpl()
}

// Connectivity

private fun createConnectivityObserver(scope: Scope, it : ParametersHolder) : ConnectivityObserver {
    return ConnectivityObserverImpl(scope.androidContext())
}

// call

private fun createChimeCallSessionManager(scope: Scope, it : ParametersHolder) : ChimeCallSessionManager {
    return ChimeCallSessionManagerImpl(
        context = scope.androidContext()
    )
}

/**
 * The first and third arguments are resolved by type. The state mapper is a new CallUIStateMapper
 * per view model, passed as a bound map reference, so it is never shared between view models.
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
 * All seven arguments are resolved by the constructor's parameter types, so each of the tracking
 * mapper types above must be registered in the graph. A missing one fails resolution when this
 * mapper is first requested.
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

    return DeleteActionDataViewMapper(scope.get())
}

private fun createNavigateActionDataViewMapper(scope: Scope, it : ParametersHolder) : NavigateActionDataViewMapper {

    return NavigateActionDataViewMapper(scope.get())
}

private fun createOptionCodeMapper(scope: Scope, it : ParametersHolder) : OptionCodeMapper {

    return OptionCodeMapper()
}

private fun createReportCodeMapper(scope: Scope, it : ParametersHolder) : ReportCodeMapper {

    return ReportCodeMapper(scope.get())
}

private fun createReportActionDataViewMapper(scope: Scope, it : ParametersHolder) : ReportActionDataViewMapper {

    return ReportActionDataViewMapper(
        scope.get(),
        scope.get()
    )
}

private fun createInboxReportActionDataViewMapper(scope: Scope, it: ParametersHolder) : InboxReportActionDataViewMapper {

    // The type argument is explicit, so this resolves TrackingViewDataMapper even if the
    // constructor parameter becomes a supertype.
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
 * The first twelve arguments are positional and resolved by type, so their order must follow the
 * constructor. The last three are named and can be reordered freely.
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
        permissionsManager = scope.get()
    )

}

/**
 * The repository is requested as IConversationRepository, so it must be bound under that interface
 * type, not only its implementation.
 */
private fun createGetFileUploadUrlUseCase(scope: Scope, it: ParametersHolder) : GetFileUploadUrlUseCase {

    return GetFileUploadUrlUseCase(
        scope.get<IConversationRepository>(),
        scope.get<BaseSchedulerProvider>()
    )
}

/**
 * Uses the same IConversationRepository and BaseSchedulerProvider lookups as the upload URL use
 * case, so both depend on the same registrations.
 */
private fun createUploadFileUseCase(scope: Scope, it: ParametersHolder) : UploadFileUseCase {

    return UploadFileUseCase(
        scope.get<IConversationRepository>(),
        scope.get<BaseSchedulerProvider>()
    )
}


private fun createUpdatePermissionStatusUseCase(scope: Scope, it: ParametersHolder) : UpdatePermissionStatusUseCase {

    return UpdatePermissionStatusUseCaseImpl(scope.get(),
        scope.get()
    )
}

private fun createDeleteMessageViewDataMapper(scope: Scope, it: ParametersHolder): InboxDeleteActionDataViewMapper {

    return InboxDeleteActionDataViewMapper(scope.get())
}

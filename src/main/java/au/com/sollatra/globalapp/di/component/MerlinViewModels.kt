package au.com.sollatra.globalapp.di.component

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.auth.interceptor.forTenant
import app.buying.BuyingGlobals
import app.buying.injection.BuyingComponent
import app.concurrency.CoroutineDispatchers
import app.inbox.survey.SurveyFlowSource
import app.merlin.datalist.MemberJourneyMapper
import app.merlin.datalist.MerlinDataListMapper
import app.merlin.search.MerlinBuySearchMapper
import autocomplete.AutoCompleteResponseMapper
import stocklisting.StockListingMapper
import app.torq.gson.GsonHolder
import au.com.sollatra.R
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.util.NameModules
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.viewmodel.MerlinEnquiryFormViewModel
import au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryViewMapper
import au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryViewModel
import au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel.MerlinBuyResultViewModel
import au.com.sollatra.buyingmodule.ui.merlin.memberJourney.viewModel.MerlinMemberJourneyViewModel
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel.MerlinMitigationViewModel
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectViewModel
import au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel.MerlinBuySearchViewModel
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel.MerlinStockDetailsViewModel
import au.com.sollatra.buyingmodule.ui.tradein.viewmodel.TradeInValuationViewModel
import au.com.sollatra.buyingmodule.util.location.FusedLocationTracker
import au.com.sollatra.buyingmodule.util.location.LocationViewModel
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import au.com.sollatra.notificationsmodule.NotificationsModule
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationListViewModel
import au.com.sollatra.network.api.MerlinGenericNetworkAPI
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.enquiryForm.repository.BncaApiRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery.MerlinGalleryRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic.MerlinGenericFormRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.savedCars.memberJourney.MerlinMemberJourneyRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation.repository.MerlinMitigationRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.repository.MerlinSearchRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.repository.MerlinStockDetailsRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.repository.TradeInValuationBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.retail.BncaApiService
import au.com.sollatra.retailbasemodule.api.data.retail.MerlinGalleryApiService
import au.com.sollatra.retailbasemodule.api.data.retail.MerlinMembershipJourneyApiService
import au.com.sollatra.retailbasemodule.api.data.retail.MerlinStockDetailsApiService
import au.com.sollatra.retailbasemodule.api.data.retail.MitigationApiService
import au.com.sollatra.retailbasemodule.api.data.retail.RetailLeadApi
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiService
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.enquiryForm.usecase.GetMerlinEnquiryUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.gallery.usecase.MerlinGalleryUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.savedCars.GetMemberJourneyUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.listing.useCase.MerlinUpdateListingUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.mitigation.usecase.MerlinMitigationUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.GetMerlinBuySearchUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementNavigationUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementUpdateUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.stock_details.usecase.GetMerlinStockDetailsUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.tradein.usecase.GetTradeInValuationUseCase
import com.google.android.gms.location.LocationServices
import mapper.MitigationMapper
import metadata.mapper.MetaDataMapper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import viewdata.mapper.GlobalTrackingProviderMetaDataMapper
import viewdata.mapper.QueryParamsMapper
import actionmapping.MerlinTrackingMapper
import app.ads.support.CallPermissionStoreImpl
import app.merlin4.MerlinHomeMapper
import app.navbar2.NavigationBarMapper
import app.permissions2.DefaultPermissionsManager
import app.permissions3.PermissionRepository
import au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.MerlinHomeViewModel
import au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellMapper
import au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellViewModel
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchViewModel
import au.com.sollatra.network.api.MerlinHomeNetworkApi
import au.com.sollatra.network.api.MerlinRefinementsApi
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.sell.MerlinSellRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.retail.MerlinSellApiService
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.home.usecase.GetMerlinHomeUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.GetMerlinRefinementUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.sell.MerlinSellUseCase
import au.com.sollatra.retailbasemodule.featuretoggle.VoiceSearchFeatureToggle
import config.ConfigFeatureReader

/**
 * A Merlin API of the app's environment as Retrofit makes it: the member's token sent the way the
 * tenant sends it, the Torq pages read with torq's Gson.
 */
private inline fun <reified T> merlinApi(type: TypeModule): T = Retrofit.Builder()
    .baseUrl(EnvironmentManager().getUrl(type))
    .client(OkHttpClient.Builder().addInterceptor(forTenant(AppContext.SessionAuth.tenant())).build())
    .addConverterFactory(GsonConverterFactory.create(GsonHolder.gsonBuilder.create()))
    .build()
    .create(T::class.java)

private fun metaDataMapper() =
    MetaDataMapper(torqMappers.get(), QueryParamsMapper(), torqMappers.get(), GlobalTrackingProviderMetaDataMapper())

/** The Merlin screens' view models take the members of their base from the Merlin generic API. */
private fun <T : au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel> T.withMerlinMembers(module: NameModules): T = also {
    val (executors, config) = merlinNetwork(module)
    injectMerlinMembers(it, metaDataMapper(), MerlinGenericNetworkAPI(executors, config), GsonHolder.gsonBuilder.create())
}

/** The form posts of the Merlin screens, at the URLs their actions give. */
private fun merlinFormUseCase(type: TypeModule) =
    MerlinGenericFormUseCase(MerlinGenericFormRepositoryImpl(merlinApi<RetailApiService>(type)), CoroutineDispatchers())

/**
 * The Merlin listing detail's view model: the listing's page from the stock-details API, the
 * arguments of its screen in [savedStateHandle].
 */
internal fun createMerlinStockDetailsViewModel(application: Application, savedStateHandle: SavedStateHandle) =
    MerlinStockDetailsViewModel(
        GetMerlinStockDetailsUseCase(
            MerlinStockDetailsRepositoryImpl(merlinApi<MerlinStockDetailsApiService>(TypeModule.MERLIN_API_STOCK_DETAILS)),
            CoroutineDispatchers()
        ),
        torqMappers.get(),
        merlinFormUseCase(TypeModule.MERLIN_API_STOCK_DETAILS),
        MerlinDataListMapper(torqMappers.get(), metaDataMapper(), torqMappers.get(), application.getString(R.string.list_ad_unit_id)),
        savedStateHandle,
        SurveyFlowSource()
    ).withMerlinMembers(NameModules.MERLIN_STOCK_DETAILS_ID)

/**
 * The Merlin gallery's view model: a listing's full-screen gallery page from the gallery API, its forms posted
 * to the same host.
 */
internal fun createMerlinGalleryViewModel(application: Application) = MerlinGalleryViewModel(
    MerlinGalleryUseCase(MerlinGalleryRepositoryImpl(merlinApi<MerlinGalleryApiService>(TypeModule.MERLIN_API_GALLERY)), CoroutineDispatchers()),
    merlinFormUseCase(TypeModule.MERLIN_API_GALLERY),
    MerlinGalleryViewMapper(torqMappers.get(), metaDataMapper(), torqMappers.get(), application.getString(R.string.list_ad_unit_id)),
    MerlinDataListMapper(torqMappers.get(), metaDataMapper(), torqMappers.get(), application.getString(R.string.list_ad_unit_id)),
    torqMappers.get(),
    SurveyFlowSource()
).withMerlinMembers(NameModules.MERLIN_GALLERY_ID)

/**
 * The Merlin enquiry form's view model: the form page at the URL its screen is opened with, from the Merlin
 * enquiry API, its form posted at the URL the page gives.
 */
internal fun createMerlinEnquiryFormViewModel(application: Application) = MerlinEnquiryFormViewModel(
    GetMerlinEnquiryUseCase(BncaApiRepositoryImpl(merlinApi<BncaApiService>(TypeModule.MERLIN_API_ENQUIRY)), CoroutineDispatchers()),
    MerlinDataListMapper(torqMappers.get(), metaDataMapper(), torqMappers.get(), application.getString(R.string.list_ad_unit_id)),
    torqMappers.get(),
    merlinFormUseCase(TypeModule.MERLIN_API_ENQUIRY)
).withMerlinMembers(NameModules.MERLIN_STOCK_DETAILS_ID)

/** The mitigation page's view model: the page at the URL its screen is opened with. */
internal fun createMerlinMitigationViewModel() = MerlinMitigationViewModel(
    MerlinMitigationUseCase(MerlinMitigationRepositoryImpl(merlinApi<MitigationApiService>(TypeModule.MERLIN_API)), CoroutineDispatchers()),
    MitigationMapper(torqMappers.get(), metaDataMapper())
).withMerlinMembers(NameModules.MERLIN_STOCK_DETAILS_ID)

/** The member journey sheet's view model: the journey's pages from the membership journey API. */
internal fun createMerlinMemberJourneyViewModel(application: Application) = MerlinMemberJourneyViewModel(
    GetMemberJourneyUseCase(
        MerlinMemberJourneyRepositoryImpl(merlinApi<MerlinMembershipJourneyApiService>(TypeModule.MERLIN_API_MEMBERSHIP_JOURNEY)),
        CoroutineDispatchers()
    ),
    MemberJourneyMapper(torqMappers.get(), metaDataMapper(), torqMappers.get(), application.getString(R.string.list_ad_unit_id))
).withMerlinMembers(NameModules.MERLIN_STOCK_DETAILS_ID)

/** The trade-in valuation dialog's view model: valuations from the retail API. */
internal fun createTradeInValuationViewModel() = TradeInValuationViewModel(
    GetTradeInValuationUseCase(
        TradeInValuationBaseRepositoryImpl((BuyingGlobals.getSearchState() as BuyingComponent).retailApi),
        CoroutineDispatchers()
    )
)

/** The Merlin search API: results and refinements of a search, and the postbacks of their screens. */
private fun merlinSearch() = MerlinSearchRepositoryImpl(merlinApi<RetailLeadApi>(TypeModule.MERLIN_API_SEARCH))

/** The Merlin results screen's view model: the search's listing, its cards mapped by torq's mappers. */
internal fun createMerlinBuyResultViewModel(application: Application) = MerlinBuyResultViewModel(
    MerlinUpdateListingUseCase(merlinSearch(), CoroutineDispatchers()),
    StockListingMapper(torqMappers.get(), metaDataMapper(), torqMappers.get(), application.getString(R.string.list_ad_unit_id)),
    merlinFormUseCase(TypeModule.MERLIN_API_SEARCH),
    application
).withMerlinMembers(NameModules.MERLIN_REFINEMENT_ID)

/** The Merlin search screen's view model: the refinements of the search. */
internal fun createMerlinBuySearchViewModel() = MerlinBuySearchViewModel(
    GetMerlinBuySearchUseCase(merlinSearch(), CoroutineDispatchers()),
    MerlinRefinementNavigationUseCase(merlinSearch(), CoroutineDispatchers()),
    MerlinBuySearchMapper(torqMappers.get(), metaDataMapper(), torqMappers.get())
).withMerlinMembers(NameModules.MERLIN_REFINEMENT_ID)

/** The refinement select screen's view model: one refinement's options, posted back as they change. */
internal fun createMerlinRefinementSelectViewModel() = MerlinRefinementSelectViewModel(
    MerlinRefinementNavigationUseCase(merlinSearch(), CoroutineDispatchers()),
    MerlinRefinementUpdateUseCase(merlinSearch(), CoroutineDispatchers()),
    MerlinBuySearchMapper(torqMappers.get(), metaDataMapper(), torqMappers.get()),
    AutoCompleteResponseMapper(torqMappers.get(), torqMappers.get())
).withMerlinMembers(NameModules.MERLIN_REFINEMENT_ID)

/** The device's location as the refinement select screen asks for it (its location refinement). */
internal fun createLocationViewModel(application: Application) =
    LocationViewModel(FusedLocationTracker(LocationServices.getFusedLocationProviderClient(application), application))

/**
 * The notification list's view model: the member's notifications from the app's list manager (the
 * notifications module's, which the main shell's badge reads too), its items' menu forms posted to the notifications
 * host, the pages mapped by torq's mappers.
 */
internal fun createNotificationListViewModel(context: Context) = NotificationListViewModel(
    NotificationsModule.readUseCase(),
    merlinFormUseCase(TypeModule.MERLIN_API_NOTIFICATIONS),
    MerlinDataListMapper(torqMappers.get(), metaDataMapper(), torqMappers.get(), context.getString(R.string.list_ad_unit_id)),
    NotificationsModule.getNotificationsHolder(context)!!.listViewModel()!!
).withMerlinMembers(NameModules.MERLIN_STOCK_DETAILS_ID)
/** The Merlin generic screens' refreshes that one screen posts for another (one store for the app, as the screens share it). */
private val merlinGenericScreenRefreshStore by lazy { au.com.sollatra.globalapp.ui.merlingenericui.handler.MerlinGenericScreenRefreshStore() }

/**
 * The Merlin generic screen's view model: the page of the action its screen is opened with ([savedStateHandle]'s
 * `actionViewDataKey`), loaded and its forms posted through the Merlin generic API at the URLs the pages give, its media
 * uploaded with Ktor. The page's metadata actions (`ScreenActionMetaData`) are parsed and mapped to navigation actions by
 * `app.navigation2.MerlinActionMapperImpl`, which posts its refreshes to the app-wide refresh store.
 */
internal fun createMerlinGenericUIViewModel(application: Application, savedStateHandle: SavedStateHandle):
        au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIViewModel {
    val (executors, config) = merlinNetwork(NameModules.MERLIN_STOCK_DETAILS_ID)
    val adUnit = application.getString(R.string.list_ad_unit_id)
    val mapper = app.merlin.list.MerlinDataListMapper(
        torqMappers.get(), metaDataMapper(), torqMappers.get(), app.merlin.list.MerlinScreenMapper(torqMappers.get(), adUnit),
        torqMappers.get(), AutoCompleteResponseMapper(torqMappers.get(), torqMappers.get()), adUnit
    )
    val formUseCase = au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormNewUseCase(
        MerlinGenericNetworkAPI(executors, config), CoroutineDispatchers(), GsonHolder.gsonBuilder.create()
    )
    return au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIViewModel(
        application, savedStateHandle, mapper,
        app.navigation2.MerlinActionMapperImpl(
            au.com.sollatra.globalapp.ui.merlingenericui.handler.MerlinGenericActionParser(app.merlin.list.MerlinScreenMapper(torqMappers.get(), adUnit)),
            merlinGenericScreenRefreshStore
        ),
        action.mapper.DefaultActionMapper(),
        au.com.sollatra.globalapp.ui.merlingenericui.form.MerlinGenericFormDelegateImpl(formUseCase, mapper),
        au.com.sollatra.globalapp.ui.merlingenericui.navigation.MerlinGenericUINavigationDelegateImpl(),
        merlinGenericScreenRefreshStore,
        au.com.sollatra.globalsellmodule.mediaupload.data.repository.KtorMediaUploadRepository(
            io.ktor.client.HttpClient(io.ktor.client.engine.okhttp.OkHttp)
        )
    ).withMerlinMembers(NameModules.MERLIN_STOCK_DETAILS_ID)
}

/**
 * The Merlin home's view model: the home page from the Merlin home API (its page at the API's root), its forms
 * posted through the Merlin generic API, its sell tile from the sell landing API.
 */
internal fun createMerlinHomeViewModel(application: Application, permissions: PermissionRepository): MerlinHomeViewModel {
    val (executors, config) = merlinNetwork(NameModules.MERLIN_HOME_ID)
    val adUnit = application.getString(R.string.list_ad_unit_id)
    return MerlinHomeViewModel(
        DefaultPermissionsManager(application, application.packageName, permissions),
        torqMappers.get(),
        GetMerlinHomeUseCase(
            MerlinHomeNetworkApi(EnvironmentManager().getUrl(TypeModule.CONTEXTUAL_PROMPT_API), executors, config),
            CoroutineDispatchers(), GsonHolder.gsonBuilder.create()
        ),
        MerlinHomeMapper(torqMappers.get(), metaDataMapper(), NavigationBarMapper(torqMappers.get()), torqMappers.get(), adUnit),
        NavigationBarMapper(torqMappers.get()),
        merlinFormUseCase(TypeModule.MERLIN_API),
        MerlinSellUseCase(MerlinSellRepositoryImpl(merlinApi<MerlinSellApiService>(TypeModule.MERLIN_API_SELL_LANDING)), CoroutineDispatchers()),
        MerlinSellMapper(torqMappers.get(), metaDataMapper(), torqMappers.get(), NavigationBarMapper(torqMappers.get()), adUnit),
        CallPermissionStoreImpl(),
        MerlinTrackingMapper(),
        VoiceSearchFeatureToggle(ConfigFeatureReader { it.isEnabled })
    ).withMerlinMembers(NameModules.MERLIN_HOME_ID)
}

/** The Merlin home's voice search: the recognised text posted to the voice search action's URL. */
internal fun createVoiceSearchViewModel(application: Application): VoiceSearchViewModel {
    val (executors, config) = merlinNetwork(NameModules.MERLIN_REFINEMENT_ID)
    return VoiceSearchViewModel(
        application,
        GetMerlinRefinementUseCase(MerlinRefinementsApi("", executors, config), CoroutineDispatchers(), GsonHolder.gsonBuilder.create()),
        MerlinTrackingMapper(),
        metaDataMapper()
    )
}

/** The Merlin sell tab's view model: its landing page from the sell landing API. */
internal fun createMerlinSellViewModel(application: Application) = MerlinSellViewModel(
    MerlinSellUseCase(MerlinSellRepositoryImpl(merlinApi<MerlinSellApiService>(TypeModule.MERLIN_API_SELL_LANDING)), CoroutineDispatchers()),
    torqMappers.get(),
    MerlinSellMapper(torqMappers.get(), metaDataMapper(), torqMappers.get(), NavigationBarMapper(torqMappers.get()),
        application.getString(R.string.list_ad_unit_id))
).withMerlinMembers(NameModules.MERLIN_SELL_ID)

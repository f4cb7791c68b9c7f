package au.com.sollatra.globalapp.di.component

import actionmapping.MerlinActionMapper
import actionmapping.MerlinMetadataBaseTracking
import actionmapping.MerlinTrackingMapper
import android.app.Application
import app.buying.BuyingGlobals
import app.buying.injection.BuyingComponent
import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.repository.PromptBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetPromptUseCase
import savedcars.SavedCarMapper
import mapping.PromptDataViewMapper
import app.auth.interceptor.forTenant
import app.concurrency.CoroutineDispatchers
import app.torq.gson.GsonHolder
import au.com.sollatra.R
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.util.NameModules
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModelMembersInjector
import au.com.sollatra.buyingmodule.ui.merlin.savedCars.MerlinSavedCarsViewDataMapper
import au.com.sollatra.buyingmodule.ui.merlin.savedCars.MerlinSavedCarsViewModel
import au.com.sollatra.common.model.Environment
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import au.com.sollatra.network.api.MerlinGenericNetworkAPI
import au.com.sollatra.network.api.MerlinSavedCarsNetworkApi
import au.com.sollatra.network.config.NetworkApiExecutorFactory
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormNewUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.savedCars.MerlinSavedCarsUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.reloadpartials.usecase.MerlinReloadPartialsUseCase
import com.google.gson.Gson
import metadata.mapper.MetaDataMapper
import network.client.HttpClientFactory
import network.client.RetailNetworkConfig
import okhttp3.OkHttpClient
import viewdata.mapper.GlobalTrackingProviderMetaDataMapper
import viewdata.mapper.QueryParamsMapper

/**
 * The Merlin APIs' executors as the network module makes them: an OkHttp client carrying the member's
 * token the way the tenant sends it (as NotificationsModule's client does), and the retail headers of
 * [RetailNetworkConfig] for the given Merlin module.
 */
internal fun merlinNetwork(module: NameModules): Pair<NetworkApiExecutorFactory, RetailNetworkConfig> {
    val release = EnvironmentManager().getEnvironment().type == "release"
    return NetworkApiExecutorFactory(
        HttpClientFactory(OkHttpClient.Builder().addInterceptor(forTenant(AppContext.SessionAuth.tenant())))
    ) to RetailNetworkConfig(module, if (release) Environment.PRODUCTION else Environment.STAGING)
}

/**
 * The Merlin saved-cars page's view model (MerlinSavedCarsFragment takes it from its activity's Hilt
 * factory): the member's saved cars from the saved-items API of the app's environment, mapped by
 * torq's mappers (the Torq pages read with torq's Gson); its forms post through the Merlin generic API.
 */
internal fun createMerlinSavedCarsViewModel(application: Application): MerlinSavedCarsViewModel {
    val (executors, config) = merlinNetwork(NameModules.MERLIN_SAVED_CAR)
    val gson = GsonHolder.gsonBuilder.create()
    val metaData = MetaDataMapper(torqMappers.get(), QueryParamsMapper(), torqMappers.get(), GlobalTrackingProviderMetaDataMapper())
    return MerlinSavedCarsViewModel(
        MerlinSavedCarsUseCase(
            MerlinSavedCarsNetworkApi(EnvironmentManager().getUrl(TypeModule.MERLIN_API_SAVED_CARS), executors, config),
            CoroutineDispatchers(),
            gson
        ),
        torqMappers.get(),
        MerlinSavedCarsViewDataMapper(torqMappers.get(), metaData, torqMappers.get(), application.getString(R.string.list_ad_unit_id)),
        MerlinGenericFormNewUseCase(MerlinGenericNetworkAPI(executors, config), CoroutineDispatchers(), gson),
        application
    ).also { injectMerlinMembers(it, metaData, MerlinGenericNetworkAPI(executors, config), gson) }
}

/** The members every Merlin view model takes from Hilt (MerlinViewModel's members injector). */
internal fun injectMerlinMembers(viewModel: MerlinViewModel, metaData: MetaDataMapper, api: MerlinGenericNetworkAPI, gson: Gson) =
    MerlinViewModelMembersInjector(
        { MerlinActionMapper(MerlinTrackingMapper()) },
        { MerlinMetadataBaseTracking(MerlinTrackingMapper()) },
        { metaData },
        { MerlinReloadPartialsUseCase(api, CoroutineDispatchers(), gson) }
    ).injectMembers(viewModel)

/**
 * The saved-cars list's view model (the saved tab and its list take it from their activity's Hilt
 * factory): the member's saved listings from the buying component's retail API, mapped to the
 * results' cards; the save prompts from the same host.
 */
internal fun createSavedCarViewModel(): SavedCarViewModel {
    val buying = BuyingGlobals.getSearchState() as BuyingComponent
    return SavedCarViewModel(
        SavedCarMapper(),
        buying.savedCarItemUseCase,
        // Saved listings are stock listings: the mapper maps the stock silo's cards.
        buying.listingMapper().apply { mapForSilo(null, "stock") },
        GetPromptUseCase(PromptBaseRepositoryImpl(buying.promptApi), CoroutineDispatchers()),
        PromptDataViewMapper(ProjectRetailBaseActionMapper()),
        MerlinActionMapper(MerlinTrackingMapper())
    )
}

package au.com.sollatra.globalapp.di.component

import android.content.Context
import app.buying.BuyingGlobals
import app.buying.injection.BuyingComponent
import app.concurrency.CoroutineDispatchers
import app.home.HomeDataViewMapper
import app.home.UnmissableDataViewMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.buyingmodule.ui.home.viewmodel.HomeViewModel
import au.com.sollatra.buyingmodule.util.preferences.Preferences
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.repository.HomeBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.domain.interactor.home.useCase.GetHomeCoroutineUseCase
import app.shared.buying.core.stock.domain.usecase.selectstock.get.GetSelectStockUseCase
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapping.SelectStockDataViewMapper
import au.com.sollatra.buyingmodule.ui.stock.selectStock.viewmodel.SelectStockViewModel
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPI
import au.com.sollatra.globalsellmodule.data.repository.SellMyVehicleRepository
import au.com.sollatra.globalsellmodule.domain.usecase.SellMyVehicleUseCase
import au.com.sollatra.globalsellmodule.viewmodel.SellMyVehicleViewModel
import evnetia.SectionViewDataMapper
import mapper.SellMyVehiclePageMapper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The home tab's view model as Hilt's factory makes it: the home page from the buying
 * component's retail API, its sections mapped by the app's section mapper.
 */
internal fun createHomeViewModel(context: Context, sectionMapper: mapping.SectionMapper): HomeViewModel {
    val retailApi = buyingRetailApi()
    val sections = SectionViewDataMapper(sectionMapper)
    return HomeViewModel(
        GetHomeCoroutineUseCase(HomeBaseRepositoryImpl(retailApi), CoroutineDispatchers()),
        HomeDataViewMapper(sections, UnmissableDataViewMapper(sections), TrackingViewDataMapper2()),
        Preferences(context)
    )
}

/** The select-stock list's view model (SelectStockFragment takes it from Hilt's factory). */
internal fun createSelectStockViewModel(): SelectStockViewModel =
    SelectStockViewModel(GetSelectStockUseCase(buyingRetailApi()), SelectStockDataViewMapper())

/**
 * The sell tab's view model (SellMyVehicleComposeFragment takes it from Hilt's factory): its
 * landing page from the sell landing API of the app's environment.
 */
internal fun createSellMyVehicleViewModel(): SellMyVehicleViewModel {
    val api = Retrofit.Builder()
        .baseUrl(EnvironmentManager().getUrl(TypeModule.MERLIN_API_SELL_LANDING))
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(MinoLioRestAPI::class.java)
    return SellMyVehicleViewModel(SellMyVehicleUseCase(SellMyVehicleRepository(api)), SellMyVehiclePageMapper())
}

/** The retail API of the buying component that the application made. */
private fun buyingRetailApi() = (BuyingGlobals.getSearchState() as BuyingComponent).retailApi

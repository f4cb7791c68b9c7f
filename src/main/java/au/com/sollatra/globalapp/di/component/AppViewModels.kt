/*
 * Hand-built factories for the buying, sell, my-account, help-me-choose and force-upgrade view
 * models. Nothing is cached, so each call builds a new graph: two calls give view models with
 * separate use cases, repositories and, where a Retrofit is built, separate HTTP clients. Buying
 * screens read their APIs from BuyingGlobals.getSearchState() cast to BuyingComponent. The account
 * screens go through accountRepository, which adds the member interceptor when the service locator
 * has one. The sell, fuel and help-me-choose APIs get plain clients at EnvironmentManager URLs.
 * Factories taking a mapping.SectionMapper reuse the caller's instance for all section mapping.
 */
package au.com.sollatra.globalapp.di.component

import actionmapping.MerlinActionMapper
import actionmapping.MerlinTrackingMapper
import addcar.AddCarViewDataMapper
import android.content.Context
import app.account.api.AccountApiService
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
import app.ads.AdSectionViewDataMapper
import app.sortresults.SortResultGroupMapper
import app.sortresults.SortResultItemMapper
import app.sortresults.SortResultsMapper
import au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.SearchViewModel
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.repository.PromptBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.repository.SavedSearchBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.sortMethods.repository.SortMethodBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch.GetPromptUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch.GetSavedSearchUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.sortMethods.useCase.GetSortMethodsCoroutineUseCase
import mapper.SaveSearchDataViewMapper
import mapping.PromptDataViewMapper
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoViewModel
import au.com.sollatra.retailbasemodule.api.domain.interactor.mediagallery.usecase.GetMediaGalleryCoroutineUseCase
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.mediagallery.repository.MediaGalleryBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.repository.SelectBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetPromptUseCase as SavedItemPromptUseCase
import gallerymapper.GalleryPhotoMapper
import app.mappers.RefineDataViewMapper
import app.nonaspect.NonAspectTrackingViewDataMapper
import app.prefs.SharedPrefsStore
import app.search.mapping.ListingShareViewDataMapper
import app.search.mapping.SearchContextMapper
import au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.RefinementViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.repository.RefinementBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.domain.interactor.refinement.usecase.GetRefinementCoroutineUseCase
import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPI
import au.com.sollatra.globalsellmodule.data.repository.SellMyVehicleRepository
import au.com.sollatra.globalsellmodule.domain.usecase.SellMyVehicleUseCase
import au.com.sollatra.globalsellmodule.viewmodel.SellMyVehicleViewModel
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.AddGarageVehicleHMCUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.DeleteOwnerReviewUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetGarageUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetGarageVehicleNewUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetGarageVehicleUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetMemberBenefitsUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.RemoveGarageVehicleUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.SetPrimaryVehicleUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.UpdateGarageVehicleUseCase
import au.com.sollatra.myaccountmodule.ui.garage.detail.mapper.GarageVehicleViewDataMapper
import au.com.sollatra.myaccountmodule.ui.garage.listing.mapper.GarageViewDataMapper
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel.GarageViewModel
import au.com.sollatra.myaccountmodule.ui.memberbenefit.MemberBenefitViewModel
import au.com.sollatra.myaccountmodule.ui.memberbenefit.mapper.MemberBenefitViewDataMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetMyAccountUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.PostUnlinkFuelAccountUseCase
import au.com.sollatra.myaccountmodule.ui.myaccount.mapper.MyAccountViewDataMapper
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import au.com.sollatra.myaccountmodule.service.IMyAccountReceivedService
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.repository.MerlinFuelRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.retail.MembershipFuelApiService
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.myAccount.myBenefits.useCase.GetMerlinBarCodeUseCase
import barcodemapping.MerlinBarCodeMapper
import evnetia.SectionViewDataMapper
import metadata.mapper.MetaDataMapper
import viewdata.mapper.GlobalTrackingProviderMetaDataMapper
import viewdata.mapper.QueryParamsMapper
import garage.GarageVehicleViewModel
import mapper.SuccessViewDataMapper
import vehiclemapper.UpdateVehicleRespViewDataMapper
import mapper.SellMyVehiclePageMapper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.action.mapper.closeandshowdetail.CloseAndShowDetailActionMapper
import app.action.mapper.contact.ShowContactActionMapper
import app.action.mapper.contextualprompt.ContextualPromptActionMapper
import app.action.mapper.dealercall.DealerCallActionMapper
import app.action.mapper.dealersms.DealerSmsActionMapper
import app.action.mapper.detail.QrCallActionMapper
import app.action.mapper.detail.ShowItemDetailActionMapper
import app.action.mapper.editad.ShowEditAdActionMapper
import app.action.mapper.emailenquiry.EmailEnquiryActionMapper
import app.action.mapper.enquirynow.EnquiryNowActionMapper
import app.action.mapper.hmc.ShowHmcActionMapper
import app.action.mapper.home.ShowHomeActionMapper
import app.action.mapper.inbox.OpenInboxActionMapper
import app.action.mapper.listing.ShowListingActionMapper
import app.action.mapper.manageads.ManagerAdsActionMapper
import app.action.mapper.mediagallery.ShowMediaGalleryActionMapper
import app.action.mapper.memberjourney.MemberJourneyActionMapper
import app.action.mapper.myaccount.MyAccountActionMapper
import app.action.mapper.popuptext.PopupTextActionMapper
import app.action.mapper.privatesellercall.PrivateSellerCallActionMapper
import app.action.mapper.privatesellersms.PrivateSellerSmsActionMapper
import app.action.mapper.seller.ShowDistanceFromMeActionMapper
import app.action.mapper.seller.ShowSellerProfileActionMapper
import app.action.mapper.signin.SignInActionMapper
import app.action.viewdata.ActionViewDataMapper
import app.htmlview.WebLinkActionMapper
import app.mapper.privacyprotectcall.PrivacyProtectCallActionMapper
import app.merlin2.MerlinGenericActionMapper
import app.savedItems.SavedItemsActionMapper
import app.savedsearch.ShowSavedSearchesActionMapper
import au.com.sollatra.globalapp.ui.forceUpgrade.ForceUpgradeViewModel
import com.sollatra.hmc.data.api.HmcPageApi
import com.sollatra.hmc.domain.mapper.HmcSectionMapper
import com.sollatra.hmc.domain.usecase.HmcPageUseCase
import com.sollatra.hmc.ui.viewModel.HMCPageViewModel
import mappers.InfoVerticalMapper
import mappers.RemoteValueMapper
import mapping.action.ShowTooltipActionMapper
import pagemappers.ActionPageMapper
import pagemappers.PageMapper
import distance.DistanceActionMapper
import share.whatsapp.WhatsAppShareActionMapper
import javax.inject.Provider

/**
 * The home tab's view model as Hilt's factory makes it: the home page from the buying
 * component's retail API, its sections mapped by the app's section mapper.
 */
internal fun createHomeViewModel(context: Context, sectionMapper: mapping.SectionMapper): HomeViewModel {
    // The cast throws if the search state is null or is not a BuyingComponent, so this can only
    // run once that component exists; the API is read once and then handed to the repository.
    val retailApi = buyingRetailApi()
    // One SectionViewDataMapper feeds both the home mapper and its UnmissableDataViewMapper, so
    // both map sections through the caller's sectionMapper.
    val sections = SectionViewDataMapper(sectionMapper)
    // The positional arguments are the home use case over a repository on the retail API, the home
    // view mapper with its tracking mapper, and Preferences built from the caller's context.
    return HomeViewModel(
        GetHomeCoroutineUseCase(HomeBaseRepositoryImpl(retailApi), CoroutineDispatchers()),
        HomeDataViewMapper(sections, UnmissableDataViewMapper(sections), TrackingViewDataMapper2()),
        Preferences(context)
    )
}

/** The select-stock list's view model (SelectStockFragment takes it from Hilt's factory). */
internal fun createSelectStockViewModel(): SelectStockViewModel =
    SelectStockViewModel(GetSelectStockUseCase(SelectBaseRepositoryImpl(buyingRetailApi())), SelectStockDataViewMapper())

/**
 * The refine screen's view model (the search and results screens share it through their
 * activity): the refinements of the retail API's refinement endpoint.
 */
internal fun createRefinementViewModel(context: Context): RefinementViewModel = RefinementViewModel(
    GetRefinementCoroutineUseCase(RefinementBaseRepositoryImpl(buyingRetailApi()), CoroutineDispatchers()),
    RefineDataViewMapper(SearchContextMapper(
        TrackingViewDataMapper2(), AdSectionViewDataMapper(TrackingViewDataMapper2()), ListingShareViewDataMapper(), NonAspectTrackingViewDataMapper()
    )),
    SharedPrefsStore(context)
)

/** The retail API's contextual prompts, at the buying component's retail host. */
private fun promptUseCase() = GetPromptUseCase(
    PromptBaseRepositoryImpl((BuyingGlobals.getSearchState() as BuyingComponent).promptApi), CoroutineDispatchers()
)

/** The sort sheet's view model: the silo's sort methods, the sign-in prompt of protected sorts. */
internal fun createSortMethodViewModel(context: Context): SortMethodViewModel {
    // One item mapper is shared by the group mapper and the results mapper, so items map the same
    // way inside and outside groups.
    val item = SortResultItemMapper()
    // promptUseCase() reads the BuyingComponent's promptApi, so this also casts the search state
    // and throws under the same conditions as buyingRetailApi.
    return SortMethodViewModel(
        GetSortMethodsCoroutineUseCase(SortMethodBaseRepositoryImpl(buyingRetailApi()), CoroutineDispatchers()),
        SortResultsMapper(SortResultGroupMapper(item), item, TrackingViewDataMapper2()),
        SharedPrefsStore(context),
        promptUseCase(),
        PromptDataViewMapper(ProjectRetailBaseActionMapper())
    )
}

/** The results screen's save-search view model: the member's saved searches at the retail host. */
internal fun createSearchViewModel(): SearchViewModel = SearchViewModel(
    GetSavedSearchUseCase(
        SavedSearchBaseRepositoryImpl((BuyingGlobals.getSearchState() as BuyingComponent).saveSearchApi), CoroutineDispatchers()
    ),
    SaveSearchDataViewMapper(ProjectRetailBaseActionMapper(), TrackingViewDataMapper2()),
    promptUseCase(),
    PromptDataViewMapper(ProjectRetailBaseActionMapper())
)

/** The photo gallery's view model: the listing's media gallery from the retail API. */
internal fun createGalleryPhotoViewModel(): GalleryPhotoViewModel = GalleryPhotoViewModel(
    GetMediaGalleryCoroutineUseCase(MediaGalleryBaseRepositoryImpl(buyingRetailApi()), CoroutineDispatchers()),
    GalleryPhotoMapper(),
    SavedItemPromptUseCase(PromptBaseRepositoryImpl((BuyingGlobals.getSearchState() as BuyingComponent).promptApi), CoroutineDispatchers()),
    PromptDataViewMapper(ProjectRetailBaseActionMapper())
)

/**
 * The sell tab's view model (SellMyVehicleComposeFragment takes it from Hilt's factory): its
 * landing page from the sell landing API of the app's environment.
 */
internal fun createSellMyVehicleViewModel(): SellMyVehicleViewModel {
    // This builds a new Retrofit with a default OkHttpClient and no interceptor, unlike
    // accountRepository, so landing-page requests go out without the account interceptor.
    val api = Retrofit.Builder()
        .baseUrl(EnvironmentManager().getUrl(TypeModule.MERLIN_API_SELL_LANDING))
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(GlobalSellRestAPI::class.java)
    // The repository and use case both wrap this one api, and SellMyVehiclePageMapper maps the
    // landing page.
    return SellMyVehicleViewModel(SellMyVehicleUseCase(SellMyVehicleRepository(api)), SellMyVehiclePageMapper())
}

/**
 * The account API of the my-account screens, at the account site of the app's environment, called as the member
 * through the interceptor that the screens' host service hands on.
 */
internal fun accountRepository() = GetMyAccountDataRepository(
    Retrofit.Builder()
        .baseUrl(EnvironmentManager().getUrl(TypeModule.MY_ACCOUNT_API))
        .client(OkHttpClient.Builder().apply {
            // The service is looked up on every call. When the locator returns null, no
            // interceptor is added and the client sends requests without it; when a service is
            // registered, ?.let adds exactly one interceptor per client built.
            di.ServiceLocator.getService(IMyAccountReceivedService::class.java)?.let { addInterceptor(it.getInterceptor()) }
        }.build())
        .addConverterFactory(GsonConverterFactory.create(app.account.api.GsonProvider.gsonBuilder.create()))
        .build()
        .create(AccountApiService::class.java)
)

/** The member benefits page's view model; its actions and tracking mapped by the retail mappers. */
internal fun createMemberBenefitViewModel(): MemberBenefitViewModel = MemberBenefitViewModel(
    GetMemberBenefitsUseCase(accountRepository(), MemberBenefitViewDataMapper(ProjectRetailBaseActionMapper(), TrackingViewDataMapper2()))
)

/** The garage's view model (my account and the garage list share it through their activity). */
internal fun createGarageViewModel(): GarageViewModel {
    // One repository backs the get, add and delete use cases, so all three go through one Retrofit
    // and one client.
    val repository = accountRepository()
    // Adding a car maps its result through AddCarViewDataMapper with tracking, and deleting an
    // owner review maps its result through SuccessViewDataMapper.
    return GarageViewModel(
        GetGarageUseCase(repository, GarageViewDataMapper()),
        AddGarageVehicleHMCUseCase(repository, AddCarViewDataMapper(TrackingViewDataMapper2())),
        DeleteOwnerReviewUseCase(repository, SuccessViewDataMapper())
    )
}

/** A garage car's view model; its page's sections mapped by the app's section mapper. */
internal fun createGarageVehicleViewModel(sectionMapper: mapping.SectionMapper): GarageVehicleViewModel {
    val repository = accountRepository()
    // The same vehicle mapper instance serves both the current and the new vehicle get use cases,
    // and it maps sections through the caller's sectionMapper.
    val vehicle = GarageVehicleViewDataMapper(ProjectRetailBaseActionMapper(), TrackingViewDataMapper2(), sectionMapper)
    // The remove use case takes no mapper, while the update and set-primary use cases map their
    // results through their own mappers.
    return GarageVehicleViewModel(
        GetGarageVehicleUseCase(repository, vehicle),
        GetGarageVehicleNewUseCase(repository, vehicle),
        RemoveGarageVehicleUseCase(repository),
        UpdateGarageVehicleUseCase(repository, UpdateVehicleRespViewDataMapper(TrackingViewDataMapper2())),
        SetPrimaryVehicleUseCase(repository, SuccessViewDataMapper())
    )
}

/**
 * My account's view model: the account page over the account API, the fuel barcode page over the
 * membership fuel API, its widgets mapped by torq's mappers.
 */
internal fun createMyAccountViewModel(): MyAccountViewModel {
    // The account repository serves both the account page use case and the fuel unlink use case.
    val repository = accountRepository()
    // The fuel API gets its own plain client, so its calls go out without the account interceptor.
    val fuelApi = Retrofit.Builder()
        .baseUrl(EnvironmentManager().getUrl(TypeModule.MERLIN_API_MEMBERSHIP_FUEL))
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(MembershipFuelApiService::class.java)
    // torqMappers.get() fills two slots here and two more in MerlinBarCodeMapper; each slot comes
    // from a separate get() call.
    val metaData = MetaDataMapper(torqMappers.get(), QueryParamsMapper(), torqMappers.get(), GlobalTrackingProviderMetaDataMapper())
    // MerlinTrackingMapper is built twice: once inside MerlinActionMapper and once as its own
    // argument.
    return MyAccountViewModel(
        GetMyAccountUseCase(repository, MyAccountViewDataMapper(accountActionMapper(), TrackingViewDataMapper2())),
        GetMerlinBarCodeUseCase(MerlinFuelRepositoryImpl(fuelApi), CoroutineDispatchers()),
        MerlinBarCodeMapper(torqMappers.get(), metaData, torqMappers.get()),
        MerlinActionMapper(MerlinTrackingMapper()),
        MerlinTrackingMapper(),
        PostUnlinkFuelAccountUseCase(repository)
    )
}

/** The retail API of the buying component that the application made. */
private fun buyingRetailApi() = (BuyingGlobals.getSearchState() as BuyingComponent).retailApi

/** A help-me-choose page's view model: its pages over the help-me-choose API of the app's environment. */
internal fun createHmcPageViewModel(sectionMapper: mapping.SectionMapper): HMCPageViewModel {
    // Each view model gets a new Retrofit with a plain client at the help-me-choose URL.
    val api = Retrofit.Builder()
        .baseUrl(EnvironmentManager().getUrl(TypeModule.HELPME_CHOOSE_API))
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(HmcPageApi::class.java)
    // pages is passed both to the view model and to ActionPageMapper, so both map through one
    // PageMapper built on the caller's sectionMapper.
    val pages = PageMapper(HmcSectionMapper(sectionMapper))
    // HmcPageUseCase wraps the single api built above, while RemoteValueMapper and
    // InfoVerticalMapper are new for each call and take no arguments.
    return HMCPageViewModel(HmcPageUseCase(api), pages, RemoteValueMapper(), InfoVerticalMapper(), ActionPageMapper(pages))
}

/** The force-upgrade screen's view model; its buttons' actions mapped by the app's action mappers. */
internal fun createForceUpgradeViewModel(sectionMapper: mapping.SectionMapper): ForceUpgradeViewModel {
    // t and retail are each shared by every mapper below that takes one, instead of each mapper
    // getting its own.
    val t = TrackingViewDataMapper2()
    val retail = ProjectRetailBaseActionMapper()
    // The arguments are positional, so their order must match ActionViewDataMapper's constructor.
    // ShowTooltipActionMapper receives a Provider whose get builds a new SectionViewDataMapper
    // over sectionMapper each time it is called.
    return ForceUpgradeViewModel(
        ActionViewDataMapper(
            t, ShowListingActionMapper(retail), ShowItemDetailActionMapper(retail), ManagerAdsActionMapper(t),
            ShowHomeActionMapper(t), SavedItemsActionMapper(t), ShowSavedSearchesActionMapper(t), WebLinkActionMapper(retail),
            OpenInboxActionMapper(retail), PopupTextActionMapper(t), ShowEditAdActionMapper(t), ShowHmcActionMapper(t),
            DealerCallActionMapper(t), DealerSmsActionMapper(t), EmailEnquiryActionMapper(t), WhatsAppShareActionMapper(t),
            SignInActionMapper(t), PrivateSellerCallActionMapper(t), PrivateSellerSmsActionMapper(t), ShowSellerProfileActionMapper(t),
            ShowDistanceFromMeActionMapper(t), DistanceActionMapper(), PrivacyProtectCallActionMapper(t), EnquiryNowActionMapper(t),
            CloseAndShowDetailActionMapper(t), ContextualPromptActionMapper(t), ShowMediaGalleryActionMapper(t),
            ShowTooltipActionMapper(t, Provider { SectionViewDataMapper(sectionMapper) }), ShowContactActionMapper(), MemberJourneyActionMapper(),
            MyAccountActionMapper(retail), MerlinGenericActionMapper(), QrCallActionMapper(t)
        )
    )
}

/*
 * Builds the buying screens' dependencies and sets them on each screen through the
 * ActivityInjector methods. One lazily made Retrofit for the retail host yields the API services.
 * Repositories and use cases wrap those services, and mappers turn their answers into view data.
 * View models built from both reach the screens through viewModelFactory, listingViewModelFactory,
 * the member-center factory or an editorial detail factory. Lazy members are built on the first
 * injection or read that needs them, then shared by every later one from this component; adapters,
 * editorial detail factories and each view model a provider makes are new every time.
 */
package app.buying.injection

import android.content.Context
import app.auth.interceptor.forTenant
import au.com.sollatra.basemodule.AppContext
import app.ads.AdSectionViewDataMapper
import app.button.mapper.ButtonMapper
import app.concurrency.CoroutineDispatchers
import app.detail.mapping.DetailResultMapper
import app.nonaspect.NonAspectTrackingViewDataMapper
import app.platform.shared.modules.ui.view.sections.header.badge.HeaderBadgesMapper
import app.platform.shared.modules.widgets.ads.mapper.CustomRenderingMapper
import app.platform.shared.modules.widgets.hero.mapper.HeroMapper
import app.platform.shared.modules.widgets.hero.mapper.MediaInfoMapper
import app.retail.base.module.detail.action.vd.dealercall.DealerCallActionVDMapper
import app.retail.base.module.detail.action.vd.dealersms.DealerSmsActionVDMapper
import app.retail.base.module.detail.action.vd.dealersms.finance.mapper.FinanceCloseActionVDMapper
import app.retail.base.module.detail.action.vd.dealersms.finance.mapper.FinanceNoActionVDMapper
import app.retail.base.module.detail.action.vd.dealersms.finance.mapper.FinanceYesActionVDMapper
import app.retail.base.module.detail.action.vd.emailenquiry.EmailEnquiryActionVDMapper
import app.retail.base.module.detail.action.vd.enquirynow.EnquiryNowActionVDMapper
import app.retail.base.module.detail.action.vd.newcar.NewCarActionVDMapper
import app.retail.base.module.detail.action.vd.onroadcosts.OnRoadCostsActionVDMapper
import app.retail.base.module.detail.action.vd.popuptext.PopupTextActionVDMapper
import app.retail.base.module.detail.action.vd.privacyprotectcall.PrivacyProtectCallActionVDMapper
import app.retail.base.module.detail.action.vd.privatesellercall.PrivateSellerCallActionVDMapper
import app.retail.base.module.detail.action.vd.privatesellersms.PrivateSellerSMSActionVDMapper
import app.retail.base.module.detail.action.vd.requestcallback.RequestCallBackActionVDMapper
import app.retail.base.module.detail.action.vd.saveitem.SaveItemActionVDMapper
import app.retail.base.module.detail.action.vd.scrolltofeatures.ScrollToFeaturesActionVDMapper
import app.retail.base.module.detail.action.vd.showitemdetails.ShowItemDetailsActionVDMapper
import app.retail.base.module.detail.action.vd.showlisting.ShowListingActionVDMapper
import app.retail.base.module.detail.action.vd.showprivatesellernumber.ShowPrivateSellerNumberActionVDMapper
import app.retail.base.module.detail.action.vd.showrefinements.ShowRefinementsActionVDMapper
import app.retail.base.module.detail.action.vd.showverifycode.ShowVerifyCodeActionVDMapper
import app.retail.base.module.detail.action.vd.signin.SignInActionVDMapper
import app.retail.base.module.detail.action.vd.trackingonly.TrackingOnlyActionVDMapper
import app.retail.base.module.detail.action.vd.triggersmsverification.TriggerSmsVerificationActionVDMapper
import app.retail.base.module.detail.action.vd.weblink.WebLinkActionVDMapper
import app.retail.base.module.detail.action.vd.whatsappshare.WhatsAppShareActionVDMapper
import app.retail.detail.action.vd.DetailActionMapper
import app.retail.listing.usecase.GetListingCoroutineUseCase
import app.retail.shared.basemodule.api.domain.interactor.listing.repository.ListingRepositoryImpl
import app.search.mapping.ListingShareViewDataMapper
import app.search.mapping.SearchContextMapper
import app.tracking.copy.TrackingViewDataMapper2
import annotation.AppAnnotationViewDataMapper
import au.com.sollatra.basemodule.analytics.tracking.TrackingDataMapper
import au.com.sollatra.basemodule.listing.tracking.ListingItemMapper
import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper
import au.com.sollatra.buyingmodule.ui.sponsored.model.NativeStyleAdItemMapper
import au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel.StockDetailViewModel
import au.com.sollatra.buyingmodule.ui.stock.listing.mapping.CertificationMapper
import au.com.sollatra.buyingmodule.ui.stock.listing.mapping.StockListingMapper
import au.com.sollatra.buyingmodule.ui.stock.listing.mapping.DriveAwayPricesMapper
import au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel.ListingViewModelFactory
import au.com.sollatra.buyingmodule.util.preferences.Preferences
import au.com.sollatra.globalapp.di.component.torqMappers
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.repository.DetailBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.repository.PromptBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.repository.UpdateOptInBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase.GetDetailCoroutineUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase.ReportAdNativeCoroutineUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetPromptUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.tradein.usecase.PutUpdateOptInUseCase
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import cta.CtaViewDataMapper
import enquiry.EnquiryDataFetcher
import enquiry.EnquiryFormFetcher
import formmapper.EnquiryFormMapper
import mapping.PromptDataViewMapper
import media.MediaViewDataMapper
import respmapper.EnquiryRespMapper
import save.SaveViewDataMapper
import share.ShareViewDataMapper
import androidx.lifecycle.ViewModel
import app.concurrency.MainThreadScheduler
import app.concurrency.TaskExecutor
import app.prefs.SharedPrefsStore
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.globalapp.di.component.createSectionMapper
import au.com.sollatra.globalapp.di.component.createRefinementViewModel
import au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.RefinementViewModel
import au.com.sollatra.buyingmodule.ui.WebViewActivity
import au.com.sollatra.buyingmodule.ui.WebViewFragment
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment
import au.com.sollatra.buyingmodule.ui.editorial.result.EditorialResultFragment
import au.com.sollatra.buyingmodule.ui.home.HomeFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.MemberCenterViewModelFactory
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarFragmentMembersInjector
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchAdapter
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SaveSearchMigrationAdapter
import au.com.sollatra.buyingmodule.ui.editorial.detail.viewmodel.EditorialDetailViewModelFactory
import au.com.sollatra.buyingmodule.ui.editorial.newsletter.SubscribeNewsletterUseCase
import au.com.sollatra.membershipmodule.ui.sessionJoin.SessionJoinMemberFragment
import au.com.sollatra.buyingmodule.ui.splash.SplashFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.call.DealerCallSheet
import au.com.sollatra.buyingmodule.ui.stock.detail.call.PrivacyProtectCallSheet
import au.com.sollatra.buyingmodule.ui.stock.detail.call.RequestCallbackSheet
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDomesticViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryThankYouViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryViewModel as DomesticEnquiryViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.WebEnquiryFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.zoom.ZoomViewPagerActivity
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragmentMembersInjector
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import au.com.sollatra.buyingmodule.ui.stock.listing.distancefromme.DistanceFromMeDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.distancefromme.DistanceFromMeFragmentMembersInjector
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockActivity
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockFragment
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.LocationSearchActivity
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.LocationSearchFragment
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.LocationSearchFragmentMembersInjector
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.repository.EnquiryRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.data.retail.PromptApiService
import au.com.sollatra.retailbasemodule.api.data.retail.SaveSearchApiService
import app.retail.shared.basemodule.api.domain.interactor.listing.repository.ListingApiService
import au.com.sollatra.retailbasemodule.api.data.retail.deserializer.RetailActionDeserializer
import au.com.sollatra.retailbasemodule.api.data.retail.deserializer.RetailSectionDeserializer
import com.google.gson.GsonBuilder
import enquiry.EnquiryDataRxUseCase
import enquiry.EnquiryFormRxUseCase
import enquiry.viewmodel.EnquiryViewModel
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.LocationSearchViewModel
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.LocationSearchItemMapper
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.LocationSearchResultMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.locationsearch.LocationSearchBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.savedcar.repository.SavedCarBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.domain.interactor.locationsearch.usecase.GetLocationSearchUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetSavedCarItemUseCase

/**
 * The buying module's component: it fills the injected fields of the buying screens. The app
 * start makes one (BuyingGlobals.setSearchState) and ConfigProvider.getComponent hands it out.
 * Screens with no injected field have nothing to fill. The retail API goes to [retailBaseUrl].
 * The view models and factories whose data layer the tree lacks (stock detail, refinement, enquiry
 * form, listing, editorial detail, zoom adapter) are not provided yet: see build/sources/buying.txt.
 */
class BuyingComponent(context: Context, private val retailBaseUrl: String) : ActivityInjector {

    /**
     * Keeps only the application context, because the component outlives the screens it injects
     * and holding an activity context here would keep that activity alive. Preferences,
     * SharedPrefsStore and the refinement view model are all given this context.
     */
    private val appContext: Context = context.applicationContext

    /** The retail host; its requests carry the signed-in member's token the way the tenant sends it. */
    private val retailRetrofit: Retrofit by lazy {
        // Built once, on the first read of any retail API. Retrofit throws here if retailBaseUrl
        // is not a valid URL or has a path not ending in a slash, and a Kotlin lazy whose
        // initializer throws runs it again on the next read. The tenant for the auth interceptor
        // is read from AppContext.SessionAuth at that first build only. The two type adapters make
        // Gson decode every Section and BaseActionData in an answer through the retail
        // deserializers, and the Rx call adapter lets the service interfaces return RxJava 2
        // types.
        Retrofit.Builder()
            .baseUrl(retailBaseUrl)
            .client(OkHttpClient.Builder().addInterceptor(forTenant(AppContext.SessionAuth.tenant())).build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                .registerTypeAdapter(Section::class.java, RetailSectionDeserializer())
                .registerTypeAdapter(BaseActionData::class.java, RetailActionDeserializer())
                .create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /** The retail API of the buying screens (the app component's view models use it too). */
    val retailApi: RetailApi by lazy { retailRetrofit.create(RetailApi::class.java) }

    /** The retail API's prompts and listing search, at the same host. */
    val promptApi: PromptApiService by lazy { retailRetrofit.create(PromptApiService::class.java) }
    /**
     * Shares the retail Retrofit and its single OkHttp client, so it reaches the same host with
     * the same tenant interceptor; the results screen's listing search goes through it.
     */
    val listingApi: ListingApiService by lazy { retailRetrofit.create(ListingApiService::class.java) }
    val saveSearchApi: SaveSearchApiService by lazy { retailRetrofit.create(SaveSearchApiService::class.java) }

    /**
     * One repository per component, shared by the enquiry form dialog, domestic enquiry and
     * enquiry view models, so every one of them made later reaches the retail API through this
     * same instance.
     */
    private val enquiryRepository by lazy { EnquiryRepositoryImpl(retailApi) }

    /** The app's section mapper, which the enquiry thank-you page maps its sections with. */
    private val sectionMapper by lazy { createSectionMapper() }

    /** The view models the buying screens take from ViewModelProvider(owner, viewModelFactory). */
    private val viewModelFactory: ViewModelFactory by lazy {
        // Each Provider builds a new view model every time it is asked, while this factory is
        // built once and handed to every screen that takes it. Two classes are named
        // EnquiryViewModel: the domestic one is imported as DomesticEnquiryViewModel so both can
        // be keys here. mapOf keeps only the last of duplicate keys, so a repeated class would
        // silently replace the earlier entry.
        ViewModelFactory(
            mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                EnquiryDomesticViewModel::class.java to Provider { EnquiryDomesticViewModel() },
                RefinementViewModel::class.java to Provider { createRefinementViewModel(appContext) },
                StockDetailViewModel::class.java to Provider {
                    // A new detail repository per view model, shared by its detail fetch and ad
                    // report use cases; each use case gets its own CoroutineDispatchers.
                    val detail = DetailBaseRepositoryImpl(retailApi)
                    // Inside apply, this is the view model, so the component's savedCarItemUseCase
                    // must be named with this@BuyingComponent; an unqualified name would assign
                    // the view model's own property to itself. Reading it builds the lazy use case
                    // the first time. The DetailResultMapper takes a fresh detailActionMapper each
                    // time and the component's one sectionMapper.
                    StockDetailViewModel(
                        GetDetailCoroutineUseCase(detail, CoroutineDispatchers()),
                        ReportAdNativeCoroutineUseCase(detail, CoroutineDispatchers()),
                        DetailResultMapper(
                            TrackingViewDataMapper2(), sectionMapper, MediaViewDataMapper(), EnquiryRespMapper(sectionMapper),
                            ShareViewDataMapper(), SaveViewDataMapper(), AppAnnotationViewDataMapper(), CtaViewDataMapper(),
                            detailActionMapper()
                        ),
                        GetPromptUseCase(PromptBaseRepositoryImpl(promptApi), CoroutineDispatchers()),
                        PromptDataViewMapper(ProjectRetailBaseActionMapper()),
                        PutUpdateOptInUseCase(UpdateOptInBaseRepositoryImpl(retailApi), CoroutineDispatchers())
                    ).apply { savedCarItemUseCase = this@BuyingComponent.savedCarItemUseCase }
                },
                EnquiryFormDialogViewModel::class.java to Provider {
                    // The form and data fetchers both go through the shared enquiry repository,
                    // and the form mapper and response mapper share the component's section
                    // mapper.
                    EnquiryFormDialogViewModel(
                        EnquiryFormFetcher(enquiryRepository), EnquiryDataFetcher(enquiryRepository),
                        EnquiryFormMapper(sectionMapper, ProjectRetailBaseActionMapper()), EnquiryRespMapper(sectionMapper)
                    )
                },
                LocationSearchViewModel::class.java to Provider {
                    // Location search reaches the retail API through its own new repository; its
                    // result mapper gets a new TrackingViewDataMapper2, not the one a listing
                    // mapper holds.
                    LocationSearchViewModel(
                        GetLocationSearchUseCase(LocationSearchBaseRepositoryImpl(retailApi), CoroutineDispatchers()),
                        LocationSearchResultMapper(LocationSearchItemMapper(), TrackingViewDataMapper2())
                    )
                },
                EnquiryThankYouViewModel::class.java to Provider { EnquiryThankYouViewModel(retailApi, sectionMapper) },
                DomesticEnquiryViewModel::class.java to Provider { DomesticEnquiryViewModel(retailApi, enquiryRepository) },
                EnquiryViewModel::class.java to Provider {
                    // Each Rx use case gets a new TaskExecutor and MainThreadScheduler, and both
                    // share the enquiry repository with the other enquiry view models.
                    EnquiryViewModel(
                        EnquiryFormRxUseCase(enquiryRepository, TaskExecutor(), MainThreadScheduler()),
                        EnquiryDataRxUseCase(enquiryRepository, TaskExecutor(), MainThreadScheduler())
                    )
                }
            )
        )
    }

    /** The results screen's view model maker: the listing search of the retail host, its answer mapped to cards. */
    val listingViewModelFactory: ListingViewModelFactory by lazy {
        // Built once, so the results fragment and the editorial results fragment are given the
        // same factory, which holds the one StockListingMapper made when it is built. Whichever of
        // the two is injected first triggers the building of the listing repository, the mapper
        // and the Preferences.
        ListingViewModelFactory(
            GetListingCoroutineUseCase(ListingRepositoryImpl(listingApi), CoroutineDispatchers()),
            listingMapper(),
            Preferences(appContext)
        )
    }

    /**
     * A new mapper of a listing search's answer to the cards of the results (and of the member's saved listings): each
     * keeps the silo it last mapped for.
     */
    fun listingMapper(): StockListingMapper {
        // One tracking mapper is shared by the search context mapper, its ad section mapper and
        // the listing mapper itself, so all three track through the same instance. Every call
        // makes a new set, so mappers from two calls share no state.
        val tracking = TrackingViewDataMapper2()
        return StockListingMapper(
            SearchContextMapper(tracking, AdSectionViewDataMapper(tracking), ListingShareViewDataMapper(), NonAspectTrackingViewDataMapper()),
            HeroMapper(), CertificationMapper(), HeaderBadgesMapper(), ButtonMapper(torqMappers.get()),
            detailActionMapper(),
            MediaInfoMapper(), tracking, NativeStyleAdItemMapper(), ListingItemMapper(TrackingDataMapper()),
            CustomRenderingMapper(), DriveAwayPricesMapper()
        )
    }

    /** The detail screens' mapper of an action (a card's or the detail's enquiry bar's button) to its view data by its type. */
    private fun detailActionMapper() = DetailActionMapper(
        ProjectRetailBaseActionMapper(), ShowRefinementsActionVDMapper(), ShowListingActionVDMapper(), NewCarActionVDMapper(),
        WebLinkActionVDMapper(), ShowItemDetailsActionVDMapper(), SaveItemActionVDMapper(), ScrollToFeaturesActionVDMapper(),
        DealerCallActionVDMapper(), DealerSmsActionVDMapper(), FinanceYesActionVDMapper(), FinanceNoActionVDMapper(),
        FinanceCloseActionVDMapper(), RequestCallBackActionVDMapper(), PrivacyProtectCallActionVDMapper(),
        PrivateSellerCallActionVDMapper(), PrivateSellerSMSActionVDMapper(), PopupTextActionVDMapper(),
        TriggerSmsVerificationActionVDMapper(), ShowVerifyCodeActionVDMapper(), ShowPrivateSellerNumberActionVDMapper(),
        OnRoadCostsActionVDMapper(), TrackingOnlyActionVDMapper(), EmailEnquiryActionVDMapper(),
        WhatsAppShareActionVDMapper(), EnquiryNowActionVDMapper(), SignInActionVDMapper()
    )

    /** The member's saved listings (the retail API's saved-items endpoints), for the saved-cars screens. */
    val savedCarItemUseCase: GetSavedCarItemUseCase by lazy {
        // Built on first read, which the first StockDetailViewModel made by viewModelFactory
        // triggers; every later detail view model gets this same use case.
        GetSavedCarItemUseCase(SavedCarBaseRepositoryImpl(retailApi), CoroutineDispatchers())
    }

    /**
     * One factory per component, reading preferences through the application context; every
     * saved-cars fragment injected gets this same instance.
     */
    private val memberCenterViewModelFactory by lazy { MemberCenterViewModelFactory(SharedPrefsStore(appContext)) }

    override fun injectZoomViewPagerActivity(zoomViewPagerActivity: ZoomViewPagerActivity) {}

    override fun injectLocationSearchActivity(locationSearchActivity: LocationSearchActivity) {}

    override fun injectStockDetailActivity(stockDetailActivity: StockDetailActivity) {}

    override fun injectWebViewActivity(webViewActivity: WebViewActivity) {}

    /**
     * The location search fragment gets the shared viewModelFactory through injectSettings and can
     * take its LocationSearchViewModel from that factory's entry.
     */
    override fun injectLocationSearchFragment(locationSearchFragment: LocationSearchFragment) {
        LocationSearchFragmentMembersInjector.injectSettings(locationSearchFragment, viewModelFactory)
    }

    override fun injectEnquiryActivity(enquiryActivity: EnquiryActivity) {}

    /**
     * The select-stock activity gets the same shared factory as the fragments, so any view model
     * it asks for comes from the same map.
     */
    override fun injectSelectStockActivity(selectStockActivity: SelectStockActivity) {
        selectStockActivity.viewModelFactory = viewModelFactory
    }

    /**
     * The distance-from-me dialog gets the shared view-model factory through its members injector.
     */
    override fun injectListingItem(distanceFromMeDialogFragment: DistanceFromMeDialogFragment) {
        DistanceFromMeFragmentMembersInjector.injectViewModelFactory(distanceFromMeDialogFragment, viewModelFactory)
    }

    /**
     * Unlike the other screens, each editorial detail fragment gets a new factory when injected.
     * That factory has a new detail repository, which its detail fetch and newsletter use cases
     * share. Its DetailResultMapper has the same arguments as the one in the StockDetailViewModel
     * entry but is a separate instance, so a change made to one does not reach the other.
     */
    override fun injectEditorialDetail(editorialDetailFragment: EditorialDetailFragment) {
        val detail = DetailBaseRepositoryImpl(retailApi)
        editorialDetailFragment.editorialDetailViewModelFactory = EditorialDetailViewModelFactory(
            GetDetailCoroutineUseCase(detail, CoroutineDispatchers()),
            DetailResultMapper(
                TrackingViewDataMapper2(), sectionMapper, MediaViewDataMapper(), EnquiryRespMapper(sectionMapper),
                ShareViewDataMapper(), SaveViewDataMapper(), AppAnnotationViewDataMapper(), CtaViewDataMapper(),
                detailActionMapper()
            ),
            SharedPrefsStore(appContext), SubscribeNewsletterUseCase(detail, CoroutineDispatchers())
        )
    }

    /**
     * A StockDetailViewModel the stock detail fragment asks this factory for comes with the
     * component's saved-car use case already set.
     */
    override fun injectStockDetailFragment(stockDetailFragment: StockDetailFragment) {
        stockDetailFragment.viewModelFactory = viewModelFactory
    }

    override fun injectHomeFragment(homeFragment: HomeFragment) {}

    override fun injectSelectStockFragment(fragment: SelectStockFragment) {}

    override fun injectWebViewFragment(webViewFragment: WebViewFragment) {}

    /**
     * The privacy-protect call sheet, and the dealer call and callback sheets below, share this
     * one factory with the stock detail fragment.
     */
    override fun injectStockDetailTab(dialog: PrivacyProtectCallSheet) {
        dialog.viewModelFactory = viewModelFactory
    }

    override fun injectStockDetailSection(dealerCallSheet: DealerCallSheet) {
        dealerCallSheet.viewModelFactory = viewModelFactory
    }

    /**
     * Each saved-cars fragment gets a new adapter of its own, of the same type the results screen
     * uses, and the component's one member-center factory.
     */
    override fun injectSavedCar(savedCarFragment: SavedCarFragment) {
        SavedCarFragmentMembersInjector.injectAdapter(savedCarFragment, BuyResultAdapter())
        SavedCarFragmentMembersInjector.injectViewModel(savedCarFragment, memberCenterViewModelFactory)
    }

    override fun injectEnquiryUnit(webEnquiryFragment: WebEnquiryFragment) {}

    override fun injectStockDetailPage(dialog: RequestCallbackSheet) {
        dialog.viewModelFactory = viewModelFactory
    }

    /**
     * The results fragment gets the shared view-model factory, a new adapter and the shared
     * listing factory; its first use here builds the listing search and mapper.
     */
    override fun injectBuyResultFragment(buyResultFragment: BuyResultFragment) {
        BuyResultFragmentMembersInjector.injectViewModelFactory(buyResultFragment, viewModelFactory)
        BuyResultFragmentMembersInjector.injectAdapter(buyResultFragment, BuyResultAdapter())
        BuyResultFragmentMembersInjector.injectListingViewModelFactory(buyResultFragment, listingViewModelFactory)
    }

    override fun injectBuySearchFragment(buySearchFragment: BuySearchFragment) {}

    /**
     * The editorial results fragment gets a new BuyResultAdapter and the same listing factory as
     * the results fragment.
     */
    override fun injectEditorialResult(editorialResultFragment: EditorialResultFragment) {
        editorialResultFragment.resultAdapter = BuyResultAdapter()
        editorialResultFragment.listingViewModelFactory = listingViewModelFactory
    }

    override fun injectSplash(splashFragment: SplashFragment) {}

    /**
     * The saved-search fragment gets only two new adapters, made anew on each injection; no
     * view-model factory is set on it here.
     */
    override fun injectSavedSearch(savedSearchFragment: SavedSearchFragment) {
        savedSearchFragment.savedSearchAdapter = SavedSearchAdapter()
        savedSearchFragment.savedSearchMigrationAdapter = SaveSearchMigrationAdapter()
    }

    override fun injectSessionJoin(sessionJoinMemberFragment: SessionJoinMemberFragment) {}
}

/*
 * Builds the sell flow's view models by hand. Each factory wires a seller API client into a
 * repository, a use case and the mappers its view model needs, and passes the caller's
 * SectionViewMapper into every page or section mapper that takes one. sellApi() builds a new
 * Retrofit service on a new OkHttpClient on every call and reads the base URL from
 * EnvironmentManager at that moment. So a view model made after an environment switch talks to the
 * new host, while ones made earlier keep the host they were built with. Replies are converted with
 * GlobalSellRestAPIGsonManager.gsonForRest rather than a default Gson.
 */
package au.com.sollatra.globalsellmodule.di

import app.mapper.action.ActionMapper2
import app.mapper.action.OpenWithPageActionMapper
import app.globalsell.link.LinkControlMapper
import app.sell.mapper.AlertTextMapper
import app.sell.mapper.LocationMapper
import app.sell.mapper.ManageAdUpsellDataMapper
import app.sell.mapper.SellerAdvertCartItemMapper
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPI
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.repository.GenericRepository
import au.com.sollatra.globalsellmodule.data.repository.ManageAdsRepository
import au.com.sollatra.globalsellmodule.domain.usecase.GenericRequestUseCase
import au.com.sollatra.globalsellmodule.domain.usecase.ManageAdsUseCase
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import au.com.sollatra.globalsellmodule.viewmodel.ManageAdsViewModel
import au.com.sollatra.globalsellmodule.viewmodel.PromoCodeViewModel
import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPostAddressPageViewModel
import globalsell.page.SellerCreateAdPostAddressPageFragmentComponent
import au.com.sollatra.globalsellmodule.viewmodel.UploadMediaViewModel
import au.com.sollatra.globalsellmodule.domain.usecase.PhotoMediaUseCase
import au.com.sollatra.globalsellmodule.data.repository.PhotoRepository
import au.com.sollatra.globalsellmodule.data.repository.MediaRepository
import app.mapper.media.MediaUploadUrlMapper
import app.mapper.media.PhotoUploadMapper
import evnetia2.PriceControlSectionMapper
import evnetia2.PromiseWrapperMapper
import evnetia2.SellerCreateAdPaymentOrderReviewMapper
import evnetia2.UpgradePackageSectionMapper
import globalsell.control.NextControlMapper
import globalsell.control.BaseControlMapper
import globalsell.mapping.MainGallerySectionMapper
import globalsell.mapping.UiTextBlockMapper
import globalsell.page.GalleryTentaclePageMapper
import app.sell.mapper.MediaItemSummaryMapper
import app.sell.mapper.ErrorMessagesItemMapper
import app.sell.mapper.control.CloseTooltipButtonMapper
import app.tracking.copy.TrackingViewDataMapper2
import globalsell.mapping.LocationsSectionMapper
import globalsell.mapping.SectionViewMapper
import globalsell.mapping.SelectVehicleWizardSectionMapper
import globalsell.mapping.SellerAdvertCartMapper
import globalsell.mapping.SellerAdvertListMapper
import globalsell.mapping.SellerManageAdLearnMoreSectionMapper
import globalsell.mapping.ThankYouPageSectionMapper
import globalsell.mapping.TransactionHistoryMapper
import globalsell.mapping.VerifyPhoneNumberMapper
import globalsell.page.CreateAdEditSummaryPageMapper
import globalsell.page.ThankYouPageFragmentComponent
import okhttp3.OkHttpClient
import pagemapping.SellerAdStatsTabsPageMapper
import pagemapping.SellerAdUpsellTabsPageMapper
import pagemapping.SellerCreateAdChooseVerticalPageMapper
import pagemapping.SellerCreateAdPaymentPageMapper
import pagemapping.SellerCreateAdSelectPackagePageMapper
import pagemapping.SellerCreateAdSelectUpsellPageMapper
import pagemapping.SellerManageAdTabsPageMapper
import pagemapping.SellerOffersTabPageMapper
import pagemapping.TentaclePageMapper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The sell flow's view models as Hilt's factory makes them (the app component's view-model map
 * calls these): the seller API of the app's environment (manage-ads host), pages and sections
 * mapped by the app's section mapper.
 */
private fun sellApi(): GlobalSellRestAPI = Retrofit.Builder()
    .baseUrl(EnvironmentManager().getUrl(TypeModule.GLOBAL_SELL_API))
    .client(OkHttpClient())
    .addConverterFactory(GsonConverterFactory.create(GlobalSellRestAPIGsonManager.gsonForRest))
    .build()
    .create(GlobalSellRestAPI::class.java)

/** The request view model every sell-flow screen shares: an action's apiUrl and the page it answers. */
fun createGenericRequestViewModel(sectionMapper: SectionViewMapper): GenericRequestViewModel {
    // One ActionMapper2 instance is shared by both NextControlMapper instances, the advert-list,
    // cart-item link, base-control and close-tooltip mappers, and the view model itself. Any state
    // it keeps is therefore seen by all of them.
    val actionMapper = ActionMapper2()
    // This is kept in a val because the same instance is used twice: wrapped by
    // OpenWithPageActionMapper and passed again further down the list. Building it inline in both
    // places would give the view model two separate mappers.
    val tentaclePageMapper = TentaclePageMapper(sectionMapper)
    // The arguments are positional, so adding, removing or moving a mapper means matching
    // GenericRequestViewModel's constructor order exactly. The one SectionViewMapper both feeds
    // most of the page mappers and is passed on its own near the end.
    return GenericRequestViewModel(
        GenericRequestUseCase(GenericRepository(sellApi())),
        OpenWithPageActionMapper(tentaclePageMapper),
        CreateAdEditSummaryPageMapper(NextControlMapper(actionMapper), sectionMapper),
        SellerAdvertListMapper(sectionMapper, actionMapper),
        actionMapper,
        SellerCreateAdPaymentPageMapper(sectionMapper),
        SellerCreateAdSelectPackagePageMapper(sectionMapper),
        SellerCreateAdSelectUpsellPageMapper(sectionMapper),
        ThankYouPageSectionMapper(sectionMapper),
        SellerCreateAdChooseVerticalPageMapper(sectionMapper),
        SelectVehicleWizardSectionMapper(),
        TransactionHistoryMapper(sectionMapper),
        SellerManageAdTabsPageMapper(sectionMapper),
        SellerAdStatsTabsPageMapper(sectionMapper),
        SellerManageAdLearnMoreSectionMapper(ManageAdUpsellDataMapper(sectionMapper)),
        SellerAdUpsellTabsPageMapper(sectionMapper),
        ThankYouPageFragmentComponent(sectionMapper),
        SellerCreateAdPaymentOrderReviewMapper(),
        SellerAdvertCartMapper(SellerAdvertCartItemMapper(LinkControlMapper(actionMapper))),
        UpgradePackageSectionMapper(AlertTextMapper(sectionMapper)),
        PriceControlSectionMapper(sectionMapper),
        tentaclePageMapper,
        LocationsSectionMapper(LocationMapper()),
        VerifyPhoneNumberMapper(sectionMapper),
        SellerOffersTabPageMapper(sectionMapper),
        PromiseWrapperMapper(sectionMapper),
        sectionMapper,
        GalleryTentaclePageMapper(BaseControlMapper(actionMapper), MainGallerySectionMapper(NextControlMapper(actionMapper), UiTextBlockMapper(),
            MediaItemSummaryMapper(), CloseTooltipButtonMapper(actionMapper), ErrorMessagesItemMapper()), TrackingViewDataMapper2(), sectionMapper)
    )
}

/** The post address page's view model: its page mapped by the app's section mapper. */
fun createSellerCreateAdPostAddressPageViewModel(sectionMapper: SectionViewMapper): SellerCreateAdPostAddressPageViewModel =
    SellerCreateAdPostAddressPageViewModel(SellerCreateAdPostAddressPageFragmentComponent(sectionMapper))

/** The manage-my-ads list's view model: the member's adverts from the seller API. */
fun createManageAdsViewModel(sectionMapper: SectionViewMapper): ManageAdsViewModel =
    ManageAdsViewModel(ManageAdsUseCase(ManageAdsRepository(sellApi())), SellerAdvertListMapper(sectionMapper, ActionMapper2()))

/** The create-ad photo step's upload view model: the seller API's upload url, the photo upload and the media urls' submit. */
fun createUploadMediaViewModel(sectionMapper: SectionViewMapper): UploadMediaViewModel {
    // One API instance, and so one OkHttpClient, is shared by PhotoRepository and MediaRepository.
    // The upload-url request, the photo upload and the media-url submit therefore all go through
    // the same client, unlike the other factories, which call sellApi() once per repository.
    val api = sellApi()
    // This view model gets its own TentaclePageMapper and OpenWithPageActionMapper, not the
    // instances built in createGenericRequestViewModel, so the two screens never share
    // page-mapping state.
    return UploadMediaViewModel(PhotoMediaUseCase(PhotoRepository(api), MediaRepository(api)), MediaUploadUrlMapper(), PhotoUploadMapper(),
        OpenWithPageActionMapper(TentaclePageMapper(sectionMapper)))
}

/** The payment page's promo code view model: the code's apply request on the seller API, a cart reply mapped. */
fun createPromoCodeViewModel(): PromoCodeViewModel =
    PromoCodeViewModel(GenericRequestUseCase(GenericRepository(sellApi())), SellerAdvertCartMapper(SellerAdvertCartItemMapper(LinkControlMapper(ActionMapper2()))))

/*
 * Holds, in one object, what the sell pages are injected with. The first is a view model factory
 * that maps each view model class to a provider making a new instance; the second is the seller
 * API client that the ad listings view model needs. Both are built lazily on first use and then
 * kept for the life of the process, so every page shares them. Each inject overload sets the
 * page's field from these; the manage ads screen also gets new payment mappers, and two overloads
 * set nothing.
 */
package au.com.sollatra.sellmodule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.additionalFeaturesEditPage.AdditionalFeaturesEditViewModel
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.additionalFeaturesFeatureOptionsPage.AdditionalFeatureOptionsViewModel
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.fromControlSelectOptionListPage.FromControlSelectOptionListViewModel
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.editPhotosTentaclePage.EditPhotoTentaclePageFragment
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.GalleryActivity
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.GalleryViewModel
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.album.AlbumFragment
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.pickerImage.PickerImagesFragment
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.pickerImage.PickerImagesFragmentInjector
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardFinalStepPage.SelectVehicleFinalStepViewModel
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardPage.SelectVehicleWizardViewModel
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.tentaclePage.AdSummaryViewModel
import au.com.sollatra.sellmodule.ui.base.SellBaseModuleFragment
import au.com.sollatra.sellmodule.ui.base.SellModuleViewModel
import au.com.sollatra.sellmodule.ui.verticalselect.SellVerticalSelectViewModel
import javax.inject.Provider
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import au.com.sollatra.sellmodule.api.sell.data.net.SellRestApi
import au.com.sollatra.sellmodule.api.sell.data.net.datasource.SellRemoteDataSource
import au.com.sollatra.sellmodule.ui.adlistings.AdListingsViewModel
import au.com.sollatra.sellmodule.ui.adlistings.SellManageAdsFragment
import au.com.sollatra.sellmodule.data.payment.domain.model.mapper.PaymentMapper
import au.com.sollatra.sellmodule.payment.ui.mapping.PaymentPageMapperFactory
import au.com.sollatra.sellmodule.payment.ui.page.mapping.action.ActionMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.adpackage.AdPackageItemMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.button.ButtonControlMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.dropdown.DropdownMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.form.FieldsItemMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.form.ItemsItemDataMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.form.PageMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.form.PropItemDataMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.promocode.PromocodeMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.validation.ValidationMessagesDataMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.validation.ValidatorsItemMapper
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The legacy sell pages' injector (getComponent / getAppComponentForContext / getAppComponentForApplication answer
 * it): the pages get the view model factory that makes their view models (the flow's shared one, the ad summary's,
 * each page's own, the vertical select page's); the photo gallery and its picker the one of the gallery; the album and photo edit pages take nothing.
 */
object SellPagesComponent {
    /**
     * Created on the first inject and shared by all pages afterwards. Each Provider lambda
     * constructs a new view model whenever it is invoked, so sharing the factory does not by
     * itself share view model instances.
     */
    private val viewModelFactory by lazy {
        // Only AdListingsViewModel takes an argument. Its provider reads sellRepository when it
        // runs, so the API client is built the first time that view model is made, not when the
        // factory is.
        ViewModelFactory(
            mapOf(
                SellModuleViewModel::class.java to Provider<ViewModel> { SellModuleViewModel() },
                AdSummaryViewModel::class.java to Provider<ViewModel> { AdSummaryViewModel() },
                AdditionalFeaturesEditViewModel::class.java to Provider<ViewModel> { AdditionalFeaturesEditViewModel() },
                AdditionalFeatureOptionsViewModel::class.java to Provider<ViewModel> { AdditionalFeatureOptionsViewModel() },
                FromControlSelectOptionListViewModel::class.java to Provider<ViewModel> { FromControlSelectOptionListViewModel() },
                GalleryViewModel::class.java to Provider<ViewModel> { GalleryViewModel() },
                SelectVehicleWizardViewModel::class.java to Provider<ViewModel> { SelectVehicleWizardViewModel() },
                SelectVehicleFinalStepViewModel::class.java to Provider<ViewModel> { SelectVehicleFinalStepViewModel() },
                SellVerticalSelectViewModel::class.java to Provider<ViewModel> { SellVerticalSelectViewModel() },
                AdListingsViewModel::class.java to Provider<ViewModel> { AdListingsViewModel(sellRepository) }
            )
        )
    }

    /** The seller API (SellRestApi) of the app's environment; its sections and actions read by their kind. */
    private val sellRepository by lazy {
        // The sell API base url is read once, when sellRepository is first touched, so switching
        // environment later does not reach this client. Retrofit rejects a malformed base url with
        // an exception here.
        val baseUrl = EnvironmentManager().getUrl(TypeModule.SELL_API)
        // If building the client throws, the lazy stays unset and the next access tries again.
        // Bodies are parsed with GlobalSellRestAPIGsonManager's gsonForRest, and calls return
        // RxJava 2 types.
        SellRemoteDataSource(
            Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(GlobalSellRestAPIGsonManager.gsonForRest))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(SellRestApi::class.java)
        )
    }

    /**
     * Internal, so only code in this module calls it. Each call gives the fragment a new
     * PaymentMapper and a new payment page mapper.
     */
    internal fun inject(fragment: SellManageAdsFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.paymentMapper = PaymentMapper()
        // Each lambda supplies one mapper that the factory needs. get() builds the page mapper at
        // once, so nothing here is cached between injects.
        fragment.paymentDataMapper = PaymentPageMapperFactory.create(
            { ActionMapper() }, { AdPackageItemMapper() }, { ButtonControlMapper() }, { FieldsItemMapper() },
            { ItemsItemDataMapper() }, { PageMapper() }, { PropItemDataMapper() }, { PromocodeMapper() }, { DropdownMapper() },
            { ValidatorsItemMapper() }, { ValidationMessagesDataMapper() }
        ).get()
    }

    fun inject(fragment: SellBaseModuleFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(activity: GalleryActivity) {
        activity.injector = viewModelFactory
    }

    /**
     * The picker's field is set through its own injector rather than assigned here.
     */
    fun inject(fragment: PickerImagesFragment) {
        PickerImagesFragmentInjector.injectDependency(fragment, viewModelFactory)
    }

    /**
     * This overload and the photo edit one below set nothing; they let these pages call inject
     * like the others.
     */
    @Suppress("UNUSED_PARAMETER")
    fun inject(fragment: AlbumFragment) = Unit

    @Suppress("UNUSED_PARAMETER")
    fun inject(fragment: EditPhotoTentaclePageFragment) = Unit
}

/**
 * Neither getter reads its fragment; both return the one shared object.
 */
fun getComponent(fragment: Fragment): SellPagesComponent = SellPagesComponent

fun getAppComponentForContext(fragment: Fragment): SellPagesComponent = SellPagesComponent

/** The manage ads screen's injector (SellManageAdsFragment). */
fun Fragment.getAppComponent(): SellPagesComponent = SellPagesComponent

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

/**
 * The legacy sell pages' injector (getComponent / getAppComponentForContext / getAppComponentForApplication answer
 * it): the pages get the view model factory that makes their view models (the flow's shared one, the ad summary's,
 * each page's own, the vertical select page's); the photo gallery and its picker the one of the gallery; the album and photo edit pages take nothing.
 */
object SellPagesComponent {
    private val viewModelFactory by lazy {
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
                SellVerticalSelectViewModel::class.java to Provider<ViewModel> { SellVerticalSelectViewModel() }
            )
        )
    }

    fun inject(fragment: SellBaseModuleFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(activity: GalleryActivity) {
        activity.injector = viewModelFactory
    }

    fun inject(fragment: PickerImagesFragment) {
        PickerImagesFragmentInjector.injectDependency(fragment, viewModelFactory)
    }

    @Suppress("UNUSED_PARAMETER")
    fun inject(fragment: AlbumFragment) = Unit

    @Suppress("UNUSED_PARAMETER")
    fun inject(fragment: EditPhotoTentaclePageFragment) = Unit
}

fun getComponent(fragment: Fragment): SellPagesComponent = SellPagesComponent

fun getAppComponentForContext(fragment: Fragment): SellPagesComponent = SellPagesComponent

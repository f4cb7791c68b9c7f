package au.com.sollatra.myaccountmodule.ui.barcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.barcode.BarCodeViewDataMapper
import app.myaccount.mapper.ActionNavigator
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.globalapp.di.component.accountActionMapper
import au.com.sollatra.globalapp.di.component.accountRepository
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetBarCodeUseCase
import au.com.sollatra.myaccountmodule.ui.barcode.model.BarCodeViewData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeDescriptionSectionViewData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeFooterSectionViewData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeForScanSectionViewData
import resource.Resource

/**
 * The barcode sheet (BarCodeFragment): loads the member's barcode page over the account API (the
 * app's account repository, on the environment and member of the moment, its sections mapped with
 * the my-account actions) and keeps the last page (a recreated view shows it without a new
 * request), with its description, barcode and footer sections.
 */
class BarCodeViewModel : BaseViewModel() {

    private val mutableUiState = MutableLiveData<Resource<BarCodeViewData>>()
    val uiState: LiveData<Resource<BarCodeViewData>> = mutableUiState

    private var barCodeViewData: BarCodeViewData? = null
    private var footer: BarCodeFooterSectionViewData? = null

    fun getBarCodeViewData(): BarCodeViewData? = barCodeViewData

    fun setFooter(data: BarCodeFooterSectionViewData?) {
        footer = data
    }

    fun getDescriptionViewModel(): BarCodeDescriptionSectionViewData? =
        barCodeViewData?.sections?.filterIsInstance<BarCodeDescriptionSectionViewData>()?.firstOrNull()

    fun getForScanViewModel(): BarCodeForScanSectionViewData? =
        barCodeViewData?.sections?.filterIsInstance<BarCodeForScanSectionViewData>()?.firstOrNull()

    /** Loads the barcode page again. */
    fun reload() {
        val useCase = GetBarCodeUseCase(accountRepository(), BarCodeViewDataMapper(ActionNavigator(accountActionMapper()), TrackingViewDataMapper2()))
        launchCall(useCase.getBarCode(API_VERSION), mutableUiState) { barCodeViewData = it }
    }

    companion object {
        private const val API_VERSION = "v1"
    }
}

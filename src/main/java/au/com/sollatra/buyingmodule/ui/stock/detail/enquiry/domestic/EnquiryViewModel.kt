package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.events2.Event
import app.prefs.PreferenceStore
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.commonResources.Resource as RequestResource
import au.com.sollatra.basemodule.util.commonResources.ResourceState
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.common.viewdata.action.showprivatesellernumber.ShowPrivateSellerNumberActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryRespVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.privateseller.PrivateSellerNumberVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.contactPrivateSeller.ContactSellerPrivateSectionVD
import au.com.sollatra.retailbasemodule.data.api.model.privateseller.number.request.PrivateSellerNumberRequest
import enquiryrepository.EnquiryRepository
import enquiryrequest.EnquiryDataParams
import enquiryrequest.EnquiryParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource

/**
 * The listing detail's domestic enquiry requests: the private seller's number (revealed once the
 * member's mobile is verified) and the call-back request of the request-callback dialog, which
 * holds the listing, its silo and the button that opened it.
 */
class EnquiryViewModel(
    private val retailApi: RetailApi,
    private val enquiryRepository: EnquiryRepository
) : BaseViewModel() {

    var networkId: String? = null

    /** The button that opened the dialog (its click tracking goes with the request). */
    var data: ButtonViewData? = null

    var silo: String? = null

    /** The listing's silo, as the thank-you of a call-back takes it. */
    var listingSilo: String? = null

    var isDealer: Boolean? = null

    private val privateSellerNumberLiveData = MutableLiveData<Event<Resource<PrivateSellerNumberVD>>>()
    val privateSellerNumberResult: LiveData<Event<Resource<PrivateSellerNumberVD>>> get() = privateSellerNumberLiveData

    val callbackResult = MutableLiveData<RequestResource<EnquiryRespVD>>()

    /**
     * Asks for the private seller's number with the member's mobile and the verification token.
     * The number comes back as the contact section to call or text; with none, the member's
     * mobile is verified first (the enquiry screen's SMS steps).
     */
    fun requestPrivateSellerNumber(request: PrivateSellerNumberRequest, button: ButtonViewData) {
        privateSellerNumberLiveData.value = Event(Resource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            val answer = runCatching {
                retailApi.getSellerNumber(
                    request.site,
                    request.apiVersion,
                    request.networkId,
                    PreferenceStore.getEnquiryPhone().orEmpty(),
                    request.token.orEmpty()
                ).blockingGet()
            }
            val number = answer.getOrNull()?.takeIf { it.success != false }?.phoneNumber
            val action = if (number.isNullOrEmpty()) {
                ActionViewData(actionType = "triggerSmsVerification")
            } else {
                ShowPrivateSellerNumberActionVD(
                    actionType = "showNorbeNiaNumber",
                    number = number,
                    contactPrivateSellerSectionVD = ContactSellerPrivateSectionVD(phoneNumber = number).apply {
                        sectionType = "contactSellerPrivate"
                    }
                )
            }
            privateSellerNumberLiveData.postValue(
                Event(
                    answer.exceptionOrNull()?.let { Resource.error<PrivateSellerNumberVD>(message = it.message) }
                        ?: Resource.success(PrivateSellerNumberVD(action, button))
                )
            )
        }
    }

    /** Sends the call-back request (name, phone, state) of the listing to the enquiry endpoint. */
    fun postRequestCallback(networkId: String, params: EnquiryDataParams) {
        callbackResult.value = RequestResource(ResourceState.LOADING, null, null)
        viewModelScope.launch(Dispatchers.IO) {
            val answer = runCatching {
                enquiryRepository.postEnquiryMapData(
                    EnquiryParams(
                        tenant = AppContext.SessionAuth.getTenantForAppType().tenant,
                        apiVersion = "v1",
                        networkId = networkId,
                        appBuild = appBuild,
                        appVersion = appVersion,
                        api = params.silo ?: silo ?: "stock"
                    ),
                    params
                ).blockingGet()
            }
            val response = answer.getOrNull()
            callbackResult.postValue(
                if (response == null || response.success == false) {
                    RequestResource(ResourceState.ERROR, null, response?.message ?: answer.exceptionOrNull()?.message)
                } else {
                    RequestResource(ResourceState.SUCCESS, response.toRespVD(), response.message)
                }
            )
        }
    }

    /** The outcome of a call enquiry sent from the listing detail, consumed once (Submitted when the endpoint took it). */
    val callEnquiryState = MutableLiveData<Event<CallEnquiryState>>()

    /**
     * Sends the call enquiry of the listing (the number called, and the member's contact when
     * [shareContact]) to the enquiry endpoint as a call-back; a taken one is posted as Submitted.
     */
    fun submitCallEnquiry(networkId: String, mobile: String, shareContact: Boolean?) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = EnquiryDataParams(phoneNumber = mobile, silo = listingSilo ?: silo, isCallBack = shareContact ?: false)
            val response = runCatching {
                enquiryRepository.postEnquiryMapData(
                    EnquiryParams(
                        tenant = AppContext.SessionAuth.getTenantForAppType().tenant,
                        apiVersion = "v1",
                        networkId = networkId,
                        appBuild = appBuild,
                        appVersion = appVersion,
                        api = params.silo ?: "stock"
                    ),
                    params
                ).blockingGet()
            }.getOrNull() ?: return@launch
            if (response.success == false) return@launch
            callEnquiryState.postValue(
                Event(
                    CallEnquiryState.Submitted(
                        networkId, response.enquiryId, null, if (isDealer == true) "dealer" else "private",
                        response.message, isDealer != true, null
                    )
                )
            )
        }
    }

    private fun EnquiryData.toRespVD() = EnquiryRespVD(
        title = title,
        message = message,
        status = status?.let { EnquiryRespVD.StatusVD(it.code, it.message) },
        thankyouUrl = thankyouUrl
    )
}

/**
 * The listing screen's domestic enquiry view model (the screen that shows this dialog made it
 * with its factory), holding this dialog's listing, silo, opening button and seller kind.
 */
val EnquiryBaseDialogFragment.domesticViewModel: EnquiryViewModel?
    get() = parentFragment?.let { ViewModelProvider(it)[EnquiryViewModel::class.java] }?.also {
        it.networkId = dialogState().networkId
        it.data = dialogState().initiatorButtonViewData
        it.silo = arguments?.getString("arg_silo")
        it.isDealer = arguments?.takeIf { args -> args.containsKey("arg_is_private") }?.getBoolean("arg_is_private")?.not()
    }

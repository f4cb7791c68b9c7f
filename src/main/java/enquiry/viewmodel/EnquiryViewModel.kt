/*
 * Sends enquiries about a listing through two Rx use cases and publishes each outcome as a
 * Resource in LiveData: each request first posts LOADING, then its subscriber posts SUCCESS or
 * ERROR. requestCallLog feeds callLogResult and requestEnquiryMap feeds enquiryDataResult.
 * requestCallback shares the enquiry-data use case but maps its answer into requestCallbackResult.
 * Both use cases are disposed in onCleared. The view model also holds dealer-call and privacy-call
 * actions, their callbacks and a network id, read and written through plain getters and setters.
 */
package enquiry.viewmodel

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.common.viewdata.action.dealercall.DealerCallActionVD
import au.com.sollatra.basemodule.common.viewdata.action.privacyprotectcall.PrivacyProtectCallActionVD
import au.com.sollatra.basemodule.util.commonResources.ResourceState
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import enquiryrequest.EnquiryCallLogRequestData
import enquiryrequest.EnquiryDataParams
import enquiryrequest.EnquiryParams
import calllog.CallLogResponse
import enquiry.EnquiryDataRxUseCase
import enquiry.EnquiryFormRxUseCase
import io.reactivex.subscribers.DisposableSubscriber
import app.logging.CrashLogger
import au.com.sollatra.basemodule.util.commonResources.Resource
import au.com.sollatra.retailbasemodule.data.api.model.callback.latam.response.RequestCallbackResponse
import au.com.sollatra.retailbasemodule.data.api.model.section.thankyou.response.ThankYouSection
import app.buying.shared.data.enquiry.remote.model.request.body.form.EnquiryRequest

class EnquiryViewModel(
    private val postEnquiryCallLogUseCase: EnquiryFormRxUseCase,
    private val postEnquiryMapUseCase: EnquiryDataRxUseCase
) : BaseViewModel() {

    private val tag: String = "EnquiryViewModel"
    private val callLogResult = MutableLiveData<Resource<CallLogResponse>>()
    private val enquiryDataResult = MutableLiveData<Resource<EnquiryData>>()
    /**
     * Held as LiveData but read only through getNetworkId and written through setNetworkId; it
     * starts with no value.
     */
    private var networkId: MutableLiveData<String> = MutableLiveData<String>()

    private val dealerCallAction: MutableLiveData<DealerCallActionVD> = MutableLiveData<DealerCallActionVD>()
    private val privacyProtectCallAction: MutableLiveData<PrivacyProtectCallActionVD> = MutableLiveData<PrivacyProtectCallActionVD>()
    private val dealerCallCallback: MutableLiveData<(log: String) -> Unit> = MutableLiveData<(log: String) -> Unit>()
    private val privacyCallCallback: MutableLiveData<(log: String) -> Unit> = MutableLiveData<(log: String) -> Unit>()

    fun requestCallLog(networkId: String, mobilePhone: String) {
        val enquiryParams = EnquiryParams(
            appBuild = this.appBuild,
            appVersion = this.appVersion,
            networkId = networkId,
            view = "stock"
        )
        val callLogRequest = EnquiryCallLogRequestData()
        // Posted before execute so observers see LOADING first; postValue works from any thread,
        // but if a result is posted before the main thread delivers this one, observers receive
        // only the later value.
        callLogResult.postValue(Resource(ResourceState.LOADING, null, null))
        postEnquiryCallLogUseCase.execute(CallLogSubscriber(), Pair(enquiryParams, callLogRequest))
    }

    /** The answer to the last request-a-callback enquiry (LOADING, then SUCCESS with its thank-you message, or ERROR). */
    val requestCallbackResult = MutableLiveData<Resource<RequestCallbackResponse>>()

    /**
     * Sends the callback sheet's request (name, phone, the callback time picked, the page it came
     * from) for this listing to the enquiry endpoint, as requestEnquiryMap does.
     */
    fun requestCallback(networkId: String, request: EnquiryRequest) {
        val enquiryParams = EnquiryParams(
            appBuild = this.appBuild,
            appVersion = this.appVersion,
            networkId = networkId,
            view = "stock"
        )
        // Maps the sheet's fields onto the enquiry-data parameters; a null requestCallback counts
        // as true, so only an explicit false sends isCallBack = false.
        val callbackParams = EnquiryDataParams(
            name = request.name,
            phoneNumber = request.phone,
            phoneReason = request.callbackOption,
            silo = request.pageSource,
            isCallBack = request.requestCallback ?: true
        )
        requestCallbackResult.postValue(Resource(ResourceState.LOADING, null, null))
        // Uses the same use case and parameter types as requestEnquiryMap, but its own subscriber
        // routes the answer to requestCallbackResult instead of enquiryDataResult.
        postEnquiryMapUseCase.execute(RequestCallbackSubscriber(), Pair(enquiryParams, callbackParams))
    }

    fun requestEnquiryMap(networkId: String, requestMap: EnquiryDataParams) {
        val enquiryParams = EnquiryParams(
            appBuild = this.appBuild,
            appVersion = this.appVersion,
            networkId = networkId,
            view = "stock"
        )

        enquiryDataResult.postValue(Resource(ResourceState.LOADING, null, null))
        postEnquiryMapUseCase.execute(EnquiryMapSubscriber(), Pair(enquiryParams, requestMap))
    }

    /**
     * Emits into enquiryDataResult; a null item is skipped and leaves LOADING in place, and
     * onComplete posts nothing, so the last SUCCESS or ERROR stands.
     */
    inner class EnquiryMapSubscriber : DisposableSubscriber<EnquiryData>() {

        override fun onNext(data: EnquiryData?) {
            if (data != null) {
                CrashLogger.logResponse(getTag(), data)
                getEnquiryDataResult().postValue(Resource(ResourceState.SUCCESS, data, null))
            }
        }

        override fun onError(exception: Throwable) {
            getEnquiryDataResult().postValue(Resource(ResourceState.ERROR, null, exception.message))
        }

        override fun onComplete() {
        }
    }

    /** A sent callback request: its answer's message as a "thankYou" section, or the error. */
    inner class RequestCallbackSubscriber : DisposableSubscriber<EnquiryData>() {

        override fun onNext(data: EnquiryData?) {
            if (data == null) return
            CrashLogger.logResponse(getTag(), data)
            // Only success == false yields ERROR with the server message; true or null yields
            // SUCCESS. For example success = null, message = null, title = "Sent" gives one
            // ThankYouSection("thankYou", "Sent").
            requestCallbackResult.postValue(
                if (data.success == false) {
                    Resource(ResourceState.ERROR, null, data.message)
                } else {
                    Resource(ResourceState.SUCCESS, RequestCallbackResponse(listOf(ThankYouSection("thankYou", data.message ?: data.title))), null)
                }
            )
        }

        override fun onError(exception: Throwable) {
            requestCallbackResult.postValue(Resource(ResourceState.ERROR, null, exception.message))
        }

        override fun onComplete() {
        }
    }

    /**
     * Same pattern as EnquiryMapSubscriber, feeding callLogResult: a non-null response is logged
     * and then posted as SUCCESS, and a failure posts ERROR with the exception message.
     */
    inner class CallLogSubscriber : DisposableSubscriber<CallLogResponse>() {

        override fun onNext(t: CallLogResponse?) {
            if (t != null) {
                CrashLogger.logResponse(getTag(), t)
                getCallLogResult().postValue(Resource(ResourceState.SUCCESS, t, null))
            }
        }

        override fun onError(exception: Throwable) {
            getCallLogResult().postValue(Resource(ResourceState.ERROR, null, exception.message))
        }

        override fun onComplete() {
        }
    }

    /**
     * Disposes both use cases, then hands over to the base class's own cleanup.
     */
    override fun onCleared() {
        postEnquiryCallLogUseCase.dispose()
        postEnquiryMapUseCase.dispose()
        super.onCleared()
    }

    /**
     * Returns the value last set, or null when nothing has been set; the other callback and action
     * getters below work the same way.
     */
    fun getDealerCallAction(): DealerCallActionVD? {
        return dealerCallAction.value
    }

    fun getDealerCallCallback(): ((log: String) -> Unit)? {
        return dealerCallCallback.value
    }

    fun getCallLogResult(): MutableLiveData<Resource<CallLogResponse>> {
        return callLogResult
    }

    fun getPrivacyCallCallback(): ((log: String) -> Unit)? {
        return privacyCallCallback.value
    }

    fun getEnquiryDataResult(): MutableLiveData<Resource<EnquiryData>> {
        return enquiryDataResult
    }

    fun getPrivacyProtectCallAction(): PrivacyProtectCallActionVD? {
        return privacyProtectCallAction.value
    }

    /**
     * The value starts null, so calling this before setNetworkId throws a NullPointerException.
     */
    fun getNetworkId(): String {
        return networkId.value!!
    }

    /**
     * Setters assign .value, which LiveData accepts only on the main thread, unlike the postValue
     * calls used for results.
     */
    fun setDealerCallAction(value: DealerCallActionVD?) {
        dealerCallAction.value = value
    }

    fun setDealerCallCallback(value: ((log: String) -> Unit)?) {
        dealerCallCallback.value = value
    }

    fun setPrivacyCallCallback(value: ((log: String) -> Unit)?) {
        privacyCallCallback.value = value
    }

    fun setPrivacyProtectCallAction(value: PrivacyProtectCallActionVD?) {
        privacyProtectCallAction.value = value
    }

    fun setNetworkId(value: String) {
        networkId.value = value
    }

    /**
     * Used by the subscribers as the tag for CrashLogger.logResponse.
     */
    fun getTag(): String {
        return tag
    }
}

/*
 * Adds one verification step to EnquiryViewModelDomestic. It marks actionResource as loading on
 * the caller's thread, then on the IO dispatcher builds a new Retrofit client for this call,
 * blocks on the request and posts one Resource back. The build and both calls sit inside
 * runCatching, so a failure ends as an error resource rather than a thrown exception.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.util.commonResources.Resource
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.common.viewdata.action.showprivatesellernumber.ShowPrivateSellerNumberActionVD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import response.ActionCommonResponse
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import smsrequest.SmsVerificationRequestData
import verification.VerificationRequest

/**
 * Posts the number (or, on the second step, the code) to the SMS verification service at the
 * request's base url. A code sent leads to the code step ("showVerifyCode"); a verified number
 * to the seller's number ("showNorbeNiaNumber", the listing's number now asked with that mobile); a failure to
 * the error with its message.
 */
fun EnquiryViewModelDomestic.triggerSmsVerification(request: VerificationRequest, data: SmsVerificationRequestData) {
    // This uses setValue, so it must run on the main thread. The result below uses postValue
    // because it comes from the IO coroutine.
    actionResource.value = Resource(ResourceState.LOADING, null, null)
    viewModelScope.launch(Dispatchers.IO) {
        val tenant = AppContext.SessionAuth.getTenantForAppType().tenant
        // A build failure, such as an empty base url from orEmpty, is kept here. getOrThrow
        // rethrows it inside the next runCatching, so it ends as that step's error message.
        val api = runCatching {
            Retrofit.Builder()
                .baseUrl(request.baseUrl.orEmpty())
                .client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetailApi::class.java)
        }
        val answer = runCatching {
            api.getOrThrow()
                .sendSmsVerification(
                    tenant,
                    request.version.orEmpty(),
                    request.platform.orEmpty(),
                    data
                ).blockingGet()
        }
        val response = answer.getOrNull()
        actionResource.postValue(
            when {
                // A null response means the call threw. A missing success flag counts as success,
                // since only an explicit false is an error. The server's message is used before
                // the exception's.
                response == null || response.success == false ->
                    Resource(ResourceState.ERROR, null, response?.message ?: answer.exceptionOrNull()?.message)
                response.verified == true -> runCatching {
                    // Uses the verified mobile from the answer, or the number the member sent if
                    // it is absent. A failed lookup turns the step into an error even though
                    // verification passed.
                    api.getOrThrow().getSellerNumber(tenant, request.version.orEmpty(), networkId.orEmpty(),
                        response.mobileNumber ?: data.mobileNumber.orEmpty(), "").blockingGet().phoneNumber
                }.fold({ number ->
                    Resource(
                        ResourceState.SUCCESS,
                        ActionCommonResponse(ShowPrivateSellerNumberActionVD(actionType = "showNorbeNiaNumber", number = number)),
                        response.message
                    )
                }, { error -> Resource(ResourceState.ERROR, null, error.message) })
                else -> Resource(ResourceState.SUCCESS, ActionCommonResponse(ActionViewData(actionType = "showVerifyCode")), response.message)
            }
        )
    }
}

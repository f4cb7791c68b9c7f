/*
 * Implements EnquiryRepository by forwarding each request to RetailApi, with the same four leading
 * arguments built from EnquiryParams. Two methods return RetailApi's Rx Single unchanged. The
 * other two are suspend functions that run the RetailApi call inside RestApiRepository's
 * executeRequest and return its result. No state is kept between calls beyond the injected
 * retailApiService, so the methods can be called in any order.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.repository

import au.com.sollatra.basemodule.SessionAuth
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryFormData
import au.com.sollatra.retailbasemodule.api.data.retail.RestApiRepository
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Single

import enquiryrequest.EnquiryCallLogRequestData
import enquiryrequest.EnquiryDataParams
import enquiryrequest.EnquiryParams

import calllog.CallLogResponse

import enquiryrepository.EnquiryRepository

import enquirymap.EnquiryMapData

/**
 * Every call passes tenant, api version (the session's when none is given), silo and network id to
 * RetailApi positionally, always in that order.
 */
@Instrumented
internal class EnquiryRepositoryImpl(private val retailApiService: RetailApi)
    : RestApiRepository(), EnquiryRepository {

    /**
     * Passes the call-log body unchanged after the four leading arguments. For example, with
     * tenant "t1" and every other field null, the call becomes postCallLog("t1",
     * SessionAuth.apiVersion(), "", "", body).
     */
    override fun postEnquiryCallLog(enquiryRequestData: EnquiryParams, enquiryCallLogRequestData: EnquiryCallLogRequestData): Single<CallLogResponse> {
        return retailApiService.postCallLog(enquiryRequestData.tenant ?: "",
                enquiryRequestData.apiVersion ?: SessionAuth.apiVersion(),
                enquiryRequestData.api ?: "",
                enquiryRequestData.networkId ?: "",
                enquiryCallLogRequestData)
    }

    /**
     * Suspends while executeRequest runs the submitEnquiry call and passes the EnquiryData it
     * yields straight back; how failures surface is decided by executeRequest.
     */
    override suspend fun postEnquiryFormData(
        enquiryRequestData: EnquiryParams,
        enquiryMapData: EnquiryMapData
    ): EnquiryData {
        return executeRequest {
            retailApiService.submitEnquiry(enquiryRequestData.tenant ?: "",
                enquiryRequestData.apiVersion ?: SessionAuth.apiVersion(),
                enquiryRequestData.api ?: "",
                enquiryRequestData.networkId ?: "",
                enquiryMapData
            )
        }

    }

    /**
     * Unlike postEnquiryFormData, this sends an EnquiryDataParams body through submitEnquiryAsync
     * and returns RetailApi's Single as is, without wrapping it in executeRequest.
     */
    override fun postEnquiryMapData(enquiryRequestData: EnquiryParams, enquiryMapData: EnquiryDataParams):
            Single<EnquiryData> {
        return retailApiService.submitEnquiryAsync(enquiryRequestData.tenant ?: "",
                enquiryRequestData.apiVersion ?: SessionAuth.apiVersion(),
                enquiryRequestData.api ?: "",
                enquiryRequestData.networkId ?: "",
                enquiryMapData)
    }

    /**
     * Builds no request body: the form is fetched from the five query values alone and returned as
     * EnquiryFormData through executeRequest.
     */
    override suspend fun getEnquiryFormData(
        enquiryRequestData: EnquiryParams
    ): EnquiryFormData {
        return executeRequest {
            // Only this call passes apiQuery, as the fifth argument, also sent as an empty string
            // when null.
            retailApiService.getEnquiryForm(
                enquiryRequestData.tenant ?: "",
                enquiryRequestData.apiVersion ?: SessionAuth.apiVersion(),
                enquiryRequestData.api ?: "",
                enquiryRequestData.networkId ?: "",
                enquiryRequestData.apiQuery ?: "")
        }
    }

}

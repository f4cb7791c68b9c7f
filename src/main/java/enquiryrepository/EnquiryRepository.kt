/*
 * Declares the enquiry endpoints in two async styles: the call log and map data posts return
 * RxJava Singles, while the form post and form fetch are suspend functions. Every call takes the
 * EnquiryParams request parameters.
 */
package enquiryrepository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryFormData
import calllog.CallLogResponse
import enquirymap.EnquiryMapData
import enquiryrequest.EnquiryCallLogRequestData
import enquiryrequest.EnquiryDataParams
import enquiryrequest.EnquiryParams
import io.reactivex.Single

/** The enquiry endpoints (EnquiryRepositoryImpl implements it over RetailApi). */
interface EnquiryRepository {
    fun postEnquiryCallLog(enquiryRequestData: EnquiryParams, enquiryCallLogRequestData: EnquiryCallLogRequestData): Single<CallLogResponse>

    suspend fun postEnquiryFormData(enquiryRequestData: EnquiryParams, enquiryMapData: EnquiryMapData): EnquiryData

    /**
     * Takes EnquiryDataParams rather than the EnquiryMapData that postEnquiryFormData takes.
     */
    fun postEnquiryMapData(enquiryRequestData: EnquiryParams, enquiryMapData: EnquiryDataParams): Single<EnquiryData>

    suspend fun getEnquiryFormData(enquiryRequestData: EnquiryParams): EnquiryFormData
}

/*
 * Passes the enquiry parameters and map data to the repository's suspending post and returns its
 * enquiry result unchanged, letting any exception reach the caller.
 */
package enquiry

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import enquirymap.EnquiryMapData
import enquiryrequest.EnquiryParams
import enquiryrepository.EnquiryRepository

open class EnquiryDataFetcher(private val enquiryRepository: EnquiryRepository) {

    suspend fun fetch(params: EnquiryParams, enquiryMapData: EnquiryMapData): EnquiryData =
        enquiryRepository.postEnquiryFormData(params, enquiryMapData)
}

/*
 * Suspends on the repository's form lookup for the given enquiry parameters and returns the
 * enquiry form data unchanged.
 */
package enquiry

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryFormData
import enquiryrequest.EnquiryParams
import enquiryrepository.EnquiryRepository

open class EnquiryFormFetcher(private val enquiryRepository: EnquiryRepository) {

    suspend fun fetch(params: EnquiryParams): EnquiryFormData =
        enquiryRepository.getEnquiryFormData(params)
}

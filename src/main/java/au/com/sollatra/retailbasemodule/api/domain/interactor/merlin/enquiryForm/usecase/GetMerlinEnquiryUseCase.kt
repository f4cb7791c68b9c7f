/*
 * Runs as a function through invoke. The caller's coroutine suspends while the repository call
 * runs on schedulerProvider.io, then resumes on its own dispatcher with the result.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.enquiryForm.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import enquiryrepository.BncaApiRepository
import java.io.Serializable
import kotlinx.coroutines.withContext
import result.ApiResult
import scheduler.SchedulerProvider

/** Fetches the Merlin enquiry form page on the io dispatcher; the repository's result comes back unchanged. */
class GetMerlinEnquiryUseCase(
    private val enquiryRepository: BncaApiRepository,
    private val schedulerProvider: SchedulerProvider
) {
    /**
     * formId, the client store header and the form body are passed on untouched, with no checking
     * or defaults added here.
     */
    suspend operator fun invoke(
        formId: String,
        clientStoreHeader: String,
        body: HashMap<String, Serializable>
    ): ApiResult<MerlinDataListData> = withContext(schedulerProvider.io) {
        enquiryRepository.getMerlinEnquiryFormData(formId, clientStoreHeader, body)
    }
}

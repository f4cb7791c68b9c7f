/*
 * Builds the RxJava Single that posts enquiry map data through the repository, handing the thread
 * executor and post-execution thread to the UseCase base.
 */
package enquiry

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import enquiryrequest.EnquiryDataParams
import enquiryrequest.EnquiryParams
import enquiryrepository.EnquiryRepository
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import usecase.UseCase

open class EnquiryDataRxUseCase(private val enquiryRepository: EnquiryRepository,
                                threadExecutor: ThreadExecutor,
                                postExecutionThread: PostExecutionThread) :
        UseCase<EnquiryData, Pair<EnquiryParams, EnquiryDataParams>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Pair<EnquiryParams, EnquiryDataParams>?): Single<EnquiryData> {
        // The pair and its first element must be non-null, or the !! throws NullPointerException
        // before any Single is built; the second element is passed as is.
        return enquiryRepository.postEnquiryMapData(params?.first!!, params.second)
    }
}

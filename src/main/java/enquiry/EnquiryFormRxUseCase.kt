/*
 * Builds the RxJava Single that posts an enquiry call log from a pair of enquiry parameters and
 * call-log request data, passing both executors to the UseCase base.
 */
package enquiry

import calllog.CallLogResponse
import enquiryrequest.EnquiryCallLogRequestData
import enquiryrequest.EnquiryParams
import enquiryrepository.EnquiryRepository
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import usecase.UseCase

open class EnquiryFormRxUseCase(private val enquiryRepository: EnquiryRepository,
                                threadExecutor: ThreadExecutor,
                                postExecutionThread: PostExecutionThread) :
        UseCase<CallLogResponse, Pair<EnquiryParams, EnquiryCallLogRequestData>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Pair<EnquiryParams, EnquiryCallLogRequestData>?): Single<CallLogResponse> {
        // A null pair or null first element makes the !! throw NullPointerException here, before
        // any Single exists.
        return enquiryRepository.postEnquiryCallLog(params?.first!!, params.second)
    }
}

/*
 * Looks up postcode data by unpacking the request into postcode, suburb and state and passing them
 * to the repository, which runs in the scheduler provider's io context.
 */
package app.retail.postcode.usecase

import app.retail.shared.basemodule.api.data.model.postcode.lookup.request.PostCodeRequest
import app.retail.shared.basemodule.api.data.model.postcode.lookup.response.PostCodeResponse
import app.retail.shared.basemodule.api.domain.interactor.postcode.repository.PostCodeRepository
import au.com.sollatra.basemodule.core.result.Result
import scheduler.SchedulerProvider
import kotlinx.coroutines.withContext

open class GetPostCodeCoroutineUseCase(private val postcodeRepository: PostCodeRepository, private val schedulerProvider: SchedulerProvider) {

    suspend fun fetchPostCodeData(request: PostCodeRequest): Result<PostCodeResponse> = withContext(schedulerProvider.ioContext()) {
        // The repository's Result is returned as is, with no mapping.
        postcodeRepository.getPostCode(request.postcode, request.suburb, request.state)
    }

}

/*
 * Loads a seller's profile details by passing the seller id, seller type and vertical from the
 * request to the repository.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.SellerProfileDetailsData
import sellerprofile.SellerProfileRequestData
import kotlinx.coroutines.withContext
import detail.DetailRepository
import scheduler.SchedulerProvider
import result.ApiResult

open class GetSellerProfileDetailsCoroutineUseCase(
    private val detailRepository: DetailRepository,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Unlike the other detail use cases, the parameter is non-null and no session tenant or API
     * version is sent.
     */
    suspend fun getSellerDetailsData(
        params: SellerProfileRequestData
    ): ApiResult<SellerProfileDetailsData> {
        // The repository call runs on the schedulerProvider ui context, and its ApiResult is
        // returned as is.
        return withContext(schedulerProvider.ui) {
            detailRepository.getSellerProfileDetails(
                params.sellerId, params.sellerType, params.vertical
            )
        }
    }
}

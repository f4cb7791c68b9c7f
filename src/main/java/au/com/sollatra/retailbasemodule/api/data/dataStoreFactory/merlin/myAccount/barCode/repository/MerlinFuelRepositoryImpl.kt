/*
 * Fetches bar code data for a URL by calling MembershipFuelApiService.getBarCode inside request,
 * which turns that suspend call into an ApiResult of TQBarCodeData. A null url is replaced with an
 * empty string before the call, so getBarCode is always given a non-null String.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.TQBarCodeData
import au.com.sollatra.retailbasemodule.api.data.retail.MembershipFuelApiService
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.myAccount.myBenefits.MerlinFuelRepository
import result.ApiResult

@Instrumented
class MerlinFuelRepositoryImpl(private val membershipFuelApiService: MembershipFuelApiService) :
    MerlinFuelRepository {
    override suspend fun getMerlinBarCode(url: String?): ApiResult<TQBarCodeData> {
        return request { membershipFuelApiService.getBarCode(url ?: "") }
    }
}

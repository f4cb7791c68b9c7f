package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.myAccount.myBenefits

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.TQBarCodeData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import result.ApiResult

/** The member's fuel benefits: the bar code page at the URL its action names. */
interface MerlinFuelRepository : BaseRepository {
    suspend fun getMerlinBarCode(url: String?): ApiResult<TQBarCodeData>
}

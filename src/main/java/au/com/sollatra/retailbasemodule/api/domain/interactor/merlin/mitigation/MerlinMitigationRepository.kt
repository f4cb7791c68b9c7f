package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.mitigation

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation.MerlinMitigationData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import result.ApiResult

/** The Merlin mitigation page at the URL its action names. */
interface MerlinMitigationRepository : BaseRepository {
    suspend fun getMitigationPage(url: String): ApiResult<MerlinMitigationData>
}

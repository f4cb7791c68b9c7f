package merlinmitigation

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation.MerlinMitigationData
import result.ApiResult

/** The Merlin mitigation page at a url (MerlinMitigationRepositoryImpl implements it). */
interface MerlinMitigationRepository {
    suspend fun getMitigationPage(url: String): ApiResult<MerlinMitigationData>
}

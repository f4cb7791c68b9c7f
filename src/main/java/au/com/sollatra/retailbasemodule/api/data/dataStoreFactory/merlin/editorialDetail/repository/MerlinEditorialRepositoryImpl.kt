/*
 * Serves MerlinEditorialRepository's editorial lookup by passing the key straight to the editorial
 * API service; request comes from BaseRepository, which MerlinEditorialRepository extends.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.editorialDetail.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.editorialDetail.MerlinEditorialDetailData
import au.com.sollatra.retailbasemodule.api.data.retail.MerlinEditorialApiService
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.editorialDetail.MerlinEditorialRepository
import result.ApiResult

/** Editorial pages through MerlinEditorialApiService, wrapped in ApiResult by request. */
class MerlinEditorialRepositoryImpl(private val apiService: MerlinEditorialApiService) : MerlinEditorialRepository {
    /**
     * The key is passed on unchanged, and the service marks its path as encoded, so any slashes in
     * the key stay as path segments.
     */
    override suspend fun getEditorialDetail(editorialKey: String): ApiResult<MerlinEditorialDetailData> =
        request { apiService.getEditorialDetail(editorialKey) }
}

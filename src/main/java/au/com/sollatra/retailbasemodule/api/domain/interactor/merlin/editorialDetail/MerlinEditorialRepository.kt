package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.editorialDetail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.editorialDetail.MerlinEditorialDetailData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import result.ApiResult

/** The Merlin editorial (review or news article) page of an editorial key. */
interface MerlinEditorialRepository : BaseRepository {
    suspend fun getEditorialDetail(editorialKey: String): ApiResult<MerlinEditorialDetailData>
}

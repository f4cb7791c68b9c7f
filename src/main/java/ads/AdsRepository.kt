package ads

import okhttp3.Response
import result.ApiResult

/** Records a third-party ad impression by calling its tracking url (CustomRenderingAdsBaseRepositoryImpl implements it). */
interface AdsRepository {
    suspend fun record3rdPartyImpressionTracking(impressionUrl: String): ApiResult<Response>
}

package postcode

import result.ApiResult

/** Looks up the postcode at a position, for the postcode sheet's locate button. */
interface PostcodeLocationRepository {
    suspend fun getPostCode(apiVersion: String, latitude: String, longitude: String): ApiResult<PostCodeSource>
}

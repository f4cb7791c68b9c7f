/*
 * Declares a suspending postcode lookup scoped by tenant, API version and silo, returning the
 * outcome wrapped in ApiResult.
 */
package postcode

import result.ApiResult
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import app.sortdata.PostcodeData

interface PostcodeRepository : BaseRepository {
    suspend fun fetchByPostcode(tenant: String, apiVersion: String, silo: String, postcode: String): ApiResult<PostcodeData>
}

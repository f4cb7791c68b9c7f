package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.sortMethods.repository

import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import app.sortdata.PostcodeData
import postcode.PostcodeRepository
import result.ApiResult

class SortMethodBaseRepositoryImpl(private val retailApiService: RetailApi) : PostcodeRepository,
    BaseRepository {
    override suspend fun fetchByPostcode(
        tenant: String, apiVersion: String, silo: String, postcode: String
    ): ApiResult<PostcodeData> = request {
        // The four arguments pass through unchanged and by position, so a reordering would
        // still compile.
        retailApiService.getSortMethods(
            tenant, apiVersion, silo, postcode
        )
    }
}

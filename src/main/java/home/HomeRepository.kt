package home

import app.home.data.HomeData
import result.ApiResult

/** The home tab's data source (GetHomeCoroutineUseCase): the home page of a tenant. */
interface HomeRepository {
    suspend fun getHome(tenant: String, apiVersion: String): ApiResult<HomeData>
}

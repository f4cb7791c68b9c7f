package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.repository

import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import home.HomeRepository

// The home tab's repository over RetailApi, on the pattern of TradeInValuationBaseRepositoryImpl.
/** The home page of a tenant from the retail API. */
class HomeBaseRepositoryImpl(
    private val retailApiService: RetailApi,
) : BaseRepository, HomeRepository {

    override suspend fun getHome(tenant: String, apiVersion: String) = request { retailApiService.getHome(tenant, apiVersion) }
}

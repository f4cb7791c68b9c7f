package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.repository

import au.com.sollatra.basemodule.AppContext.SessionAuth
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import ey.RefinementStockRepository

// The refine screen's repository, on the pattern of SelectBaseRepositoryImpl; GetRefinementCoroutineUseCase
// takes it.
/** The refinements of the retail API's refinement endpoint. */
class RefinementBaseRepositoryImpl(private val retailApiService: RetailApi) : RefinementStockRepository, BaseRepository {

    override suspend fun getRefinements(tenant: String, apiVersion: String, silo: String, showOnly: String, predicate: String) =
        request { retailApiService.getRefinements(tenant, apiVersion, silo, showOnly, predicate) }

    /** The stock refinements narrowed by the given terms, in the predicate form the endpoint hands out ("Make.Toyota"). */
    override suspend fun getRefinementStock(make: String?, model: String?, series: String?, body: String?, state: String?) =
        getRefinements(
            SessionAuth.tenant().tenant, SessionAuth.apiVersion(), "stock", "",
            listOf("Make" to make, "Model" to model, "Series" to series, "Body" to body, "State" to state)
                .filter { it.second != null }.joinToString("._.", "(And.", ".)") { "${it.first}.${it.second}" }
        )
}

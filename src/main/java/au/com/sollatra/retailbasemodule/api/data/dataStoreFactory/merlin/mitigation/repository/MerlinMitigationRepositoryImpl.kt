/*
 * Fetches a mitigation page for a given URL and returns it as an ApiResult of
 * MerlinMitigationData. The URL goes unchanged to MitigationApiService.getPage, and that suspend
 * call is wrapped in a lambda handed to request, which produces the returned result.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation.MerlinMitigationData
import au.com.sollatra.retailbasemodule.api.data.retail.MitigationApiService
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.mitigation.MerlinMitigationRepository
import result.ApiResult

@Instrumented
class MerlinMitigationRepositoryImpl(private val mitigationApiService: MitigationApiService) :
    MerlinMitigationRepository {
    override suspend fun getMitigationPage(url: String): ApiResult<MerlinMitigationData> {
        return request { mitigationApiService.getPage(url) }
    }
}

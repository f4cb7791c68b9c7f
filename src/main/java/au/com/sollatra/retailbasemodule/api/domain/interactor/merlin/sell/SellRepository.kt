/*
 * Declares the one suspending sell landing request that MerlinSellUseCase delegates to, on top of
 * whatever BaseRepository requires.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.sell

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.sell.MerlinSellData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import result.ApiResult

@Instrumented
interface SellRepository: BaseRepository {
    suspend fun getSellLanding(): ApiResult<MerlinSellData>
}

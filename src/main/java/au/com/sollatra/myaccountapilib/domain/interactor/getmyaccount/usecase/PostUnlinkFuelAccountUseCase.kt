/*
 * Sends the unlink-fuel-account request as a cold Flow of Resource of Unit, so nothing runs until
 * collection; it emits loading, then success or the resolved failure.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.asyncExpress.AsyncExpress
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource

@Instrumented
class PostUnlinkFuelAccountUseCase(private val getMyAccountRepository: GetMyAccountDataRepository) {

    fun postUnlinkFuelAccount(url: String): Flow<Resource<Unit>> = flow {
        emit(Resource.loading())
        val results = AsyncExpress.calls(
            { getMyAccountRepository.postUnlinkFuelAccount(url) }
                                        )
        // Any response body is dropped on success; on failure resolveResult builds the emitted
        // Resource from the call results.
        when (results.isAllSuccess()) {
            true -> emit(Resource.success(Unit))
            false -> emit(results.resolveResult<Unit>())
        }
    }
}

/*
 * Declares a BaseRepository contract for a suspend global identity pre-check whose Boolean result
 * may also be null.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.globalIdentity

import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface GlobalIdentityRepository: BaseRepository {
    suspend fun globalIdentityPreCheck(): Boolean?
}

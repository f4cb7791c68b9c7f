/*
 * Contract for fetching MerlinData from a url with a header and a request body that may be null,
 * with the outcome returned as a suspending Result.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository

import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import au.com.sollatra.belloretailbasemodule.api.dependency.Repository
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.RequestBody

@Instrumented
interface IMerlinConversationListRepository : Repository {
    suspend fun getData(url: String, header: String, requestBody: RequestBody?): Result<MerlinData>
}

/*
 * Contract for posting a form body to a url and getting MerlinData back as a Result; unlike the
 * list repository, the body is non-null and no header is passed.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository

import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import au.com.sollatra.belloretailbasemodule.api.dependency.Repository
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.RequestBody

@Instrumented
interface IMerlinFormRepository : Repository {
    suspend fun postForm(url: String, body: RequestBody): Result<MerlinData>
}

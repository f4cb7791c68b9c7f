/*
 * Sends a form body to the given URL through the API service and wraps the call in the request
 * helper, which returns a Result.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.repository

import au.com.sollatra.belloapilibinbox.data.inbox.MerlinApiService
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IMerlinFormRepository
import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import okhttp3.RequestBody

class MerlinFormRepositoryImpl(
    private val apiService: MerlinApiService
) : IMerlinFormRepository {
    override suspend fun postForm(url: String, body: RequestBody) : Result<MerlinData> {
        return request {
            apiService.postForm(url, body)
        }
    }
}

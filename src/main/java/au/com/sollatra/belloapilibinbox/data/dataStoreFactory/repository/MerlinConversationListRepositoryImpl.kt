/*
 * Loads conversation-list data from MerlinApiService for a url and header, choosing the service
 * call by whether a body is given, and returns the outcome as a Result via request.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.repository

import au.com.sollatra.belloapilibinbox.data.inbox.MerlinApiService
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IMerlinConversationListRepository
import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import au.com.sollatra.belloretailbasemodule.api.dependency.Repository
import okhttp3.RequestBody

class MerlinConversationListRepositoryImpl(
        private val apiService: MerlinApiService
) : IMerlinConversationListRepository, Repository {
    override suspend fun getData(url: String, header: String, requestBody: RequestBody?): Result<MerlinData> {
        // A null body calls getData; any non-null body, even an empty one, goes to postData.
        return request { if (requestBody == null) apiService.getData(url, header) else apiService.postData(url, header, requestBody) }
    }
}

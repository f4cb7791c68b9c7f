/*
 * Contract for Merlin conversation data. fetchData suspends and returns one Result, while
 * sendAttachment is a plain function that returns a Flow of UploadState, so callers collect a
 * sequence of upload states instead of awaiting a single value.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.model.UploadState
import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import au.com.sollatra.belloretailbasemodule.api.dependency.Repository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import java.io.File

@Instrumented
interface IMerlinConversationRepository : Repository {
    suspend fun fetchData(url: String, header: String): Result<MerlinData>
    fun sendAttachment(
        url: String,
        clientStore: String,
        file: File,
        mimeType: String
    ): Flow<UploadState>
}

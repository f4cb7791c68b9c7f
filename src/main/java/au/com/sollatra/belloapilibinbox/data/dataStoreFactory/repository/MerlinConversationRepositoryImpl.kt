/*
 * Wraps the conversation API calls. fetchData passes getData through the request helper to get a
 * Result, and sendAttachment turns a multipart file upload into a Flow of UploadState: Progress
 * events while the body is written, then one Success or Failure, after which the flow completes.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.repository

import au.com.sollatra.belloapilibinbox.data.inbox.MerlinApiService
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.model.UploadState
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IMerlinConversationRepository
import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import java.io.File

class MerlinConversationRepositoryImpl (
    private val apiService: MerlinApiService
) : IMerlinConversationRepository {

  override suspend fun fetchData(url: String, header: String): Result<MerlinData> {
    return request {
      apiService.getData(url, header)
    }
  }

  override fun sendAttachment(
      url: String,
      clientStore: String,
      file: File,
      mimeType: String
  ): Flow<UploadState> = channelFlow {
    try {
      // The progress callback is not a suspend function, so it uses trySend; if the channel buffer
      // is full, that update is dropped rather than holding up the upload.
      val requestBody = ProgressRequestBody(file, mimeType.toMediaType()) { uploaded, total ->
        trySend(UploadState.Progress(uploaded, total))
      }
      val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
      // Progress events are sent from inside this call, while the request body is being written.
      apiService.sendAttachment(url, clientStore, part)
      trySend(UploadState.Success)
    } catch (t: Exception) {
      trySend(UploadState.Failure(t))
    } finally {
      // Closing in finally ends the flow on both success and failure, so the awaitClose below
      // returns as soon as it is reached.
      close()
    }
    awaitClose()
  }.flowOn(Dispatchers.IO)

}

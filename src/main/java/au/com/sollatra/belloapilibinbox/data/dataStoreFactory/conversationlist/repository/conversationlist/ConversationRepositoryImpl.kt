/*
 * Adapts the inbox API service to the domain repository interface, with each method passing a URL
 * and, where needed, a built request body to one service call. The suspend methods run their call
 * inside request to produce a Result, while getPage hands back the service's Single as it is.
 * Request bodies are built before request is entered, so JSON encoding or file wrapping happens
 * ahead of the network call.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.repository.conversationlist

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.SuccessData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.FileUploadUrlData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.GetCombineUrlData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.UploadFileResponseData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ReportConversationData
import au.com.sollatra.belloapilibinbox.data.inbox.InboxApiService
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.belloinboxmodule.model.CombineRequest
import au.com.sollatra.belloinboxmodule.util.getOffsetInHours

import com.google.gson.Gson

import io.reactivex.Single

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * This class implements IConversationRepository from the domain layer.
 */
class ConversationRepositoryImpl(
    private val inboxApiService: InboxApiService
) : IConversationRepository {

    override suspend fun getConversation(url: String): Result<ConversationData> =
        request {
            // The conversation request also sends the value of getOffsetInHours, turned into text,
            // alongside the URL.
            inboxApiService.getConversation(url, getOffsetInHours().toString())
        }

    /**
     * Retrieve a page of data using a URL.
     */
    override fun getPage(auth: String, url: String): Single<PageData> {
        // The service Single is returned unchanged, so failures arrive through RxJava's error path
        // rather than as a failed Result.
        return inboxApiService.get(url)
    }

    /**
     * Retrieve a page of data using a URL.
     */
    override suspend fun getCoroutinePageData(auth: String, url: String): Result<PageData> =
        request {
            inboxApiService.getCoroutines(url)
        }

    /**
     * Posts the parameters as a JSON body.
     */
    override suspend fun post(
        url: String,
        params: Map<String, String>
    ): Result<SuccessData> {
        // Gson turns the map into a flat JSON object, e.g. mapOf("a" to "1") becomes {"a":"1"} and
        // an empty map becomes {}, and the body is tagged with a JSON media type.
        val paramsJSON = Gson().toJson(params).toRequestBody("application/json".toMediaTypeOrNull())
        return request {
            inboxApiService.post(url, paramsJSON)
        }
    }

    /**
     * Sends a PUT request to the URL.
     */
    override suspend fun putData(
        auth: String,
        url: String
    ): Result<SuccessData> {
        return request {
            inboxApiService.put(url)
        }
    }

    /**
     * Sends a PUT request reporting the conversation with a reason code.
     */
    override suspend fun putReportData(
        auth: String,
        url: String,
        reasonCode: String
    ): Result<SuccessData> {
        return request {
            // The reason code is wrapped in ReportConversationData and handed to the service as
            // the report payload.
            inboxApiService.putReport(url, ReportConversationData(reasonCode))
        }
    }

    override suspend fun getFileUploadUrl(url: String): Result<FileUploadUrlData> =
        request {
            inboxApiService.getFileUploadUrl(url)
        }

    override suspend fun getCombineUrl(
        auth: String,
        url: String
    ): Result<GetCombineUrlData> =
        request {
            inboxApiService.getCombineUrl(url)
        }

    override suspend fun uploadFile(
        url: String,
        file: File,
        mimeType: String
    ): Result<UploadFileResponseData> {
        // asRequestBody reads the file when the request is written, so the file must still exist
        // at that point; a mime string OkHttp cannot parse gives a null media type.
        val requestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
        return request {
            inboxApiService.uploadFile("*/*", url, requestBody)
        }
    }

    override suspend fun postCombineFiles(
        url: String,
        body: CombineRequest
    ): Result<UploadFileResponseData> {
        // Unlike post, this body gets no media type of its own; the JSON content type is instead
        // passed as a string to the service call.
        val paramsJSON = Gson().toJson(body).toRequestBody()
        return request {
            inboxApiService.postUploadCombineFile("application/json", url, paramsJSON)
        }
    }
}

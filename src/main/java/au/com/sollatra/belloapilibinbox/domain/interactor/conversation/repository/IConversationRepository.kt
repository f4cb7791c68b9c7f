/*
 * Declares the data-access contract for conversations: page and conversation fetches, status and
 * report updates, and an attachment sequence of fetching an upload URL, uploading a file and
 * combining files. Only getPage is RxJava-based and returns a Single. Every other method suspends
 * and wraps its outcome in a Result, so callers check success or failure on that value.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.SuccessData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.FileUploadUrlData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.GetCombineUrlData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.UploadFileResponseData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationData
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.belloinboxmodule.model.CombineRequest
import au.com.sollatra.belloretailbasemodule.api.dependency.Repository
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import java.io.File

@Instrumented
interface IConversationRepository : Repository {
    /**
     * getPage and getCoroutinePageData take the same auth and url and both yield PageData, one as
     * an RxJava Single and the other as a suspending Result, so Rx and coroutine callers can each
     * use their own style.
     */
    fun getPage(auth: String, url: String): Single<PageData>
    suspend fun getCoroutinePageData(auth: String, url: String): Result<PageData>

    /**
     * Unlike putData, putReportData and getCombineUrl, this method takes no auth argument, so only
     * the url reaches the implementation.
     */
    suspend fun getConversation(url: String): Result<ConversationData>
    suspend fun putData(auth: String, url: String): Result<SuccessData>
    suspend fun putReportData(auth: String, url: String, reasonCode: String): Result<SuccessData>
    suspend fun getCombineUrl(auth: String, url: String): Result<GetCombineUrlData>
    suspend fun uploadFile(
        url: String,
        file: File,
        mimeType: String
    ): Result<UploadFileResponseData>

    suspend fun getFileUploadUrl(url: String): Result<FileUploadUrlData>
    suspend fun postCombineFiles(
        url: String,
        body: CombineRequest
    ): Result<UploadFileResponseData>

    suspend fun post(
        url: String,
        params: Map<String, String>
    ): Result<SuccessData>
}

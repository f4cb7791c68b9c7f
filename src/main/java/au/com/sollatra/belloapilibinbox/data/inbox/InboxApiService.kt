/*
 * Retrofit interface for inbox HTTP calls, where each method takes the complete request URL
 * through @Url and so replaces the base URL for that call. All methods except get are suspend
 * functions that return the parsed response model directly. get instead returns an RxJava
 * Single<PageData>. Headers are passed per call where an endpoint needs one: the timezone offset,
 * accept and content-type.
 */
package au.com.sollatra.belloapilibinbox.data.inbox

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.SuccessData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.FileUploadUrlData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.GetCombineUrlData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.UploadFileResponseData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ReportConversationData
import au.com.sollatra.bellobasemodule.api.data.commons.PageData

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

@Instrumented
interface InboxApiService {

    //suspend function
    @GET
    suspend fun getCoroutines(
        @Url url: String
    ): PageData

    /**
     * The offset goes out unchanged as the X-CSN-TIMEZONE header, so the caller must already have
     * it in the format the server expects.
     */
    @GET
    suspend fun getConversation(
        @Url url: String,
        @Header("X-CSN-TIMEZONE") offsetHours: String
    ): ConversationData

    /**
     * The report object is turned into the PUT body by the Retrofit instance's converter.
     */
    @PUT
    suspend fun putReport(
        @Url url: String,
        @Body reportConversationData: ReportConversationData
    ): SuccessData

    @PUT
    suspend fun put(
        @Url url: String
    ): SuccessData

    /**
     * The body is a raw okhttp RequestBody, so its media type and encoding come from the caller.
     */
    @POST
    suspend fun post(
        @Url url: String,
        @Body params: RequestBody,
    ): SuccessData

    //suspend function
    @GET
    suspend fun getCombineUrl(
        @Url url: String
    ): GetCombineUrlData

    @GET
    suspend fun getFileUploadUrl(
        @Url url: String
    ): FileUploadUrlData

    /**
     * The accept header value is chosen by the caller on each upload.
     */
    @POST
    suspend fun uploadFile(
        @Header("accept") accept: String,
        @Url url: String,
        @Body requestBody: RequestBody
    ): UploadFileResponseData

    /**
     * The content-type is a header parameter, so the caller sets it for the combined file upload.
     */
    @POST
    suspend fun postUploadCombineFile(
        @Header("content-type") contentType: String,
        @Url url: String,
        @Body requestBody: RequestBody
    ): UploadFileResponseData

    /**
     * The declared result is Any, so callers must check or cast what comes back.
     */
    @GET
    suspend fun getAny(
        @Url url: String
    ): Any

    /**
     * Unlike the others this is not a suspend function; the result comes back as Single<PageData>.
     */
    @GET
    fun get(@Url url: String): Single<PageData>
}

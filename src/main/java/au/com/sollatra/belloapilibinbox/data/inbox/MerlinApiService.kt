/*
 * Retrofit interface for Merlin requests, where each method is a suspend function that takes the
 * full URL through @Url. getData, postData and sendAttachment send the x-csn-client-store header;
 * postForm does not. The two posts take a raw RequestBody. sendAttachment uploads one multipart
 * file part.
 */
package au.com.sollatra.belloapilibinbox.data.inbox

import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData

import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * sendAttachment declares no return type, so it returns Unit and the caller gets no response body.
 */
@Instrumented
interface MerlinApiService {
    //suspend function
    @GET
    suspend fun getData(
        @Url url: String,
        @Header("x-csn-client-store") header: String
    ): MerlinData

    //suspend function
    @POST
    suspend fun postData(
        @Url url: String,
        @Header("x-csn-client-store") header: String,
        @Body body: RequestBody
    ): MerlinData

    //suspend function
    @POST
    suspend fun postForm(
        @Url url: String,
        @Body body: RequestBody
    ): MerlinData

    //suspend function
    @Multipart
    @POST
    suspend fun sendAttachment(
        @Url url: String,
        @Header("x-csn-client-store") clientStore: String,
        @Part file: MultipartBody.Part
    )
}

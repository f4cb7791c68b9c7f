/*
 * Retrofit interface for meeting calls. Each suspend function maps to one HTTP request under
 * messages/api/v2, relative to the Retrofit base URL. Responses become the declared model types
 * through the instance's converter.
 */
package au.com.sollatra.belloinboxmodule.data.api

import au.com.sollatra.bellobasemodule.getGlobalTenant
import au.com.sollatra.belloinboxmodule.data.model.BotPrefixData
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.data.model.MeetingStart

import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

@Instrumented
interface CallAPIService {
    @POST("messages/api/v2/meetings")
    suspend fun createSession(@Query("conversationId") conversationId: String): ChimeSessionDetails

    /**
     * When omitted, the service query is read from getGlobalTenant at each call.
     */
    @POST("messages/api/v2/session/start")
    suspend fun getWeSocketOfTheMeeting(
        @Query("service") service: String = getGlobalTenant().tenant
    ): MeetingStart

    /**
     * Returns Unit, so a non-2xx response makes the suspend call throw an HttpException.
     */
    @DELETE("messages/api/v2/meetings/{meetingId}")
    suspend fun endMeeting(@Path("meetingId") meetingId: String)

    @GET("messages/api/v2/meetings/botAttendees/prefix")
    suspend fun fetchBotIdentifiers(): BotPrefixData

    /**
     * The full endpoint comes from the url argument at call time; a relative url is resolved
     * against the base URL.
     */
    @POST
    suspend fun preEnquiry(
        @Url url: String,
        @Body requestBody: RequestBody
    ): ChimeSessionDetails
}

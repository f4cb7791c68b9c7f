/*
 * Retrofit endpoint that GETs the relative path inbox-core and parses the body as BadgeCountsData.
 */
package api

import badge3.BadgeCountsData
import retrofit2.http.GET

interface InboxApi {
    @GET("inbox-core")
    suspend fun fetchInbox(): BadgeCountsData
}

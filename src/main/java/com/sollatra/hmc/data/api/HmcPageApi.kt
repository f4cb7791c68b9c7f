package com.sollatra.hmc.data.api

import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The help-me-choose pages: a page by its url, and the answer to an action posted with its parameters. */
interface HmcPageApi {
    @GET
    suspend fun getPage(@Url url: String): JsonElement

    @POST
    suspend fun postAction(@Url url: String, @Body parameters: Map<String, String>): JsonElement
}

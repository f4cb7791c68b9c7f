package au.com.sollatra.globalsellmodule.data.repository

import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPI
import com.google.gson.JsonElement
import okhttp3.RequestBody

/**
 * Tells the server about photos already uploaded (their urls, in body); the reply is the next
 * step of the flow, read as a TypeData by the caller.
 */
class PhotoRepository(private val api: GlobalSellRestAPI) {

    suspend fun uploadPhotoUrl(auth: String, uri: String, memberId: String, body: RequestBody): JsonElement =
        api.postRequest(auth, uri, memberId, body)
}

package au.com.sollatra.globalsellmodule.data.repository

import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPI
import okhttp3.RequestBody

/**
 * Calls the url a sell-flow action names. The reply is handed on as the JSON tree it came as;
 * callers read it as a TypeData with GlobalSellRestAPIGsonManager.
 */
class GenericRepository(private val api: GlobalSellRestAPI) {

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getRequest(auth: String, url: String, params: Map<String, String>): T? =
        api.getRequest(auth, url, params) as T?

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> postRequest(auth: String, url: String, memberId: String, body: RequestBody): T? =
        api.postRequest(auth, url, memberId, body) as T?
}

package au.com.sollatra.globalsellmodule.data.repository

import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPI
import au.com.sollatra.globalsellmodule.data.entity.request.PayRequestData
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Pays for an ad: posts the payment (method, card, promo code...) as JSON to the url the payment
 * page gave. The reply is handed on as its JSON tree.
 */
class PayRequestRepository(private val api: GlobalSellRestAPI) {

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> postRequest(auth: String, url: String, memberId: String, payRequestData: PayRequestData): T? {
        val body = Gson().toJson(payRequestData).toRequestBody(JSON.toMediaTypeOrNull())
        return api.postRequest(auth, url, memberId, body) as T?
    }

    private companion object {
        const val JSON = "application/json; charset=utf-8"
    }
}

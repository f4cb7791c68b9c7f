package app.sell.module.core.feature.landing.domain.usecase

import app.selllanding.model.ApiUrlData
import app.selllanding.model.SellLandingPageData
import app.mobile.client.features.sell.store.data.remote.action.SellAction
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Loads the sell landing page from the seller API's URL, sent without authorization (the page is
 * the same for every visitor). An item's action is read with its URL (ApiUrlData takes "apiUrl" or
 * "url").
 */
class GetSellLandingPageUseCase(private val client: OkHttpClient = OkHttpClient()) {

    private val gson = GsonBuilder()
        .registerTypeAdapter(SellAction::class.java, JsonDeserializer<SellAction> { json, _, context ->
            context.deserialize(json, ApiUrlData::class.java)
        })
        .create()

    /** Throws IOException when the page can't be had. */
    operator fun invoke(url: String): SellLandingPageData? =
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            gson.fromJson(response.body?.charStream(), SellLandingPageData::class.java)
        }
}

/*
 * Runs a blocking OkHttp GET on the IO dispatcher and parses the whole body with Gson into
 * AppConfigResponse.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data.AppConfigResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Reads the app config from the config API at [baseUrl]: GET {baseUrl}config/{tenant}/{buildType}.
 * A failed response is an IOException with the HTTP status.
 */
class ConfigRepositoryImpl(
    private val baseUrl: String,
    private val client: OkHttpClient,
    private val gson: Gson = Gson()
) : ConfigRepository {

    override suspend fun getAppConfig(appTenant: String, buildType: String): AppConfigResponse =
        withContext(Dispatchers.IO) {
            // trimEnd lets baseUrl end with or without a slash; "base/" and "base" both give
            // "base/config/shop/release".
            val url = baseUrl.trimEnd('/') + "/config/" + appTenant + "/" + buildType
            // use closes the response even when an exception is thrown inside.
            client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Config request failed: HTTP ${response.code}")
                // string() reads the entire body into memory.
                val body = response.body?.string() ?: throw IOException("Config response has no body")
                // Keys missing from the JSON stay null. Malformed JSON fails with Gson's
                // JsonSyntaxException, not an IOException.
                gson.fromJson(body, AppConfigResponse::class.java)
            }
        }
}

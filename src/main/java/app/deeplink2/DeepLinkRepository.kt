/*
 * Resolves a deep link by handing the API version and request straight to the injected API's
 * translate call, returning that Single unchanged.
 */
package app.deeplink2

import app.deeplink.DeepLinkApi
import app.deeplink.request.DeepLinkRequest
import app.deeplink.response.TranslateResponse
import app.deeplink.source.DeepLinkDataSource
import io.reactivex.Single

class DeepLinkRepository(private val deepLinkApiService: DeepLinkApi): DeepLinkDataSource {

    override fun resolveDeepLink(apiVersion: String, deepLinkRequestData: DeepLinkRequest): Single<TranslateResponse> {
        return deepLinkApiService.translate(apiVersion, deepLinkRequestData)
    }
}

package app.deeplink.source

import app.deeplink.request.DeepLinkRequest
import app.deeplink.response.TranslateResponse
import io.reactivex.Single

/** Where deep links and notifications are translated into app actions. */
interface DeepLinkDataSource {
    fun resolveDeepLink(apiVersion: String, deepLinkRequestData: DeepLinkRequest): Single<TranslateResponse>
}

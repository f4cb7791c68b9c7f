package au.com.sollatra.bellobasemodule.tracking.url

import au.com.sollatra.bellobasemodule.api.domain.interactor.dynamicUrlCall.DynamicUrlCallUseCase

/** Calls the tracking URLs of a response (impressions, clicks); a failed call is dropped. */
class UrlTracker(private val dynamicUrlCallUseCase: DynamicUrlCallUseCase) {
    fun trackUrls(urls: List<String?>?) {
        urls.orEmpty().filterNot { it.isNullOrBlank() }.forEach { url ->
            dynamicUrlCallUseCase.execute(url!!).onErrorComplete().subscribe()
        }
    }
}

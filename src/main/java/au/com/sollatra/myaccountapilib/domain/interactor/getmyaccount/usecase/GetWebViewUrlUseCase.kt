/*
 * Fetches a web-view URL for a given product through the repository and maps it to
 * WebViewUrlViewData, with resultFlow turning the call and mapper into a Flow of Resource.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import resource.Resource
import app.myaccount.mapper.WebViewUrlViewDataMapper
import vr.WebViewUrlViewData

@Instrumented
class GetWebViewUrlUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private var webViewUrlViewDataMapper: WebViewUrlViewDataMapper
) {
    /**
     * Both apiVersion and product are forwarded unchanged to the repository inside a lambda that
     * runs only when resultFlow calls it.
     */
    fun getWebViewUrl(apiVersion: String, product: String): Flow<Resource<WebViewUrlViewData>> =
            resultFlow({ getMyAccountRepository.getWebViewUrl(apiVersion, product) },
                       webViewUrlViewDataMapper)
}

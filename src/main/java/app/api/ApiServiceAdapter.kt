/*
 * Implements the ApiService interface by handing each call(url) to the BaseConcreteApiService
 * passed to the constructor and returning its Completable as is, with no logic of its own.
 */
package app.api

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.repository.BaseConcreteRemote as ApiService
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.bellobasemodule.api.data.baseconcrete.BaseConcreteApiService
import io.reactivex.Completable

/**
 * Forwards [ApiService] calls to the concrete API service.
 */
@Instrumented
class ApiServiceAdapter(
    private val baseConcreteApiService: BaseConcreteApiService
) : ApiService {

    override fun call(url: String): Completable = baseConcreteApiService.call(url)
}

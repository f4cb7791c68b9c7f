package au.com.sollatra.bellobasemodule.api.data.baseconcrete.repository

import au.com.sollatra.bellobasemodule.api.data.baseconcrete.BaseConcreteApiService
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.repository.BaseConcreteRemote
import io.reactivex.Completable

/** The dynamic URL calls through the Retrofit service. */
class BaseConcreteImpl(private val apiService: BaseConcreteApiService) : BaseConcreteRemote {
    override fun call(url: String): Completable = apiService.call(url)
}

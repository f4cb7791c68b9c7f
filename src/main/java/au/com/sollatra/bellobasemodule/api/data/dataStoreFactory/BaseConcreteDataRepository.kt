/*
 * Routes dynamic URL calls from the domain interface through the store factory to the remote data
 * store.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.source.BaseConcreteStoreFactory
import au.com.sollatra.bellobasemodule.api.domain.repository.IBaseConcreteDataRepository
import io.reactivex.Completable

class BaseConcreteDataRepository(private val factory: BaseConcreteStoreFactory) : IBaseConcreteDataRepository {
    /**
     * Asks the factory for the store on each call. The Completable is passed on unchanged, with no
     * scheduler set here.
     */
    override fun call(url: String): Completable = factory.retrieveRemoteDataStore().call(url)
}

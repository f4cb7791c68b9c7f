package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.source

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.repository.BaseConcreteRemote
import io.reactivex.Completable

/** The data store that answers dynamic URL calls from the network. */
class BaseConcreteRemoteDataStore(private val remote: BaseConcreteRemote) {
    fun call(url: String): Completable = remote.call(url)
}

package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.source

/** Picks the data store for dynamic URL calls: they always go to the network. */
class BaseConcreteStoreFactory(private val remoteDataStore: BaseConcreteRemoteDataStore) {
    fun retrieveRemoteDataStore(): BaseConcreteRemoteDataStore = remoteDataStore
}

/*
 * Hands back the same RemoteDataRequester instance it was constructed with.
 */
package data.remote

class RemoteStoreHolder(private val baseConcreteRemoteDataStore: RemoteDataRequester) {
    fun getStore(): RemoteDataRequester {
        return baseConcreteRemoteDataStore
    }
}

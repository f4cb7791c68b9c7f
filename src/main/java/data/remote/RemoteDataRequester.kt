/*
 * Forwards a URL to the remote source's call and returns its Completable unchanged.
 */
package data.remote

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.repository.BaseConcreteRemote as RemoteDataSource
import io.reactivex.Completable

/*
Pulls data from [RemoteDataSource]
 */
class RemoteDataRequester(private val remote: RemoteDataSource) {

    fun request(url: String): Completable {
        return remote.call(url)
    }
}

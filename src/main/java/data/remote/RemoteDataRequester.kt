package data.remote

import datasource.RemoteDataSource
import io.reactivex.a_2

/*
Pulls data from [RemoteDataSource]
 */
class RemoteDataRequester(private val remote: RemoteDataSource) {

    /**
     * Forwards the url unchanged and returns the remote source's result as is.
     */
    fun request(url: String): a_2 {
        return remote.call(url)
    }
}

/*
 * Builds a cold Flow that emits loading first, then runs the network call through AsyncExpress and
 * emits either mapped success data or a Resource resolved from the result.
 */
package au.com.sollatra.basemodule.api

import result.ApiResult
import mapper.ViewDataMapper
import au.com.sollatra.basemodule.asyncExpress.AsyncExpress
import au.com.sollatra.basemodule.asyncExpress.mapSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource

fun <ViewData : Any, Data> resultFlow(
    networkCall: suspend () -> ApiResult<Data>,
    mapper: ViewDataMapper<ViewData, Data>
): Flow<Resource<ViewData>> = flow {
    emit(Resource.loading())
    val asyncResult = AsyncExpress.calls({
        networkCall()
    })
    // The mapper runs only when isAllSuccess holds; otherwise resolveResult supplies the emitted
    // Resource.
    if (asyncResult.isAllSuccess()) {
        val data = asyncResult.mapSuccess(mapper)
        emit(Resource.success(data))
    } else {
        emit(asyncResult.resolveResult())
    }
}

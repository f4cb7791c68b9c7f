/*
 * Turns ApiResult values into Resource values, either passing the data through or first mapping it
 * with a ViewDataMapper. Both functions follow one order. Success with data becomes success, and
 * success without data becomes empty. An error whose throwable passes the unauthorized check
 * becomes unauthorized. Any other error becomes an error holding the message, view data from
 * GlobalHolder and the throwable.
 */
package app.extensions

import result.ApiResult
import mapper.ViewDataMapper
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import resource.Resource

/**
 * A null receiver, or any ApiResult that is neither Success nor Error, falls through to empty.
 */
fun <T> ApiResult<T>?.toResource(): Resource<T> = when (this) {
    is ApiResult.Success -> {
        data?.let { Resource.success(it) } ?: Resource.empty()
    }
    is ApiResult.Error -> {
        if (throwable.hasUnauthorizedMessage().isNotNullOrFalse())
            Resource.unauthorized()
        else
            Resource.error(
                message = throwable.message ?: "Unknown Error",
                viewData = GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                    throwable
                ),
                throwable = throwable
            )
    }
    else -> Resource.empty()
}

/**
 * Empty is also returned when the mapper gives null for non-null data.
 */
fun <D, VD> ApiResult<D>.toMappedResource(mapper: ViewDataMapper<VD, D>): Resource<VD> = when (this) {
    is ApiResult.Success -> {
        data?.let { mapper.executeMapping(it) }?.let { Resource.success(it) } ?: Resource.empty()
    }
    is ApiResult.Error -> {
        if (throwable.hasUnauthorizedMessage().isNotNullOrFalse())
            Resource.unauthorized()
        else
            Resource.error(
                message = throwable.message ?: "Unknown Error",
                viewData = GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                    throwable
                ),
                throwable = throwable
            )
    }
    else -> Resource.empty()
}

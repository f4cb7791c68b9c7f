/*
 * Extension functions that subscribe to LiveData and pass each emitted value to the callback for
 * its variant. observeResource switches on the Resource subclass, and observeStateType switches on
 * an ErrorEvent's stateType. Callbacks left null, and variants with no branch, are skipped without
 * any effect.
 */
package au.com.sollatra.basemodule.util.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.util.commonResources.StateType
import resource.ErrorEvent
import resource.Resource

fun <T> MutableLiveData<Resource<T>>.observeResource(
    lifecycleOwner: LifecycleOwner,
    onSuccess: ((resource: Resource.Success<T>) -> Unit)? = null,
    onLoading: ((resource: Resource.Loading<T>) -> Unit)? = null,
    onDefault: ((resource: Resource.Default<T>) -> Unit)? = null,
    onError: ((resource: Resource.Error<*>) -> Unit)? = null,
    onErrorEmpty: ((resource: Resource.Empty<*>) -> Unit)? = null,
    onSignOut: ((resource: Resource.SignOut<*>) -> Unit)? = null,
    onPagingError: ((resource: Resource.PagingError<*>) -> Unit)? = null,
    onLoadingRefresh: ((resource: Resource.LoadingEvent<*>) -> Unit)? = null,
) {
    // Observers already registered for this owner are removed first. Calling observeResource again
    // on the same owner therefore replaces the earlier callbacks instead of adding a second set.
    this.removeObservers(lifecycleOwner)
    this.observe(lifecycleOwner) {
        // Each value reaches at most one callback, the one for the first branch it matches.
        when (it) {
            is Resource.Success -> onSuccess?.invoke(it)

            is Resource.Loading -> onLoading?.invoke(it)

            is Resource.Error -> onError?.invoke(it)

            is Resource.LoadingEvent -> onLoadingRefresh?.invoke(it)

            is Resource.Default -> onDefault?.invoke(it)

            is Resource.SignOut -> onSignOut?.invoke(it)

            is Resource.PagingError -> onPagingError?.invoke(it)

            is Resource.Empty -> onErrorEmpty?.invoke(it)

            else -> {}
        }
    }
}

fun MutableLiveData<ErrorEvent>.observeStateType(
    lifecycleOwner: LifecycleOwner,
    onSuccess: ((resource: ErrorEvent?) -> Unit)? = null,
    onLoading: ((resource: ErrorEvent?) -> Unit)? = null,
    onError: ((resource: ErrorEvent?) -> Unit)? = null,
    onDefault: ((resource: ErrorEvent?) -> Unit)? = null,
) {
    // A null event, or one whose stateType is null, matches no branch and is dropped. Earlier
    // observers are not removed here, so each call adds another observer.
    this.observe(lifecycleOwner, Observer<ErrorEvent?> { event ->
        when (event?.stateType) {
            StateType.SUCCESS -> onSuccess?.invoke(event)

            StateType.LOADING -> onLoading?.invoke(event)

            StateType.ERROR -> onError?.invoke(event)

            StateType.DEFAULT -> onDefault?.invoke(event)

            else -> {}
        }
    })
}

/*
 * Runs one fetch-and-publish cycle for a view model. fetchData first posts a loading or refresh
 * state, then launches fetchResource in viewModelScope and passes the returned Resource to
 * handleState. Successful data goes through the mapper before the view data is posted. Errors,
 * empty results and dismiss events each post their own Resource, update the hasContent flag and
 * call the state setters inherited from BaseViewModel. Subclasses supply the LiveData, the mapper,
 * the fetch itself and the notify callbacks.
 */
package au.com.sollatra.basemodule.util.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.emptyString
import app.extensions.mapErrorToViewData
import kotlinx.coroutines.launch
import resource.Resource

@Instrumented
abstract class CoroutinesFetchViewModel<D, VD> : BaseViewModel() {

    abstract val liveData: MutableLiveData<Resource<VD>>

    abstract val mapper: DataMapper<VD, D>

    abstract suspend fun fetchResource(): Resource<D>

    private var defaultErrorMessage = String.emptyString()

    abstract fun notifyError(errorMessage: String, apiErrorViewData: APIErrorViewData?)

    abstract fun notifyDataLoaded(viewData: VD)

    /**
     * When showLoading is true, the state is reset, hasContent is cleared and a plain loading
     * Resource is posted. When it is false, only the loading flag is set and loadingRefresh is
     * posted, so hasContent is left as it was.
     */
    fun fetchData(showLoading: Boolean) {
        showLoading(showLoading)
        // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared. In
        // that case handleState is never reached.
        viewModelScope.launch {
            handleState(fetchResource())
        }
    }

    private fun handleState(data: Resource<D>) {
        when (data) {
            is Resource.Success -> data.data?.apply { handleSuccess(this) }

            is Resource.Error -> {
                showError(data.message ?: defaultErrorMessage, data.viewData)
            }

            is Resource.Empty -> {
                showEmptyError()
            }

            is Resource.DismissEvent -> {
                showDefaultState()
            }

            else -> { /*NO-OP*/
            }
        }
    }

    private fun handleSuccess(data: D) {
        // A null mapping result counts as a failure. It posts an error built from the default
        // message and view data mapped from the global context, and notifyDataLoaded is not
        // called.
        mapper.executeMapping(data)?.let {
            setSuccessState()
            hasContent.set(true)
            // postValue hands the value to observers on the main thread, whichever thread the
            // coroutine finishes on.
            liveData.postValue(Resource.success(it))
            notifyDataLoaded(it)
        } ?: run {
            setErrorState()
            hasContent.set(false)
            liveData.postValue(
                Resource.error(
                    defaultErrorMessage,
                    (GlobalHolder.getInstanceOrNull() as Context?).mapErrorToViewData(null)
                )
            )
        }
    }

    private fun showError(errorMessage: String, errorViewData: APIErrorViewData?) {
        hasContent.set(false)
        setErrorState()
        liveData.postValue(Resource.error(errorMessage, errorViewData))
        notifyError(errorMessage, errorViewData)
    }

    private fun showEmptyError() {
        hasContent.set(false)
        setErrorState()
        liveData.postValue(Resource.empty())
        // Empty results reach the error callback with an empty message and no view data.
        notifyError(String.emptyString(), null)
    }

    private fun showDefaultState() {
        hasContent.set(false)
        liveData.postValue(Resource.dismiss())
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            resetState()
            hasContent.set(false)
            liveData.postValue(Resource.loading())
        } else {
            setLoadingState(true)
            liveData.postValue(Resource.loadingRefresh())
        }
    }
}

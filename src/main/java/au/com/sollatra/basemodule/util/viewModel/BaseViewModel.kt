/*
 * Keeps a screen's state in three parallel forms: ObservableBoolean flags for data binding,
 * private StateFlows, and one LiveData of Resource states that observers split into typed
 * callbacks. Each set…State method writes every flag and flow together, so the forms never
 * disagree after a call. useCaseTaskWithLiveData collects a Flow of Resource in viewModelScope and
 * sends each emission through a post… helper. Each helper runs the caller's callback, moves the
 * shared flags unless ignoreStates is set, updates hasContent and posts to an optional LiveData.
 * Click tracking runs on the IO dispatcher through the lazily created tracker.
 */
package au.com.sollatra.basemodule.util.viewModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.ObservableViewModel
import au.com.sollatra.basemodule.util.commonResources.StateType
import au.com.sollatra.basemodule.tracking.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resource.Resource

abstract class BaseViewModel: ObservableViewModel {

    constructor(): super()

    private val onError: MutableLiveData<Any> = MutableLiveData()

    val canShowItemMenuLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /** Tracks through the app's registered trackers; URL requests stop with this view model. */
    val tracker: Tracker by lazy { Tracker(viewModelScope) }

    private var isLoadingMorePagesLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * True only for a full-screen load; a refresh load sets isRefreshing instead, so the two are
     * never both true after setShowLoading.
     */
    val isLoading: ObservableBoolean = ObservableBoolean(false)

    val isError: ObservableBoolean = ObservableBoolean(false)

    val isEmpty: ObservableBoolean = ObservableBoolean(false)

    val isRefreshing: ObservableBoolean = ObservableBoolean(false)

    /**
     * Set true only by postSuccess with non-null data, and cleared by every other post… helper,
     * including when ignoreStates is true.
     */
    val hasContent: ObservableBoolean = ObservableBoolean(false)

    /**
     * Starts at DEFAULT; setSuccessState, setEmptyState, setErrorState, setShowLoading and
     * resetState each overwrite it with their own StateType.
     */
    private var _stateFlow: MutableStateFlow<StateType> = MutableStateFlow(StateType.DEFAULT)
    private val stateFlow: StateFlow<StateType> = _stateFlow.asStateFlow()

    private var _isLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isLoadingState: StateFlow<Boolean> = _isLoadingState.asStateFlow()

    private var _isErrorState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isErrorState: StateFlow<Boolean> = _isErrorState.asStateFlow()

    private var _isEmptyState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isEmptyState: StateFlow<Boolean> = _isEmptyState.asStateFlow()

    // Routes a posted state to the matching callback; unmatched or missing callbacks are ignored
    private fun dispatchState(
        onSuccess: ((Resource.Success<*>) -> Unit)?,
        onLoading: ((Resource.Loading<*>) -> Unit)?,
        onError: ((Resource.Error<*>) -> Unit)?,
        onLoadingRefresh: ((Resource.LoadingEvent<*>) -> Unit)?,
        onDefault: ((Resource.Default<*>) -> Unit)?,
        onSignOut: ((Resource.SignOut<*>) -> Unit)?,
        onPagingError: ((Resource.PagingError<*>) -> Unit)?,
        onErrorEmpty: ((Resource.Empty<*>) -> Unit)?,
        state: Resource<*>
    ) {
        // Each branch passes the state already smart-cast to its type; a subtype matching two
        // branches goes only to the first, and a null callback drops the state.
        when (state) {
            is Resource.Success -> onSuccess?.invoke(state)
            is Resource.Loading -> onLoading?.invoke(state)
            is Resource.Error -> onError?.invoke(state)
            is Resource.LoadingEvent -> onLoadingRefresh?.invoke(state)
            is Resource.Default -> onDefault?.invoke(state)
            is Resource.SignOut -> onSignOut?.invoke(state)
            is Resource.PagingError -> onPagingError?.invoke(state)
            is Resource.Empty -> onErrorEmpty?.invoke(state)
            else -> {}
        }
    }

    private val stateLiveData: MutableLiveData<Resource<*>> = MutableLiveData()

    fun observeStateLiveData(
        lifecycleOwner: LifecycleOwner,
        onSuccess: ((Resource.Success<*>) -> Unit)? = null,
        onLoading: ((Resource.Loading<*>) -> Unit)? = null,
        onDefault: ((Resource.Default<*>) -> Unit)? = null,
        onError: ((Resource.Error<*>) -> Unit)? = null,
        onErrorEmpty: ((Resource.Empty<*>) -> Unit)? = null,
        onSignOut: ((Resource.SignOut<*>) -> Unit)? = null,
        onPagingError: ((Resource.PagingError<*>) -> Unit)? = null,
        onLoadingRefresh: ((Resource.LoadingEvent<*>) -> Unit)? = null
    ) {
        // Each call adds another observer, and observeState shares this LiveData, so every posted
        // state reaches all of them; a new observer also gets the latest posted state once its
        // owner is active. Arguments go positionally in dispatchState's order; because each
        // callback has a distinct parameter type, a swapped pair would not compile.
        stateLiveData.observe(lifecycleOwner) { state ->
            dispatchState(
                onSuccess,
                onLoading,
                onError,
                onLoadingRefresh,
                onDefault,
                onSignOut,
                onPagingError,
                onErrorEmpty,
                state
            )
        }
    }

    /**
     * Observes the states posted by postState for the screen's loaders: a prominent loading
     * (Resource.progress()) goes to onLoading, a plain loading to onNonProminentLoading.
     */
    fun observeState(
        lifecycleOwner: LifecycleOwner,
        onLoading: ((Resource.ProminentLoading<*>) -> Unit)? = null,
        onNonProminentLoading: ((Resource.Loading<*>) -> Unit)? = null
    ) {
        // ProminentLoading is tested before Loading, so a state matching both goes only to
        // onLoading; every other state type is ignored here.
        stateLiveData.observe(lifecycleOwner) { state ->
            when (state) {
                is Resource.ProminentLoading -> onLoading?.invoke(state)
                is Resource.Loading -> onNonProminentLoading?.invoke(state)
                else -> {}
            }
        }
    }

    fun <T> postState(value: Resource<T>) {
        // postValue may be called from any thread and delivers on the main thread; several posts
        // before that thread runs keep only the last value, so quick Loading then Success may
        // reach observers as Success alone.
        stateLiveData.postValue(value)
    }

    /**
     * Clears isRefreshing too, so a pull-to-refresh indicator stops as soon as data arrives.
     */
    open fun  setSuccessState() {
        _stateFlow.value = StateType.SUCCESS
        isLoading.set(false)
        isRefreshing.set(false)
        isError.set(false)
        isEmpty.set(false)
        _isLoadingState.value = false
        _isErrorState.value = false
        _isEmptyState.value = false
    }

    open fun setEmptyState() {
        _stateFlow.value = StateType.EMPTY
        isLoading.set(false)
        isRefreshing.set(false)
        isError.set(false)
        isEmpty.set(true)
        _isLoadingState.value = false
        _isErrorState.value = false
        _isEmptyState.value = true
    }

    open fun setErrorState() {
        _stateFlow.value = StateType.ERROR
        isLoading.set(false)
        isRefreshing.set(false)
        isError.set(true)
        isEmpty.set(false)
        _isLoadingState.value = false
        _isErrorState.value = true
        _isEmptyState.value = false
    }

    /**
     * For example, setShowLoading(true) gives isLoading false, isRefreshing true and
     * _isLoadingState false, while the default false gives isLoading true and isRefreshing false.
     * _isLoadingState mirrors isLoading only; no flow tracks refreshing.
     */
    open fun setShowLoading(willRefresh: Boolean = false) {
        _stateFlow.value = StateType.LOADING
        isLoading.set(!willRefresh)
        isRefreshing.set(willRefresh)
        isError.set(false)
        isEmpty.set(false)
        _isLoadingState.value = !willRefresh
        _isErrorState.value = false
        _isEmptyState.value = false
    }

    /** The loading state, as the fetching view models name it: true shows only the refresh indicator. */
    fun setLoadingState(willRefresh: Boolean) = setShowLoading(willRefresh)

    /** Back to the first state: nothing loading, no error, nothing empty. */
    open fun resetState() {
        _stateFlow.value = StateType.DEFAULT
        isLoading.set(false)
        isRefreshing.set(false)
        isError.set(false)
        isEmpty.set(false)
        _isLoadingState.value = false
        _isErrorState.value = false
        _isEmptyState.value = false
    }

   /**
    * Read from AppContext on every access rather than stored.
    */
   val appVersion: String
        get() = AppContext.appVersion

    val appBuild: String
        get() = AppContext.appBuild

    private fun <T: Any> postLoading(
        ignoreStates: Boolean,
        liveData: MutableLiveData<Resource<T>>?,
        loadingCallback: () -> Unit
    ) {
        // ignoreStates skips only the shared state change; hasContent is still cleared and the
        // caller's LiveData still gets Resource.loading().
        if (!ignoreStates) setShowLoading()
        hasContent.set(false)
        loadingCallback()
        liveData?.postValue(Resource.loading())
    }

    private fun <T: Any> postSuccess(
        ignoreStates: Boolean,
        liveData: MutableLiveData<Resource<T>>?,
        result: T?,
        successCallback: () -> Unit
    ) {
        // Success with null data does nothing at all, so the flags stay as the earlier Loading
        // left them (isLoading still true). Otherwise the callback runs before the state turns to
        // success and before the LiveData post.
        result?.let { r ->
            successCallback()
            if (!ignoreStates) setSuccessState()
            liveData?.postValue(Resource.success(r))
            hasContent.set(true)
        }
    }

    private fun <T: Any> postError(
        ignoreStates: Boolean,
        liveData: MutableLiveData<Resource<T>>?,
        result: Resource<T>,
        errorCallback: () -> Unit
    ) {
        // The error resource is posted unchanged, so observers of liveData see the same error the
        // callback got.
        errorCallback()
        liveData?.postValue(result)
        if (!ignoreStates) setErrorState()
        hasContent.set(false)
    }

    private fun <T: Any> postErrorValidation(
        ignoreStates: Boolean,
        liveData: MutableLiveData<Resource<T>>?,
        result: Resource<T>,
        errorValidationCallback: () -> Unit
    ) {
        errorValidationCallback()
        liveData?.postValue(result)
        // An ErrorEvent ends loading as success rather than error, yet hasContent stays false, so
        // the screen leaves its loader without showing the error view.
        if (!ignoreStates) setSuccessState()
        hasContent.set(false)
    }

    private fun <T: Any> postValidationFailure(
        ignoreStates: Boolean,
        liveData: MutableLiveData<Resource<T>>?,
        result: Resource<T>,
        errorValidationCallback: () -> Unit
    ) {
        errorValidationCallback()
        liveData?.postValue(result)
        // Same steps as postErrorValidation, used for DismissEvent.
        if (!ignoreStates) setSuccessState()
        hasContent.set(false)
    }

    fun trackClickAction(actionViewData: ActionViewData?) {
        // A null action tracks nothing and launches no coroutine.
        if (actionViewData == null) return
        // Click URLs are tracked before view data, one after the other in the same coroutine, and
        // both stop if viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO){
            tracker.trackClickUrls(
                null,
                actionViewData.clickTrackingUrls
            )
            tracker.trackViewData(
                actionViewData.trackingViewData
            )
        }
    }

    /** The device's registered id (x-csn-device-id), as the app gives it; null before registration. */
    open fun getDeviceId(): String? = AppContextHolder.session?.registeredDeviceId()

    /** The signed-in member's id, as the app gives it; null when signed out. */
    open fun getUserId(): String? = AppContextHolder.session?.signedInUserId()

    /**
     * Runs [task] as useCaseTaskWithLiveData does, posting its states to [resultLiveData];
     * [onSuccess] gets the data once the call succeeded.
     */
    protected fun <T : Any> launchCall(
        task: Flow<Resource<T>>,
        resultLiveData: MutableLiveData<Resource<T>>,
        onSuccess: (T) -> Unit = {}
    ): Job = useCaseTaskWithLiveData(call = task, liveData = resultLiveData, success = onSuccess)

    /**
     * Collects [useCase] into [liveData] with the view model's loading state shown while it loads;
     * an error goes to [onError] before it is posted.
     */
    protected fun <T : Any> liveDataWithProgress(
        liveData: MutableLiveData<Resource<T>>,
        useCase: Flow<Resource<T>>,
        onError: (Resource.Error<*>) -> Unit = {}
    ): Job = useCaseTaskWithLiveData(call = useCase, liveData = liveData, error = { onError(it) })

    /**
     * Returns the collecting Job, so cancelling it stops further emissions; the job also ends with
     * viewModelScope. Emissions are handled one at a time in order. A null liveData still drives
     * the flags and callbacks. Resources outside the five listed types, such as Empty or SignOut,
     * are dropped.
     */
    protected fun <T: Any> useCaseTaskWithLiveData(
        call: Flow<Resource<T>>,
        liveData: MutableLiveData<Resource<T>>?,
        success: (T) -> Unit = {},
        loading: () -> Unit = {},
        error: (Resource.Error<T>) -> Unit = {},
        errorValidation: (Resource.ErrorEvent<T>) -> Unit = {},
        errorAuthorization: (Resource.DismissEvent<T>) -> Unit = {},
        ignoreStates: Boolean = false
    ): Job = viewModelScope.launch {
        call.collect { resource ->
            when (resource) {
                is Resource.Loading -> postLoading(ignoreStates, liveData, loading)
                is Resource.Error -> postError(ignoreStates, liveData, resource) { error(resource) }
                is Resource.ErrorEvent -> postErrorValidation(ignoreStates, liveData, resource) { errorValidation(resource) }
                is Resource.Success -> postSuccess(ignoreStates, liveData, resource.data) { success(resource.data) }
                is Resource.DismissEvent -> postValidationFailure(ignoreStates, liveData, resource) { errorAuthorization(resource) }
                else -> {}
            }
        }
    }
}

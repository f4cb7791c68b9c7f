/*
 * Turns request states into LiveData that the page observes. getStickerAddressData listens to the
 * shared generic request state, maps a successful payload into page view data, and posts loading,
 * success, error or failure to pageLiveData before it fires the GET request.
 * setStateFlowObserverForRequestTypeAndThen picks a LiveData and StateFlow pair by request type,
 * relays the flow into that LiveData the same way, then hands the flow to the caller. pageViewData
 * is only a holder that the page sets and reads.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPostAddressPageData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPostAddressPageViewData
import au.com.sollatra.globalsellmodule.util.RequestStateType
import app.extensions.mapErrorToViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import globalsell.page.SellerCreateAdPostAddressPageFragmentComponent
import au.com.sollatra.R
import resource.Resource

class SellerCreateAdPostAddressPageViewModel(
    private val mapper: SellerCreateAdPostAddressPageFragmentComponent
) : PageRequestViewModel() {

    /**
     * Filled only through setPageViewData; the collectors below post to pageLiveData but never
     * write this field.
     */
    private var pageViewData: SellerCreateAdPostAddressPageViewData? = null

    private val pageLiveData = MutableLiveData<Resource<SellerCreateAdPostAddressPageViewData>>()
    private val fetchLiveData = MutableLiveData<Resource<Any>>()
    private val postFormLiveData = MutableLiveData<Resource<Any>>()

    /**
     * Both flows start idle, and an idle state reaches the else branches, which post nothing, so
     * the matching LiveData stays empty until a request begins.
     */
    private val fetchStateFlow = MutableStateFlow<Resource<Any>>(Resource.idle())
    private val postFormStateFlow = MutableStateFlow<Resource<Any>>(Resource.idle())

    /**
     * Being lateinit, reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var submitActionVD: GlobalSellActionViewData

    fun getPageLiveData(): MutableLiveData<Resource<SellerCreateAdPostAddressPageViewData>> {
        return pageLiveData
    }

    fun getFetchLiveData(): MutableLiveData<Resource<Any>> {
        return fetchLiveData
    }

    fun getPageViewData(): SellerCreateAdPostAddressPageViewData? {
        return pageViewData
    }

    fun getPostFormLiveData(): MutableLiveData<Resource<Any>> {
        return postFormLiveData
    }

    private var stickerAddressJob: Job? = null
    /**
     * One job is kept per request type, so the fetch and post flows can be collected side by side.
     */
    private val observeJobs = mutableMapOf<RequestStateType, Job>()

    // Maps the shared request state into page view data, then starts the request.
    fun getStickerAddressData(url: String, params: Map<String, String>?) {
        // Each call replaces the previous collector; it runs until the next call or until viewModelScope is cancelled. The launch
        // returns at once, so fetchData below does not wait for collection to start.
        stickerAddressJob?.cancel()
        // Collection runs on Dispatchers.IO, which is why every update uses postValue; several
        // posts made before the main thread runs may reach observers as only the last one.
        stickerAddressJob = viewModelScope.launch(Dispatchers.IO)  {
            getGenericRequestViewModel().requestState.collectLatest {
                when (it) {
                    is Resource.Loading -> {
                        pageLiveData.postValue(Resource.ResourceFactory.loading())
                    }
                    is Resource.Success -> {
                        // Precondition: every Success on the shared state carries
                        // SellerCreateAdPostAddressPageData, otherwise the cast throws inside this
                        // coroutine.
                        val viewData = mapper.executeMapping(it.data as SellerCreateAdPostAddressPageData)
                        if (viewData != null) {
                            pageLiveData.postValue(Resource.ResourceFactory.success(viewData))
                        } else {
                            // A null mapping is reported as an error carrying the generic string;
                            // the message is null when GlobalHolder has no instance.
                            pageLiveData.postValue(
                                Resource.ResourceFactory.error<SellerCreateAdPostAddressPageViewData>(
                                    GlobalHolder.getInstanceOrNull()?.getString(
                                        R.string.generic_error_message
                                    )
                                )
                            )
                        }
                    }
                    is Resource.Error -> {
                        // The mapped view data goes in whole next to its message, so the observer
                        // gets more than the text.
                        GlobalHolder.getInstanceOrNull().mapErrorToViewData(it.throwable).let { viewData ->
                            pageLiveData.postValue(
                                Resource.ResourceFactory.error(
                                    viewData?.message,
                                    viewData
                                )
                            )
                        }
                    }
                    is Resource.Failure -> {
                        // Failure passes the throwable on unchanged, while Error is first turned
                        // into view data.
                        pageLiveData.postValue(Resource.ResourceFactory.failure(it.throwable))
                    }
                    else -> {}
                }
            }
        }

        // The request is typed Any; the page type is applied only by the cast in the Success
        // branch.
        getGenericRequestViewModel().getRequest<Any>(url, params)
    }


    fun setStateFlowObserverForRequestTypeAndThen(requestStateType: RequestStateType,
                           doAfterObserve: (MutableStateFlow<Resource<Any>>) -> Unit) {

        val observeLiveData: MutableLiveData<Resource<Any>>
        val observeStateFlow: MutableStateFlow<Resource<Any>>

        // Each branch assigns both vals, so a new RequestStateType value needs its own branch here
        // before this compiles.
        when (requestStateType) {
            RequestStateType.FETCH_PAYMENT_DATA -> {
                observeLiveData = fetchLiveData
                observeStateFlow = fetchStateFlow
            }
            RequestStateType.POST_STICKER_ADDRESS_FORM -> {
                observeLiveData = postFormLiveData
                observeStateFlow = postFormStateFlow
            }
        }

        // A later call for the same request type replaces its collector.
        observeJobs[requestStateType]?.cancel()
        observeJobs[requestStateType] = viewModelScope.launch(Dispatchers.IO) {
            observeStateFlow.collectLatest {
                when (it) {
                    is Resource.Loading -> {
                        observeLiveData.postValue(Resource.ResourceFactory.loading())
                    }
                    is Resource.Success -> {
                        // Unlike the page flow, success data is passed on without any mapping.
                        observeLiveData.postValue(Resource.ResourceFactory.success(it.data))
                    }
                    is Resource.Error -> {
                        GlobalHolder.getInstanceOrNull().mapErrorToViewData(it.throwable).let { viewData ->
                            observeLiveData.postValue(
                                Resource.ResourceFactory.error(
                                    viewData?.message,
                                    viewData
                                )
                            )
                        }
                    }
                    is Resource.Failure -> {
                        observeLiveData.postValue(Resource.ResourceFactory.failure(it.throwable))
                    }
                    else -> {}
                }
            }
        }
        // The callback runs right after launch, before the collector may have started; the
        // StateFlow keeps only its latest value, so the collector sees the newest state, but a
        // quick Loading followed by Success can reach it as Success alone.
        doAfterObserve(observeStateFlow)

    }


    /**
     * Accepts null, which clears the held view data.
     */
    fun setPageViewData(viewData: SellerCreateAdPostAddressPageViewData?) {
        pageViewData = viewData
    }

}

/*
 * Sends form and location-lookup requests through the use case, merges each successful response
 * into one held screen, and publishes that screen through dataFlow. submitForm and reloadContent
 * both go through requestContent, which posts the form, maps the reply, merges it under
 * mergeMutex, handles its refresh-screen metadata and then emits. postLocation maps the lookup
 * reply with the autocomplete mapper and merges it as a single partial into the same screen.
 * reloadContent needs contentUrl to be set first, and postLocation only finds a location form
 * after a screen has been loaded.
 */
package au.com.sollatra.buyingmodule.ui.merlin.generic

import androidx.lifecycle.viewModelScope
import autocomplete.AutoCompleteResponseMapper
import app.extensions.mapErrorToViewData
import app.form.FormRequestBodies
import app.form.ScreenViewDataMerger
import app.merlin.datalist.MerlinDataListMapper
import resource.Resource
import result.ApiResult
import app.torq.metadata.findRefreshScreenMetadata
import app.torqactions.ActionViewDataMapper
import tracking.TrackingEvent
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.merlin.MerlinDestination
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.RequestBody
import java.util.UUID

/**
 * Screen view model that posts form requests, merges each response into the screen it holds and
 * exposes the result through dataFlow and loadingFlow2.
 */
class MerlinGenericViewModel(
    private val merlinStockDetailsMapper: MerlinDataListMapper,
    private val autoCompleteResponseMapper: AutoCompleteResponseMapper,
    val actionMapper: ActionViewDataMapper,
    private val merlinFormUseCase: MerlinGenericFormUseCase,
) : MerlinViewModel() {

    /**
     * reloadContent sends nothing while this is null.
     */
    var contentUrl: String? = null

    /**
     * Starts as Initial, then holds Loading, Success or Error for the merged screen.
     */
    private val dataState = MutableStateFlow<Resource<MerlinDataListViewData>>(Resource.Initial())
    val dataFlow = dataState.asStateFlow()

    /**
     * The first successful form response becomes this screen, and later responses and location
     * partials are merged into it.
     */
    private var currentData: MerlinDataListViewData? = null

    /**
     * Requests are launched on the IO dispatcher, so this lock makes sure that only one merge and
     * formId replacement runs at a time.
     */
    private val mergeMutex = Mutex()

    /**
     * Becomes true when a response's refresh-screen metadata asks for refresh or reload; this is
     * separate from the loader driven by setLoadingSuspend.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingFlow2 = loadingState.asStateFlow()

    /**
     * The error view data always gets retry and close buttons, and it is tracked as an error event
     * before it is emitted as Resource.Error.
     */
    private suspend fun emitError(exception: Exception) {
        val data = GlobalHolder.getInstanceOrNull().mapErrorToViewData(exception)
        data.showRetry = true
        data.showCloseButton = true
        tracker.track(
            TrackingViewData(trackingEvent = TrackingEvent.ErrorEvent.fromApiError(data))
        )
        dataState.emit(Resource.Error(data.message, data))
    }

    /**
     * Handles the refresh screen metadata, hands the remaining metadata on and
     * returns whether the action asks for an update.
     */
    private fun processMetaData(metaData: List<TQMetaDataViewData>?): Boolean {
        // For example, with [refresh, other], screenType "enquiryForm" and reload true, a new
        // session is started, [other] is passed on and the method returns true.
        var hasUpdateEvent = false
        // The list is copied, so removing the refresh entry leaves the caller's list unchanged. It
        // is null when metaData is null.
        val newMetaData = metaData?.toMutableList()
        metaData?.findRefreshScreenMetadata()?.let { refresh ->
            refresh.actionViewData?.let { actionView ->
                if (actionView.data?.screenType == "enquiryForm") {
                    // For an enquiry form, a new session is started from the action.
                    MerlinUpdateEvent.newSession(actionView)
                    hasUpdateEvent = actionView.data?.refresh == true || actionView.data?.reload == true
                } else if (actionView.data?.screenType == "formSectionScreen") {
                    // For a form section screen, the action is forwarded as its own event.
                    MerlinUpdateEvent.sendFormSectionScreen(actionView)
                    hasUpdateEvent = actionView.data?.refresh == true || actionView.data?.reload == true
                } else {
                    hasUpdateEvent = actionView.data?.refresh == true || actionView.data?.reload == true
                }
            }
            // The refresh entry is dropped so that setMetadataAndProcess does not handle it a
            // second time.
            newMetaData?.remove(refresh)
        }

        // This runs even with no metadata, and then receives null.
        setMetadataAndProcess(newMetaData)

        return hasUpdateEvent
    }

    private fun requestContent(
        contentUrl: String,
        requestBody: RequestBody,
        useCustomLoaderState: Boolean = true
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // With the custom loader, only the separate loader is toggled and dataFlow keeps its
            // current content. Without it (as in reloadContent), dataFlow shows Loading.
            if (useCustomLoaderState) {
                setLoadingSuspend(true)
            } else {
                dataState.emit(Resource.Loading())
            }
            // Each post carries the partial store string built for this screenId.
            when (val result = merlinFormUseCase.postForm(contentUrl, requestBody, partialsStore.buildStoreString(screenId))) {
                is ApiResult.Success -> {
                    val mapped = merlinStockDetailsMapper.toViewData(result.data)

                    mergeMutex.withLock {
                        if (currentData == null) {
                            currentData = mapped
                        } else {
                            // When the merge reports true, the screen gets a fresh random formId,
                            // so the emitted value carries a new id whenever its content changed.
                            if (ScreenViewDataMerger.mergeScreenData(currentData, mapped)) {
                                // generate new id
                                val id = UUID.randomUUID().toString()
                                currentData = currentData?.copy(formId = id)
                            }
                        }
                    }

                    // The metadata comes from the newly mapped response, not from the merged
                    // screen.
                    val hasUpdateEvents = processMetaData(mapped?.metaDataList)
                    if (useCustomLoaderState) {
                        setLoadingSuspend(false)
                    }

                    // A refresh or reload request wins: dataFlow is left as it was and
                    // loadingFlow2 is set to true instead.
                    if (hasUpdateEvents) {
                        loadingState.emit(true)
                        return@launch
                    } else if (currentData?.viewData != null) {
                        dataState.emit(Resource.Success(currentData!!))
                    } else {
                        dataState.emit(Resource.Error("No data", error = null))
                        trackNoDataResponse()
                    }
                }
                is ApiResult.Error -> {
                    // The error is emitted before the custom loader is hidden. When the loader was
                    // not used, dataFlow goes straight from Loading to Error.
                    emitError(result.exception)
                    if (useCustomLoaderState) {
                        setLoadingSuspend(false)
                    }
                }
            }
        }
    }

    /**
     * Re-posts an empty body to the stored url without the custom loader, so observers see Loading
     * on dataFlow.
     */
    fun reloadContent() {
        contentUrl?.let { contentUrl ->
            requestContent(
                contentUrl,
                FormRequestBodies.Builder.emptyRequestBody(),
                false
            )
        }
    }

    /**
     * On success, the validated url, id, validations and postback are passed to submitForm. On
     * failure, the screen given by the caller is republished with a fresh formId; the held
     * currentData is not used.
     */
    fun performAction(
        action: TQActionViewData,
        config: MerlinDestination.Basic,
        currentData: MerlinDataListViewData
    ) {
        validateAndSubmitForm(
            action,
            config,
            onSuccess = { url, id, validations, formPostBack ->
                submitForm(url, id, validations, formPostBack)
            },
            onFailure = {
                val id = UUID.randomUUID().toString()
                publishData(currentData.copy(formId = id))
            }
        )
    }

    /**
     * Posts a location lookup and merges the autocomplete results into the current screen
     */
    fun postLocation(url: String, id: String, validations: List<TQValidationResult>) {
        val body = FormRequestBodies.Builder.toRequestBody(id, validations)
        viewModelScope.launch(Dispatchers.IO) {
            setLoadingSuspend(true)
            val autoCompleteResponseData =
                when (val result = merlinFormUseCase.postLocationLookup(url, body, partialsStore.buildStoreString(screenId))) {
                    is ApiResult.Success -> {
                        // The first form whose formId contains "location" and that has elements is
                        // picked. Its id and its first autocomplete element's id set up the mapper
                        // before it maps the reply; for example, a form "location-picker" gives
                        // partialId "location-picker".
                        val formData = currentData?.formManagers?.filter { form ->
                            form.formId.contains("location") && form.elements.isNotEmpty()
                        }?.firstOrNull()

                        val partialId = formData?.formId

                        autoCompleteResponseMapper.setFormId(partialId)

                        val fieldId =
                            (formData?.elements?.filterIsInstance<TQAutoCompleteViewData>())?.firstOrNull()?.id

                        autoCompleteResponseMapper.setFieldName(fieldId)

                        autoCompleteResponseMapper.map(result.data)
                    }
                    is ApiResult.Error -> {
                        // On failure, nothing is merged and only the loader is cleared.
                        emitError(result.exception)
                        setLoadingSuspend(false)
                        return@launch
                    }
                }

            // The results always go under the fixed partial id "location-filters-container". If
            // the mapper returns null, an empty partial map is merged instead.
            val partials = hashMapOf<String, TQPartialViewData>()
            autoCompleteResponseData?.let {
                partials["location-filters-container"] = TQPartialViewData(
                    content = it,
                    partialId = "location-filters-container"
                )
            }

            // The lookup is merged as a screen that holds only that partial, and a change gives
            // the screen a fresh formId, as in requestContent.
            mergeMutex.withLock {
                if (ScreenViewDataMerger.mergeScreenData(
                        currentData,
                        TQScreenBaseViewData(
                            partials = partials
                        )
                    )
                ) {
                    // generate new id
                    val id = UUID.randomUUID().toString()
                    currentData = currentData?.copy(formId = id)
                }
            }

            setLoadingSuspend(false)

            // Unlike requestContent, no metadata is processed here, so the result is always
            // Success or a tracked "No data" error.
            if (currentData?.viewData != null) {
                dataState.emit(Resource.Success(currentData!!))
            } else {
                dataState.emit(Resource.Error("No data", error = null))
                trackNoDataResponse()
            }
        }
    }

    /**
     * Posts the event url and request payload
     */
    fun submitForm(
        url: String,
        id: String,
        validations: List<TQValidationResult>,
        formPostBack: String?
    ) {
        // The body is built from the form id, the validation results and the optional postback
        // value.
        val requestBody = FormRequestBodies.Builder.toRequestBody(
            id, validations, formPostBack
        )
        // Uses the default custom loader, so dataFlow keeps showing the current screen while the
        // request runs.
        requestContent(url, requestBody)
    }

    /**
     * Publishes the data, or an error when it has no content
     *
     * @param viewData The merlin data
     */
    fun publishData(viewData: MerlinDataListViewData) {
        // Sets the value directly without suspending, so it can be called from the main thread.
        viewData.viewData?.let {
            dataState.value = Resource.Success(viewData)
        } ?: run {
            dataState.value = Resource.Error("No data", error = null)
            trackNoDataResponse()
        }
    }
}

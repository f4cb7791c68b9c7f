/*
 * Drives an enquiry form screen: it loads the form through GetMerlinEnquiryUseCase, maps the
 * result to MerlinDataListViewData, prefills contact fields from PreferenceStore and publishes
 * every outcome through one StateFlow of Resource. Submissions pass through the parent's
 * validateAndSubmitForm into postForm, which posts with MerlinGenericFormUseCase, stores the
 * submitted contact details and hands the response to ScreenViewDataMerger together with
 * currentData. currentData is the shared screen model: fetchEnquiryForm replaces it, postForm
 * merges into it and onReloadPartialsResponse swaps in partial updates. Each request sends the
 * client store string for screenId, and a load saves any non-empty client store metadata first.
 */
package au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.viewmodel

import androidx.lifecycle.viewModelScope
import result.ApiResult
import app.extensions.emptyString
import app.extensions.mapErrorToViewData
import app.form.FormRequestBodies
import app.form.ScreenViewDataMerger
import app.merlin.datalist.MerlinDataListMapper
import app.prefs.PreferenceStore
import resource.Resource
import app.torq.metadata.getClientStoreMetaData
import app.torq.metadata.getRefreshScreenAction
import app.torqactions.ActionViewDataMapper
import tracking.TrackingEvent
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.merlin.MerlinDestination
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.MerlinEnquirySource
import au.com.sollatra.buyingmodule.ui.merlin.metadata.MetadataType
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.enquiryForm.usecase.GetMerlinEnquiryUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.sollatra.torq_android_shared.utils.isNotEmpty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Instrumented
class MerlinEnquiryFormViewModel(
    private val getEnquiryUseCase: GetMerlinEnquiryUseCase,
    private val stockDetailsMapper: MerlinDataListMapper,
    val actionMapper: ActionViewDataMapper,
    private val genericFormUseCase: MerlinGenericFormUseCase,
) :
    MerlinViewModel() {

    /**
     * Sent as the form id in the fetch request; a null value is sent as an empty string.
     */
    var formId: String? = null
    /**
     * Only its nullness is used here: fetchEnquiryForm makes no request while it is null.
     */
    var formUrl: String? = null
    var formLoaded = false
    var enquirySource: MerlinEnquirySource? = null
    /**
     * The last mapped screen, set by fetchEnquiryForm and onReloadPartialsResponse and passed to
     * the merger in postForm.
     */
    var currentData: MerlinDataListViewData? = null
        private set
    /**
     * Id of the last refresh screen action seen, compared in hasActionKeyChanged.
     */
    private var lastActionKey: String? = String.emptyString()

    /**
     * Starts at Resource.initial(); coroutines emit into it, while publishViewData assigns its
     * value directly.
     */
    private val mutableState: MutableStateFlow<Resource<MerlinDataListViewData>> =
        MutableStateFlow(Resource.initial())
    val state = mutableState.asStateFlow()

    /**
     * Maps the exception through the GlobalHolder instance, which may be null, turns on the
     * toolbar back and home buttons, tracks an error event built from that view data, and emits an
     * error Resource carrying it and its message.
     */
    private suspend fun emitError(exception: Exception) = mutableState.emit(
        GlobalHolder.getInstanceOrNull().mapErrorToViewData(exception).apply {
            showToolBarBack = true
            showNavHome = true
            tracker.track(TrackingViewData(trackingEvent = TrackingEvent.ErrorEvent.fromApiError(this)))
        }.let { Resource.error(it.message, it) }
    )

    fun fetchEnquiryForm(
        body: HashMap<String, Serializable> = hashMapOf(),
        isRefresh: Boolean = false,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.emit(Resource.loading())
            // With formUrl null no request runs and the result is null, which the when below
            // ignores, so the state stays at the loading value just emitted.
            val result = formUrl?.let {
                getEnquiryUseCase(
                    formId.orEmpty(),
                    partialsStore.buildStoreString(screenId), body,
                )
            }
            when (result) {
                is ApiResult.Error -> emitError(result.error)
                is ApiResult.Success -> {
                    currentData = stockDetailsMapper.toViewData(result.data)
                    selectedMetadata = currentData?.metaData
                    trackScreenMetadata(currentData?.metaDataList)
                    // Prefill happens before anything is emitted, so the published state already
                    // holds the saved contact details.
                    fillFormFields(currentData)
                    // Saving the client store before the refresh check means a refetch builds its
                    // store string from this response's store.
                    currentData?.metaDataList
                        ?.getClientStoreMetaData()
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            partialsStore.saveClientStore(it)
                        }

                    // A new refresh action id drops this response and fetches again with an empty
                    // body; the refetch passes isRefresh = true, so at most one extra fetch
                    // happens before a result is emitted.
                    if (!isRefresh && hasActionKeyChanged(currentData?.metaDataList)) {
                        fetchEnquiryForm(isRefresh = true)
                        return@launch
                    }

                    // A response without dataList becomes a No data error and is tracked, although
                    // currentData was already replaced above.
                    when (currentData?.dataList) {
                        null -> {
                            mutableState.emit(Resource.error("No data", viewData = null))
                            trackNoDataResponse()
                        }
                        else -> {
                            processScreenMetadata(currentData?.metaDataList)
                            mutableState.emit(Resource.success(currentData!!))
                        }
                    }
                }
                null -> Unit
            }
        }
    }

    /**
     * The currentData parameter shadows the property; when validation fails, that passed-in object
     * is republished with a new random formId so the StateFlow accepts it.
     */
    fun executeFormAction(
        action: TQActionViewData,
        config: MerlinDestination.Basic,
        currentData: MerlinDataListViewData,
    ) {
        validateAndSubmitForm(
            action = action,
            config = config,
            onSuccess = { url, id, validations, postBack ->
                postForm(
                    url,
                    id,
                    validations,
                    postBack,
                )
            },
            onFailure = {
                publishViewData(currentData.copy(formId = UUID.randomUUID().toString()))
            },
        )
    }

    fun postForm(
        url: String,
        id: String,
        validations: List<TQValidationResult>,
        formPostBack: String?,
    ) {
        // The body is built on the calling thread before the coroutine starts, from the form id,
        // the validation results and the optional post-back value.
        val body = FormRequestBodies.toRequestBody(id, validations, formPostBack)
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val response = genericFormUseCase.postForm(
                url = url,
                requestBody = body,
                clientStoreHeader = partialsStore.buildStoreString(screenId),
            )

            when (response) {
                is ApiResult.Error -> {
                    emitError(response.error)
                    setLoading(false)
                }
                is ApiResult.Success -> {
                    // Contact details are stored and the enquiry flagged as submitted only after a
                    // successful post.
                    reportValidationResults(validations)
                    markFormSubmitted()

                    val responseViewData = stockDetailsMapper.toViewData(response.data)
                    // The merger's result decides whether the screen is re-emitted; when false the
                    // state is left as it was and only the response metadata below is applied.
                    val shouldRefresh = ScreenViewDataMerger.mergeScreenData(currentData, responseViewData)

                    if (shouldRefresh) {
                        // Prefill runs again so the refreshed form shows saved contact details,
                        // which reportValidationResults may just have updated.
                        fillFormFields(currentData)
                        // A fresh random formId makes the copy unequal to the current state,
                        // because StateFlow drops a value equal to the one it holds. The copy
                        // shows the merged list that the partials left in dataList.
                        val refreshed = currentData?.let { it.copy(children = it.dataList, formId = UUID.randomUUID().toString()) }
                        processScreenMetadata(refreshed?.metaDataList)
                        // If currentData was null, refreshed is null too and this takes the No
                        // data branch.
                        when (refreshed?.dataList) {
                            null -> {
                                mutableState.emit(Resource.error("No data", viewData = null))
                                trackNoDataResponse()
                            }
                            else -> mutableState.emit(Resource.success(refreshed))
                        }
                    }

                    // These run whether or not the screen was refreshed, and read the response's
                    // metadata rather than the merged screen's.
                    setMetadataAndProcess(responseViewData?.metaDataList)
                    handleScreenActions(responseViewData?.metaDataList)

                    setLoading(false)
                }
            }
        }
    }

    /**
     * Assigns value instead of emitting, so non-suspending callers such as the validation failure
     * callback can use it; a view without dataList becomes a tracked No data error.
     */
    fun publishViewData(viewData: MerlinDataListViewData) {
        viewData.takeIf { it.dataList != null } ?.run {
            mutableState.value = Resource.success(this)
        } ?: run {
            mutableState.value = Resource.error("No data", viewData = null)
            trackNoDataResponse()
        }
    }

    override suspend fun onReloadPartialsResponse(response: MerlinDataListData) {
        super.onReloadPartialsResponse(response)
        // The copy lambda gives each updated screen a new random formId, and the callback stores
        // the result as currentData before emitting it.
        applyPartialUpdates(response, currentData, stockDetailsMapper::mapPartials,
            { it.copy(formId = UUID.randomUUID().toString()) }, {
                currentData = it
                mutableState.emit(Resource.success(it))
            }
        )
    }

    /**
     * Posts one MerlinUpdateEvent for each screen action metadata whose action id is
     * RELOAD_SAVE_ITEM; other actions are ignored.
     */
    private fun handleScreenActions(metaData: List<TQMetaDataViewData>?) {
        metaData
            ?.filter { it.type == MetadataType.SCREEN_ACTION.id }
            ?.forEach { meta ->
                meta.actionViewData
                    ?.takeIf { it.data?.id == KeyActionType.RELOAD_SAVE_ITEM.id }
                    ?.also { MerlinUpdateEvent.post() }
            }
    }

    private fun reportValidationResults(data: List<TQValidationResult>) {
        // Keyed by fieldId, so when two results share an id the later one wins, and a field
        // missing from the submission is saved as null.
        val results = data.associateBy { it.fieldId }

        val name = results["FullNameInput"]?.fieldValue
        val email = results["EmailInput"]?.fieldValue
        val phone = results["PhoneNumberInput"]?.fieldValue
        val postcode = results["PostcodeInput"]?.fieldValue

        PreferenceStore.saveContactDetails(name, email, phone, postcode)
    }

    /**
     * Sets values on matching elements in place across all form managers and emits nothing, so
     * callers publish afterwards.
     */
    private fun fillFormFields(data: MerlinDataListViewData?) {
        val targetFields = data?.formManagers
            ?.flatMap { it.elements }
            ?.filter {
                it.fieldId == "FullNameInput" ||
                    it.fieldId == "EmailInput" ||
                    it.fieldId == "PhoneNumberInput" ||
                    it.fieldId == "PostcodeInput"
            }

        // Prefill only when every stored value is present
        val updates = mapOf(
            "FullNameInput" to PreferenceStore.savedFullName(),
            "EmailInput" to PreferenceStore.savedEmail(),
            "PhoneNumberInput" to PreferenceStore.savedPhoneNumber(),
            "PostcodeInput" to PreferenceStore.savedPostcode(),
        ).takeIf { it.isNotEmpty() && it.values.all { value -> value != null } }

        // Apply updates to target fields
        updates?.forEach { (fieldId, value) ->
            val field = targetFields?.find { it.fieldId == fieldId }
            // updates is null unless all four saved values exist, so a saved name, email and
            // postcode with no phone prefill nothing; if an id occurs on several elements only the
            // first found is filled.
            if (value != null && field != null) {
                field.value = value
            }
        }
    }

    // Remembers the refresh action key; a new key means the form is fetched again
    private fun hasActionKeyChanged(metadata: List<TQMetaDataViewData>?): Boolean =
        metadata?.getRefreshScreenAction()?.let {
            // A differing id is stored before returning true, so the same id seen again returns
            // false; metadata without a refresh action leaves the stored id untouched.
            if (lastActionKey != it.id) {
                lastActionKey = it.id
                return true
            }
            false
        } ?: false

    /**
     * Sets the submitted flag in PreferenceStore; nothing in this class clears it.
     */
    private fun markFormSubmitted() {
        PreferenceStore.setEnquirySubmitted(true)
    }
}

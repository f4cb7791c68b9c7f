package au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.extensions.mapErrorToViewData
import app.form.FormRequestBodies
import app.form.ScreenViewDataMerger
import app.inbox.survey.SurveyFlowSource
import app.merlin.datalist.MerlinDataListMapper
import app.torqactions.ActionViewDataMapper
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.merlin.MerlinDestination
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.stock_details.usecase.GetMerlinStockDetailsUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQOnCloseModalViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import resource.Resource
import result.ApiResult
import tracking.TrackingEvent
import java.util.UUID

/**
 * The Merlin listing details screen: loads the listing (its stock id and the search's api query)
 * as a data-list screen, posts its forms and merges what they answer, keeps the gallery position the
 * full-screen gallery came back on, and holds the modal-close action a web link leaves for when the
 * screen is shown again.
 */
class MerlinStockDetailsViewModel(
    private val getMerlinStockDetailsUseCase: GetMerlinStockDetailsUseCase,
    private val actionDataMapper: ActionViewDataMapper,
    private val merlinGenericFormUseCase: MerlinGenericFormUseCase,
    private val merlinDataListMapper: MerlinDataListMapper,
    private val savedStateHandle: SavedStateHandle,
    surveyFlowSource: SurveyFlowSource
) : MerlinViewModel() {

    private val stockDetailsState = MutableStateFlow<Resource<MerlinDataListViewData>>(Resource.loading())
    private val modalLoadingState = MutableStateFlow(false)
    private val dialogEvents = Channel<DialogFragment>(Channel.BUFFERED)

    private val pendingScreenActions: StateFlow<List<TQActionViewData>?> =
        screenActionFlow.map { it?.filterNotNull() }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private var stockDetails: MerlinDataListViewData? = null
    private var onCloseModal: TQOnCloseModalViewData? = null
    private var loaded = false
    private var odometer: String? = null

    /** Survey prompts the listing's screens raise (replayed to a screen that starts collecting late). */
    val surveyFlow = surveyFlowSource.getSurveyFlow()

    fun setStockId(stockId: String) {
        savedStateHandle[STOCK_ID] = stockId
    }

    fun getStockId(): String = savedStateHandle[STOCK_ID] ?: ""

    fun setApiQuery(apiQuery: String) {
        savedStateHandle[API_QUERY] = apiQuery
    }

    fun setGalleryPosition(position: Int) {
        savedStateHandle[GALLERY_POSITION] = position
    }

    fun getGalleryPosition(): Int = savedStateHandle[GALLERY_POSITION] ?: 0

    fun isLoaded(): Boolean = loaded

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    fun getStockDetailsState(): StateFlow<Resource<MerlinDataListViewData>> = stockDetailsState.asStateFlow()

    fun getPendingActions(): StateFlow<List<TQActionViewData>?> = pendingScreenActions

    fun getLoadingState(): StateFlow<Boolean> = loadingFlow

    /** The modal's own loader: a form posted from the sheet shows it over the sheet. */
    fun getModalVisibleState(): StateFlow<Boolean> = modalLoadingState.asStateFlow()

    /** Actions the screen is asked to run that its own taps did not start (a mitigation block's). */
    fun getActionEvents(): Flow<TQActionViewData> = actionFlow.filterNotNull()

    /** Dialogs the screen is asked to show. */
    fun getDialogEvents(): Flow<DialogFragment> = dialogEvents.receiveAsFlow()

    fun getOnCloseModal(): TQOnCloseModalViewData? = onCloseModal

    override fun setOnCloseModal(onCloseModal: TQOnCloseModalViewData?) {
        this.onCloseModal = onCloseModal
    }

    /** An action that waits for the sign-in its modal asks for; the screen runs it once signed in. */
    fun setPendingAction(action: TQActionViewData) {
        pendingSaveAction = action
    }

    fun toActionViewData(action: TQActionViewData): ActionViewData = executeAction(action)

    fun trackVoiceCall(actionViewData: ActionViewData) {
        actionViewData.trackingViewData?.let { tracker.track(it) }
    }

    fun getOdometer(): String? = odometer

    /** The car a how-much-is-my-car result names, as the trade-in valuation asks for it. */
    fun getTradeInState(result: BaseResultAction?): TradeInValuationRequestData? =
        result?.parameters?.let {
            TradeInValuationRequestData(it["make"], it["model"], it["year"], it["odometer"] ?: odometer)
        }

    /** The odometer reading given for the listing: kept, and the listing is asked for again with it. */
    fun updateOdometer(odometerId: String, odometer: String?) {
        this.odometer = odometer
        reload()
    }

    /** Loads the listing details (the loader shows until they arrive). */
    fun reload() {
        viewModelScope.launch(Dispatchers.IO) {
            stockDetailsState.emit(Resource.loading())
            when (val result = getMerlinStockDetailsUseCase.getStockDetailsData(getStockId(), savedStateHandle[API_QUERY] ?: "")) {
                is ApiResult.Success -> showDetails(result.data)
                is ApiResult.Error -> emitError(result.exception)
            }
        }
    }

    /** The full-screen gallery came back: the details are shown again (at the gallery's position). */
    fun refreshGallery(data: MerlinDataListViewData, regenerate: Boolean) {
        if (regenerate) stockDetailsState.value = Resource.success(data.copy(formId = UUID.randomUUID().toString()))
    }

    /** Validates the form of [action] and posts it; a call form's post shows the modal's loader. */
    fun performAction(action: TQActionViewData, config: MerlinDestination.WithModalLoading, currentData: MerlinDataListViewData?) {
        validateAndSubmitForm(
            action,
            config,
            { url, id, validations, formPostBack -> sendPost(url, id, validations, formPostBack, config.showModalLoading) },
            { currentData?.let { refreshGallery(it, true) } }
        )
    }

    private fun sendPost(url: String, id: String, validations: List<TQValidationResult>, formPostBack: String?, showModalLoading: Boolean) {
        val requestBody = FormRequestBodies.toRequestBody(id, validations, formPostBack)
        viewModelScope.launch(Dispatchers.IO) {
            if (showModalLoading) modalLoadingState.emit(true) else setLoadingSuspend(true)
            when (val result = merlinGenericFormUseCase.postForm(url, requestBody, partialsStore.buildStoreString(screenId))) {
                is ApiResult.Success -> {
                    val formData = merlinDataListMapper.toViewData(result.data)
                    if (ScreenViewDataMerger.mergeScreenData(stockDetails, formData)) {
                        stockDetails?.copy(formId = UUID.randomUUID().toString())?.let {
                            stockDetails = it
                            stockDetailsState.emit(Resource.success(it))
                        }
                    }
                    setMetadataAndProcess(formData?.metaDataList)
                }
                is ApiResult.Error -> emitError(result.exception)
            }
            modalLoadingState.emit(false)
            setLoadingSuspend(false)
        }
    }

    private suspend fun showDetails(data: MerlinDataListData) {
        val details = merlinDataListMapper.toViewData(data)
        if (details == null) {
            trackNoDataResponse()
            emitError(Exception())
            return
        }
        stockDetails = details
        trackScreenMetadata(details.metaDataList)
        setMetadataAndProcess(details.metaDataList)
        stockDetailsState.emit(Resource.success(details))
    }

    private suspend fun emitError(exception: Exception) {
        val errorViewData = GlobalHolder.getInstanceOrNull().mapErrorToViewData(exception)
        tracker.track(TrackingViewData(trackingEvent = TrackingEvent.ErrorEvent.fromApiError(errorViewData)))
        stockDetailsState.emit(Resource.error(errorViewData.message, errorViewData))
    }

    private companion object {
        const val STOCK_ID = "StockId"
        const val API_QUERY = "apiQuery"
        const val GALLERY_POSITION = "galleryPosition"
    }
}

/*
 * Holds the state of a gallery screen: fetch loads the gallery for primaryId and secondaryId, maps
 * it and publishes it in galleryState as loading, then success or error. Form actions go from
 * performAction to sendPost, whose response is merged into the stored galleryData and republished
 * under a fresh id. Both paths pass their metadata through removeReloadSaveItem before base-class
 * processing, and every failure goes through emitError, which tracks the error and then publishes
 * it. The ids must be set before fetch runs, and galleryData, shared by fetch and sendPost, is
 * what later posts merge into.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.buyingmodule.ui.merlin.MerlinDestination
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.metadata.MetadataType
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.gallery.usecase.MerlinGalleryUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import app.merlin.datalist.MerlinDataListMapper
import extensions.empty
import app.extensions.mapErrorToViewData
import app.form.FormRequestBodies
import app.form.ScreenViewDataMerger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import resource.Resource
import result.ApiResult
import app.inbox.survey.SurveyFlowSource
import app.torqactions.ActionViewDataMapper
import tracking.TrackingEvent
import java.util.UUID

class MerlinGalleryViewModel(
    private val merlinGalleryUseCase: MerlinGalleryUseCase,
    private val merlinFormUseCase: MerlinGenericFormUseCase,
    private val galleryMapper: MerlinGalleryViewMapper,
    private val formMapper: MerlinDataListMapper,
    private val actionMapper: ActionViewDataMapper,
    getShowSurveyFlowUseCase: SurveyFlowSource
) : MerlinViewModel() {

    var loaded: Boolean = false

    /**
     * Last mapped gallery, written by fetch and merged into by sendPost; stays null until a fetch
     * succeeds.
     */
    private var galleryData: MerlinGalleryViewData? = null
    private val mutableGalleryState: MutableStateFlow<Resource<MerlinGalleryViewData>> =
        MutableStateFlow(Resource.initial())

    val galleryState: StateFlow<Resource<MerlinGalleryViewData>> = mutableGalleryState.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = mutableLoading.asStateFlow()

    private val mutableSelectedId = MutableStateFlow<String?>(null)
    val selectedId: StateFlow<String?> = mutableSelectedId.asStateFlow()

    var primaryId: String = String.empty()
    var secondaryId: String = String.empty()
    var tertiaryId: String = String.empty()

    /**
     * Null when the source gives no flow; otherwise it is started lazily on first collection and
     * replays the latest survey event to late collectors.
     */
    val surveyFlow: SharedFlow<RouterEvent<SurveyProperties>>? = getShowSurveyFlowUseCase.getSurveyFlow()?.shareIn(viewModelScope,
        SharingStarted.Lazily, 1)

    fun fetch() {
        // Runs on the IO dispatcher, so loading is published before the network call and the
        // result replaces it; tertiaryId is not sent with this request.
        viewModelScope.launch(Dispatchers.IO) {
            mutableGalleryState.emit(Resource.loading())
            val response = merlinGalleryUseCase.getGallery(primaryId, secondaryId)
            when (response) {
                is ApiResult.Error -> emitError(response.exception)
                is ApiResult.Success -> {
                    galleryData = galleryMapper.map(response.data)

                    // Metadata is tracked before the partials check, so a gallery without partials
                    // is still tracked even though it ends as an error.
                    trackScreenMetadata(galleryData?.metaData)
                    val data = galleryData
                    // A gallery with no partials counts as a failure and publishes a generic error
                    // instead of an empty success.
                    if (data?.partials == null) {
                        emitError(Exception())
                    } else {
                        data.also {
                            // Runs before the success emit, so metadata processing and any update
                            // event happen before collectors see the new gallery.
                            removeReloadSaveItem(it.metaData)
                            mutableGalleryState.emit(Resource.success(it))
                        }
                    }
                }
            }
        }
    }

    private fun removeReloadSaveItem(metaData: List<TQMetaDataViewData>?) {
        // A mutable copy is edited so the caller's list stays unchanged; a null input gives null,
        // which is still passed on for processing.
        val nonNullable = metaData?.toMutableList()
        // A reload-save-item screen action is posted as an update event and left out of the processed metadata.
        metaData?.find {
            // find stops at the first match, so only one reload-save-item action is removed and
            // only one update event is posted.
            it.type == MetadataType.SCREEN_ACTION.id &&
                    it.actionViewData?.data?.id == KeyActionType.RELOAD_SAVE_ITEM.id
        }?.let {
            it.actionViewData?.let { action ->
                MerlinUpdateEvent.post()
                nonNullable?.remove(it)
            }
        }
        setMetadataAndProcess(nonNullable)
    }

    private suspend fun emitError(exception: Exception) {
        // The mapped error is made dismissible and closable before it is both tracked and
        // published in galleryState.
        val errorViewData = GlobalHolder.getInstanceOrNull().mapErrorToViewData(exception, null).apply {
            isDismissVisible = true
            showCloseButton = true
        }
        tracker.track(TrackingViewData(error = TrackingEvent.Error.fromApiError(errorViewData)))
        mutableGalleryState.emit(Resource.error(errorViewData.message, errorViewData))
    }

    private fun regenerateGallery(it: MerlinGalleryViewData?) {
        // A copy with a new random id differs from the current value, so collectors receive the
        // same content again as a fresh emission; a null argument does nothing.
        it?.let { data ->
            updateGallery(data.copy(id = UUID.randomUUID().toString()))
        }
    }

    private fun onFormSubmit(
        config: MerlinDestination.WithModalLoading,
        url: String,
        id: String,
        validations: List<TQValidationResult>,
        formPostBack: String?
    ) {
        sendPost(url, id, validations, formPostBack, config.showModalLoading)
    }

    fun performAction(
        action: TQActionViewData,
        config: MerlinDestination.WithModalLoading,
        currentData: MerlinGalleryViewData?
    ) {
        // Validation and submission are handled by the base class; the first lambda sends the form
        // with this screen's loading style, and the second re-emits currentData under a new id.
        validateAndSubmitForm(
            action,
            config,
            { url, id, validations, formPostBack ->
                onFormSubmit(config, url, id, validations, formPostBack)
            },
            {
                regenerateGallery(currentData)
            }
        )
    }

    fun sendPost(
        url: String,
        id: String,
        validations: List<TQValidationResult>,
        formPostBack: String?,
        showModalLoading: Boolean
    ) {
        // The request body is built on the calling thread before the coroutine starts, from the
        // validations as they are at call time.
        val requestBody = FormRequestBodies.toRequestBody(id, validations, formPostBack)
        viewModelScope.launch(Dispatchers.IO) {
            // Picks the loader: for example, showModalLoading true turns on the sheet loader seen
            // through loadingState and getSheetLoading, while false uses the base class loader.
            if (showModalLoading) {
                mutableLoading.emit(true)
            } else {
                setLoading(true)
            }

            val response = merlinFormUseCase.postForm(
                url,
                requestBody,
                partialsStore.buildStoreString(screenId)
            )
            when (response) {
                is ApiResult.Error -> {
                    // Both loaders are cleared whichever one was turned on, so neither can stay
                    // visible after a failed post.
                    mutableLoading.emit(false)
                    setLoading(false)
                    emitError(response.exception)
                }
                is ApiResult.Success -> {
                    val formData = formMapper.toViewData(response.data)
                    // Only a merge that reports true republishes; the copy gets a new id so it
                    // differs from the previous value, and a null galleryData at that point ends
                    // in emitError.
                    if (ScreenViewDataMerger.mergeScreenData(galleryData, formData)) {
                        galleryData?.copy(
                            id = UUID.randomUUID().toString()
                        )?.also {
                            // screenId is copied onto the new value by assignment after the copy.
                            galleryData?.let { data -> it.screenId = data.screenId }
                            mutableGalleryState.emit(Resource.success(it))
                        } ?: emitError(Exception())
                    }

                    mutableLoading.emit(false)
                    setLoading(false)
                    // Runs after the loaders are cleared and whether or not the merge changed
                    // anything, so the form's metadata is always processed.
                    removeReloadSaveItem(formData?.metaDataList)
                }
            }
        }
    }

    fun updateGallery(viewData: MerlinGalleryViewData) {
        // Sets the value directly instead of emitting, so it can be called from any thread without
        // a coroutine.
        mutableGalleryState.value = Resource.success(viewData)
    }

    fun setSelectedId(id: String?){
        mutableSelectedId.value = id
    }

    // The gallery screen's names: the enquiry form's push to this screen, the screen actions to
    // run, the sheet's loader, the tracker, whether an action waits for sign-in, the gallery flag.
    private val enquiryFormState = MutableStateFlow<TQActionViewData?>(null)
    private var isGallery = false

    /**
     * Started eagerly with null, so getActionCollection holds the latest non-null screen actions
     * even before anyone collects it.
     */
    private val pendingScreenActions: StateFlow<List<TQActionViewData>?> =
        screenActionFlow.map { it?.filterNotNull() }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun setEnquiryFormState(value: TQActionViewData?) {
        enquiryFormState.value = value
    }

    fun getEnquiryFormState(): StateFlow<TQActionViewData?> = enquiryFormState

    fun getActionCollection(): StateFlow<List<TQActionViewData>?> = pendingScreenActions

    fun getSheetLoading(): StateFlow<Boolean> = loadingState

    fun getTrackingService() = tracker

    /**
     * True while the base class holds a save action that is waiting to be run.
     */
    fun getMerlinScreenCustomActionRequiredAuth(): Boolean = pendingSaveAction != null

    fun setIsGallery(isGallery: Boolean) {
        this.isGallery = isGallery
    }
}

/*
 * Runs voice search on Android: UI actions come in through dispatch, the SpeechRecognitionManager
 * is driven from them, and its callbacks come back into the same class. All screen state lives in
 * one VoiceSearchState held in a StateFlow. One-off outcomes go out on a separate SharedFlow:
 * state updates, errors, cancellation and search completion. Every state change passes through
 * updateState, which both stores the state and emits a StateUpdate event. Recognized text reaches
 * the backend only when the UI calls performSearch, which maps the returned metadata, fires
 * tracking and emits SearchCompleted.
 */
package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel

import resources.StringResources
import actionmapping.MerlinTrackingMapper
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.util.isNetworkAvailable
import au.com.sollatra.buyingmodule.ui.merlin.metadata.MetadataType
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.manager.SpeechRecognitionManager
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinStockListingData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.GetMerlinRefinementUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQVoiceSearchActionViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import metadata.mapper.MetaDataMapper
import result.ApiResult

@Instrumented
class VoiceSearchViewModel(
    private val context: Context,
    private val merlinRefinementsUseCase: GetMerlinRefinementUseCase,
    private val merlinTrackingMapper: MerlinTrackingMapper,
    private val metaDataMapper: MetaDataMapper,
) : ViewModel(), SpeechRecognitionManager.SpeechCallback {
    /**
     * Default MutableSharedFlow settings keep no replay and no buffer, so an event emitted while
     * nothing collects is lost, and emit suspends until every current collector takes it.
     */
    private val _results = MutableSharedFlow<VoiceSearchResult>()
    val events = _results.asSharedFlow()

    /**
     * Holds the latest screen state for readers of state.value; a StateFlow skips values equal to
     * the current one.
     */
    private val _state = MutableStateFlow(VoiceSearchState())
    val state = _state.asStateFlow()

    private val tracker = Tracker(viewModelScope)
    /**
     * Passes this instance as the callback target, so recognizer events land in the SpeechCallback
     * overrides below; the fields above are already initialized by then.
     */
    private val speechRecognitionManager = SpeechRecognitionManager(context, this)

    /**
     * When recognition is unavailable, no recognizer is built here; startListening still destroys
     * and recreates one each time it runs.
     */
    init {
        if (speechRecognitionManager.isRecognitionAvailable()) {
            speechRecognitionManager.createRecognizer()
        }
    }

    /**
     * StopListening maps to resetState and DismissError maps to startProcessing, so the action
     * names do not match the handler names one to one.
     */
    fun dispatch(intent: VoiceSearchAction) {
        when (intent) {
            is VoiceSearchAction.CheckPermission -> checkPermission()
            is VoiceSearchAction.PermissionResult -> handlePermissionResult(intent.isGranted)
            is VoiceSearchAction.StartListening -> startListening()
            is VoiceSearchAction.StopListening -> resetState()
            is VoiceSearchAction.DismissError -> startProcessing()
            VoiceSearchAction.ShowDisclaimer -> showDisclaimer()
            VoiceSearchAction.HideDisclaimer -> hideDisclaimer()
            is VoiceSearchAction.TrackingEvent -> track(intent.trackingData)
        }
    }

    /**
     * Whether listening actually starts after reset() depends on the hasPermission value that
     * reset leaves behind.
     */
    private fun checkPermission() {
        updateState(_state.value.reset())
        startListening()
    }

    private fun startProcessing() {
        updateState(_state.value.withReadyForProcessing(false).withProcessing(true))
    }

    /**
     * Listening is stopped synchronously, before the coroutine destroys the recognizer and raises
     * the disclaimer with listening cleared.
     */
    private fun showDisclaimer() {
        speechRecognitionManager.stopListening()
        viewModelScope.launch {
            speechRecognitionManager.destroyRecognizer()
            updateState(
                _state.value.withShowDisclaimer(true)
                    .withListening(false),
            )
        }
    }

    /**
     * Hiding the disclaimer restarts listening, because showDisclaimer destroyed the recognizer.
     */
    private fun hideDisclaimer() {
        updateState(_state.value.withShowDisclaimer(false))
        startListening()
    }

    /**
     * Returning while the manager reports listening keeps a second start from tearing down a
     * session that is already running.
     */
    private fun startListening() {
        if (speechRecognitionManager.isListening()) return

        // Without permission the error is both stored in state and emitted as an event, and no
        // recognizer work is done.
        if (!_state.value.hasPermission) {
            val error = insufficientPermissionsError()
            updateState(_state.value.withError(error))
            emitError(error)
            return
        }
        // Clears leftover text and flags before recreation, so stale text from a previous session
        // is not shown while the new session starts.
        updateState(_state.value.withLiveText("").withProcessing(false).withReadyForProcessing(false).reset())
        viewModelScope.launch {
            // Recreate the recognizer, pausing between steps so it can settle
            speechRecognitionManager.destroyRecognizer()
            delay(120L)
            speechRecognitionManager.createRecognizer()
            delay(120L)
            speechRecognitionManager.startListening()
            // listening becomes true only after both 120 ms pauses, about 240 ms after the call,
            // once startListening has returned.
            updateState(_state.value.withListening(true))
        }
    }

    /**
     * The recognizer teardown and the Cancelled event run in a coroutine. The state reset uses
     * resetPreservingPermission rather than reset, so a granted permission is not asked for again.
     */
    private fun resetState() {
        viewModelScope.launch {
            speechRecognitionManager.destroyRecognizer()
            _results.emit(VoiceSearchResult.Cancelled)
        }
        updateState(_state.value.resetPreservingPermission())
    }

    /**
     * Denial stores permission false with an error; insufficientPermissionsError is called twice,
     * giving two objects with the same code and message.
     */
    private fun handlePermissionResult(isGranted: Boolean) {
        if (!isGranted) {
            updateState(_state.value.withPermission(false).withError(insufficientPermissionsError()))
            emitError(insufficientPermissionsError())
        } else {
            updateState(_state.value.withPermission(true).reset())
        }
    }

    /**
     * Called directly by the UI, not through dispatch. Any action other than
     * TQVoiceSearchActionViewData is ignored with no event. Null postBackUrl and postBack are sent
     * as empty strings.
     */
    fun performSearch(action: TQActionViewData, searchText: String) {
        if (action !is TQVoiceSearchActionViewData) return
        viewModelScope.launch {
            val result = merlinRefinementsUseCase.getVoiceSearchRefinementResults(action.postBackUrl.orEmpty(), action.postBack.orEmpty(), action.formId, searchText)
            when (result) {
                is ApiResult.Failure -> handleApiError(result.exception.message)
                is ApiResult.Error -> handleApiError(result.exception.message)
                is ApiResult.Success -> handleSearchResult(searchText, result.data, action.searchTracking)
            }
        }
    }

    /**
     * Uses the same code as the INSUFFICIENT_PERMISSIONS branch of errorCodeOf but a different
     * string resource for the message.
     */
    private fun insufficientPermissionsError(): VoiceSearchError.SpeechRecognizerError {
        val fallback = context.getString(StringResources.voice_search_permission_required)
        return VoiceSearchError.SpeechRecognizerError(
            "SPEECH_INSUFFICIENT_PERMISSIONS",
            fallback,
        )
    }

    /**
     * A null message, for example from an exception without one, falls back to the generic API
     * error string.
     */
    private fun handleApiError(errorMessage: String?) {
        val error = VoiceSearchError.ApiError("API_ERROR", errorMessage ?: context.getString(StringResources.voice_search_error_api))
        updateState(_state.value.withError(error).withListening(false))
        emitError(error)
    }

    /**
     * Is suspend because it emits on _results directly, so SearchCompleted waits for collectors
     * inside the performSearch coroutine.
     */
    private suspend fun handleSearchResult(
        searchText: String,
        result: BaseMerlinStockListingData,
        tracking: TQTrackingViewData?,
    ) {
        // mapNotNull drops entries the mapper returns null for. A null metadata list makes every
        // lookup below null.
        val mappedMetaData = result.getMetaData()?.mapNotNull { metaDataMapper.map(it) }
        
        // Check for API_ERROR_METADATA
        val apiErrorMetadata = mappedMetaData?.firstOrNull { it.type == MetadataType.API_ERROR_METADATA.id }
        // Error metadata ends the search here: no tracking is fired and SearchCompleted is not
        // emitted.
        if (apiErrorMetadata != null) {
            handleApiError(apiErrorMetadata.errorMessage)
            return
        }
        
        // Takes the first entry of each type. Either postBack can be null and is passed on as
        // null.
        val sharedPostBack = mappedMetaData?.firstOrNull { it.type == MetadataType.SHARED_GROUP_POSTBACK.id }?.postBack
        val groupPostBack = mappedMetaData?.firstOrNull { it.type == MetadataType.GROUP_POSTBACK.id }?.postBack
        tracking?.let {
            val attributesMap =
                it.providers?.ga5?.attributes
            // Writes the spoken text and a fixed label into the caller's own ga5 attribute map
            // under a lock. Repeated searches with the same action overwrite these two keys.
            attributesMap?.let { map ->
                synchronized(map) {
                    map["adhoc_dimension4"] = searchText
                    map["event_label"] = "voice_dictation_search"
                }
            }
            track(it)
        }

        _results.emit(VoiceSearchResult.SearchCompleted(sharedPostBack, groupPostBack))
    }

    /**
     * Releases the recognizer when the ViewModel is destroyed so the microphone session does not
     * outlive the screen.
     */
    override fun onCleared() {
        super.onCleared()
        speechRecognitionManager.destroyRecognizer()
        viewModelScope.cancel()
    }

    /**
     * A new session clears text and processing but leaves readyForProcessing untouched.
     */
    override fun onReadyForSpeech2() {
        updateState(_state.value.withLiveText("").withProcessing(false).reset())
    }

    /**
     * Each partial result replaces the live text instead of appending to it.
     */
    override fun onPartialResult(text: String) {
        updateState(_state.value.withLiveText(text).reset())
    }

    /**
     * Non-empty text marks the state readyForProcessing; dispatching DismissError later flips it
     * to processing. Null or empty text becomes a SPEECH_NO_MATCH error whose message is a fixed
     * English string, not a resource.
     */
    override fun onResult(text: String?) {
        if (!text.isNullOrEmpty()) {
            updateState(_state.value.withLiveText(text).withListening(false).withReadyForProcessing(true))
        } else {
            // No speech detected - consider it as no match
            val error = VoiceSearchError.SpeechRecognizerError(
                errorCode = "SPEECH_NO_MATCH",
                message = "No speech detected"
            )
            updateState(_state.value.withError(error).withListening(false).withProcessing(false))
            emitError(error)
        }
    }

    /**
     * Builds the error from two parallel lookups on the same type. For example, NETWORK gives code
     * SPEECH_NETWORK_ERROR with the localized network message.
     */
    override fun onError2(errorType: SpeechRecognitionManager.ErrorType) {
        val errorCode = errorCodeOf(errorType)
        val errorMessage = errorMessageOf(errorType)
        val error = VoiceSearchError.SpeechRecognizerError(errorCode = errorCode, message = errorMessage)
        updateState(_state.value.withError(error).withListening(false).withProcessing(false))
        emitError(error)
    }
    
    /**
     * The when is exhaustive over the enum, so a new ErrorType does not compile until it gets a
     * code here and a message below.
     */
    private fun errorCodeOf(errorType: SpeechRecognitionManager.ErrorType): String = when (errorType) {
        SpeechRecognitionManager.ErrorType.NETWORK_TIMEOUT -> "SPEECH_NETWORK_TIMEOUT"
        SpeechRecognitionManager.ErrorType.NETWORK -> "SPEECH_NETWORK_ERROR"
        SpeechRecognitionManager.ErrorType.AUDIO -> "SPEECH_AUDIO_ERROR"
        SpeechRecognitionManager.ErrorType.SERVER -> "SPEECH_SERVER_ERROR"
        SpeechRecognitionManager.ErrorType.CLIENT -> "SPEECH_CLIENT_ERROR"
        SpeechRecognitionManager.ErrorType.SPEECH_TIMEOUT -> "SPEECH_TIMEOUT"
        SpeechRecognitionManager.ErrorType.RECOGNIZER_BUSY -> "SPEECH_RECOGNIZER_BUSY"
        SpeechRecognitionManager.ErrorType.INSUFFICIENT_PERMISSIONS -> "SPEECH_INSUFFICIENT_PERMISSIONS"
        SpeechRecognitionManager.ErrorType.NOT_AVAILABLE -> "SPEECH_NOT_AVAILABLE"
        SpeechRecognitionManager.ErrorType.INITIALIZATION_FAILED -> "SPEECH_INITIALIZATION_FAILED"
        SpeechRecognitionManager.ErrorType.START_FAILED -> "SPEECH_START_FAILED"
        SpeechRecognitionManager.ErrorType.UNKNOWN -> "SPEECH_UNKNOWN_ERROR"
    }
    
    /**
     * The offline check means the code and message can disagree. A SPEECH_TIMEOUT while offline
     * keeps code SPEECH_TIMEOUT but shows the network error text.
     */
    private fun errorMessageOf(errorType: SpeechRecognitionManager.ErrorType): String = when (errorType) {
        SpeechRecognitionManager.ErrorType.NETWORK_TIMEOUT -> context.getString(StringResources.voice_search_error_network_timeout)
        SpeechRecognitionManager.ErrorType.NETWORK -> context.getString(StringResources.voice_search_error_network)
        SpeechRecognitionManager.ErrorType.AUDIO -> context.getString(StringResources.voice_search_error_audio)
        SpeechRecognitionManager.ErrorType.SERVER -> context.getString(StringResources.voice_search_error_server)
        SpeechRecognitionManager.ErrorType.CLIENT -> context.getString(StringResources.voice_search_error_client)
        SpeechRecognitionManager.ErrorType.SPEECH_TIMEOUT -> {
            // Report a timeout while offline as a network error
            if (!context.isNetworkAvailable) {
                context.getString(StringResources.voice_search_error_network)
            } else {
                context.getString(StringResources.voice_search_error_speech_timeout)
            }
        }
        SpeechRecognitionManager.ErrorType.RECOGNIZER_BUSY -> context.getString(StringResources.voice_search_error_recognizer_busy)
        SpeechRecognitionManager.ErrorType.INSUFFICIENT_PERMISSIONS -> context.getString(StringResources.voice_search_error_insufficient_permissions)
        SpeechRecognitionManager.ErrorType.NOT_AVAILABLE -> context.getString(StringResources.voice_search_error_not_available)
        SpeechRecognitionManager.ErrorType.INITIALIZATION_FAILED -> context.getString(StringResources.voice_search_error_initialization_failed)
        SpeechRecognitionManager.ErrorType.START_FAILED -> context.getString(StringResources.voice_search_error_start_failed)
        SpeechRecognitionManager.ErrorType.UNKNOWN -> context.getString(StringResources.voice_search_error_unknown)
    }

    /**
     * The SpeechCallback hooks for speech start, volume and speech end change no state.
     */
    override fun onBeginningOfSpeech() {
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onEndOfSpeech() {
    }
    /**
     * One mapped payload feeds both trackEvent and trackAnalytics on the tracker scoped to
     * viewModelScope.
     */
    private fun track(trackingData: TQTrackingViewData) {
        val data =
            merlinTrackingMapper.executeMapping(trackingData)
        tracker.trackEvent(data)
        tracker.trackAnalytics(data)
    }

    /**
     * Emission is launched in a coroutine so non-suspending callers can report errors. The event
     * copies the error's type, code and message.
     */
    private fun emitError(error: VoiceSearchError) {
        viewModelScope.launch {
            _results.emit(
                VoiceSearchResult.Error(
                    error.errorType,
                    error.errorCode,
                    error.message,
                ),
            )
        }
    }

    /**
     * The StateFlow is set synchronously, so state.value is current at once, while the matching
     * StateUpdate event is emitted in a coroutine.
     */
    private fun updateState(newState: VoiceSearchState) {
        _state.value = newState
        viewModelScope.launch {
            _results.emit(VoiceSearchResult.StateUpdate(newState))
        }
    }
}

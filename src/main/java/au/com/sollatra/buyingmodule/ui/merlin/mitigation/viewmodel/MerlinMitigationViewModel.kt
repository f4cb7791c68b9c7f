/*
 * Loads a mitigation page for the url set before fetching, and publishes loading, success or error
 * states through a state flow. A mapped page hands its metadata to the base class before success
 * is emitted. An API error or a null mapping is tracked and shown as an error with retry. When
 * partials reload, matching markers are replaced inside the current page's item trees, and a copy
 * with a new id is emitted. A navigate action also publishes its url on a separate flow.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.model.MitigationPageViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.mitigation.usecase.MerlinMitigationUseCase
import app.extensions.mapErrorToViewData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingEvent
import resource.Resource as Resource3
import mappers.partialview.PartialViewMerger
import mapper.MitigationMapper
import result.ApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import java.util.UUID

@Instrumented
class MerlinMitigationViewModel(
    private val mitigationUseCase: MerlinMitigationUseCase,
    private val mitigationMapper: MitigationMapper,
) : MerlinViewModel() {

    /**
     * Must be assigned before fetchMitigation runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var url:String

    private val mitigationState = MutableStateFlow<Resource3<MitigationPageViewData>>(
        Resource3.initial<MitigationPageViewData>())
    val mitigationFlow = mitigationState.asStateFlow()

    /**
     * Stays null until a navigate action is passed.
     */
    private val passedUrl = MutableStateFlow<String?>(null)

    /** The url of the action the page sends once it is passed; the screen then closes with RESULT_OK. */
    val urlFlow: StateFlow<String?> = passedUrl.asStateFlow()

    /**
     * The page's [action] as the app's navigation takes it ([executeAction]); a navigate action (the page's
     * "I understand") passes the page with its url.
     */
    fun passAction(action: TQActionViewData): ActionViewData = executeAction(action).also {
        if (action.key == KeyActionType.NAVIGATE.id) passedUrl.value = action.data?.url
    }

    /**
     * Maps the error with the fallback message "Not found" and turns on retry, so both error paths
     * offer a retry.
     */
    private fun toApiErrorViewData(exception: Exception?): APIErrorViewData =
        GlobalHolder.getInstanceOrNull().mapErrorToViewData(exception, "Not found").also { it.showRetry = true }



    fun fetchMitigation() {
        // Runs on the IO dispatcher; emitting to a MutableStateFlow is thread-safe, so there is no
        // switch back to Main.
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is emitted first, so a retry replaces the previous error before the request
            // starts.
            mitigationState.emit(Resource3.loading())
            when (val result = mitigationUseCase.getMitigationPage(url)) {
                is ApiResult.Error -> {
                    tracker.track(TrackingViewData(trackingEvent = TrackingEvent.ErrorEvent(errorMessage = result.exception.message)))
                    mitigationState.emit(Resource3.error(result.exception.message,
                        viewData = toApiErrorViewData(result.exception)))
                }
                is ApiResult.Success -> {
                    val merlinMitigationViewData = mitigationMapper.mapMitigation(result.data)

                    // A null mapping is treated like a not-found error.
                    if (merlinMitigationViewData != null) {
                        processScreenMetadata(merlinMitigationViewData.metaData)
                        mitigationState.emit(Resource3.success(merlinMitigationViewData))
                    } else {
                        tracker.track(TrackingViewData(trackingEvent = TrackingEvent.ErrorEvent(errorMessage = "Not found")))
                        mitigationState.emit(Resource3.error("Not found",
                            viewData = toApiErrorViewData(null)))
                    }
                }
            }
        }
    }

    /**
     * Acts only when the current state is a success; pages that are loading or in error ignore
     * reloaded partials.
     */
    override suspend fun onReloadPartialsResponse(response: MerlinDataListData) {
        super.onReloadPartialsResponse(response)

        val data = (mitigationState.value as? Resource3.Success<MitigationPageViewData>)?.data ?: return
        val newPartials = mitigationMapper.mapPartials(response.partials)
        if (newPartials.isEmpty()) return

        var changed = false
        // Copies the existing partials so the current page's map is not mutated.
        val mergedPartials = HashMap<String, TQTypeBase>(data.partials ?: HashMap())

        // Each new partial is tried against every top-level item. The call sits left of the ||, so
        // replaceInTree still runs for every item after changed becomes true.
        newPartials.forEach { (key, marker) ->
            data.items.forEach { base ->
                changed = PartialViewMerger.run { base.replaceInTree(key, marker) } || changed
            }
            // The marker is stored even when no tree contained its key.
            mergedPartials[key] = marker
        }
        // If no tree had a replacement, nothing is emitted and the merged map is dropped.
        if (!changed) return

        // The new id makes the copy unequal to the current value; StateFlow skips a value equal to
        // the one it holds, and the items list here is the same object.
        val updatedData = data.copy(id = UUID.randomUUID().toString(), partials = mergedPartials)
        mitigationState.emit(Resource3.success(updatedData))
    }
}

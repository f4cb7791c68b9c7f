package au.com.sollatra.buyingmodule.ui.merlin.refinement.select

import analytics.AnalyticsEvent
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.utils.emptyString
import app.extensions.mapErrorToViewData
import metadata.groupPostbackValue
import metadata.sharedGroupPostbackValue
import result.ApiResult
import resource.Resource

/**
 * With no select data, the response replaces the current search. Otherwise the result goes out
 * only through mutableRefinementDone.
 */
internal suspend fun MerlinRefinementSelectViewModel.`access$updateRefinement`(
    useCustomLoader: Boolean,
    dataAction: TQDataActionViewData?,
    data: HashMap<String, HashMap<String, Any>>,
    refinementSelectDoneViewData: RefinementSelectDoneViewData?
) {
    // Only the custom loader is switched on here, but every branch below switches loading off.
    if (useCustomLoader) setLoadingSuspend(true)

    // the action's postback url first, then the select data's, then the current one
    val postbackUrl = dataAction?.postBackUrl?.takeIf { it.isNotBlank() } ?: refinementSelectDoneViewData?.postBackUrl?.takeIf { it.isNotBlank() } ?: postBackUrl

    when (val result = refinementNavigationUseCase.postRefinementSelectData(
        postbackUrl,
        groupSummary ?: "",
        selectedFilterText ?: "",
        // refinement should use select data when available, but if select data doesn't exist,
        // the filter params passed in are used
        filterParams = refinementSelectDoneViewData?.filterParams ?: data
    )) {
        is ApiResult.Error -> {
            val err = mapErrorToViewData(
                GlobalHolder.getInstanceOrNull(), result.message)
            // The error is marked recoverable, not handled, unlike fetchRefinementSelect.
            err.isRecoverable = true
            tracker.track(TrackingViewData(errorEvent = AnalyticsEvent.Error.from(err)))
            mutableBuySearch.emit(Resource.error(err.message, err))
            setLoadingSuspend(false)
        }

        is ApiResult.Success<*> -> {
            val search = buySearchMapper.createViewData(result.data as BaseMerlinSearchData?)
            trackScreenMetadata(search?.metadata)
            if (refinementSelectDoneViewData == null) {
                // This stores the action's own postback url, which may be null, not the resolved
                // fallback used for the post.
                setPostBackUrl(dataAction?.postBackUrl)
                mutableBuySearch.emit(Resource.success(search))
                callProcessSuccessBuySearch(search)
                mutableSearchText.emit(String.emptyString())
                setLoadingSuspend(false)
                return
            }

            // filterParams below is the view model's own value, not the params just posted.
            // Navigating back keeps the current text and summary. Otherwise response metadata wins
            // where present.
            when (refinementSelectDoneViewData.shouldNavigateBack) {
                true -> {
                    mutableRefinementDone.emit(
                        Resource.success(
                            RefinementSelectDoneViewData(
                                filterParams,
                                null,
                                selectedFilterText,
                                groupSummary
                            )
                        )
                    )
                }

                false -> {
                    val newSelectedFilterText =
                        search?.metadata?.sharedGroupPostbackValue ?: selectedFilterText
                    val newGroupSummary =
                        search?.metadata?.groupPostbackValue ?: groupSummary
                    mutableRefinementDone.emit(
                        Resource.success(
                            RefinementSelectDoneViewData(
                                filterParams,
                                null,
                                newSelectedFilterText,
                                newGroupSummary
                            )
                        )
                    )
                }

                // A null flag emits nothing, but loading is still cleared below.
                null -> Unit
            }
            setLoadingSuspend(false)
        }
    }
}

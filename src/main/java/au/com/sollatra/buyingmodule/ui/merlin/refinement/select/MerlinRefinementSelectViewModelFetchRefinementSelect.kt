package au.com.sollatra.buyingmodule.ui.merlin.refinement.select

import analytics.AnalyticsEvent
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import com.sollatra.torq_android_shared.utils.emptyString
import app.extensions.mapErrorToViewData
import result.ApiResult
import resource.Resource

internal suspend fun MerlinRefinementSelectViewModel.`access$fetchRefinementSelect`(
    emitLoadingState: Boolean,
    data: RefinementSelectDoneViewData
) {
    // Loading is emitted only when the caller asks for it, so a refresh can run without resetting
    // the list to a loading state.
    if (emitLoadingState) {
        mutableBuySearch.emit(Resource.loading())
    }

    when (val result = refinementNavigationUseCase.postRefinementSelectData(
        data.action?.data?.postBackUrl,
        data.searchText.orEmpty(),
        data.groupSummary.orEmpty(),
        filterParams = data.filterParams
    )) {
        is ApiResult.Error -> {
            val err = mapErrorToViewData(
                GlobalHolder.getInstanceOrNull(), result.message)
            // The error is marked handled before it is tracked and emitted, so both see the flag.
            // updateRefinement marks errors recoverable instead.
            err.isHandled = true
            tracker.track(TrackingViewData(errorEvent = AnalyticsEvent.Error.from(err)))
            mutableBuySearch.emit(Resource.error(err.message, err))
            setLoadingSuspend(false)
        }

        is ApiResult.Success<*> -> {
            val search =
                buySearchMapper.createViewData(result.data as BaseMerlinSearchData?)
            callProcessSuccessBuySearch(search, data.action?.data?.postBackUrl)
            // Search text is cleared only on success. A failed post keeps what the user typed.
            mutableSearchText.emit(String.emptyString())
            trackScreenMetadata(search?.metadata)
            processScreenMetadata(search?.metadata)
            // Success is emitted after the metadata has been tracked and processed. Loading is
            // cleared last on both paths.
            mutableBuySearch.emit(
                Resource.success(
                    search
                )
            )
            setLoadingSuspend(false)
        }
    }
}

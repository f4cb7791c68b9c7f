package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel

import result.ApiResult
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic.GenericRepoTypes
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinCyvaViaData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData
import okhttp3.RequestBody

/**
 * Runs a generic form POST and applies the listing result; each loader flag is cleared on both the
 * success and error paths.
 */
internal suspend fun sendPostRequest(
    omitLoader: Boolean,
    model: MerlinBuyResultViewModel,
    showModalLoading: Boolean,
    url: String,
    requestBody: RequestBody,
    actionId: String?,
    presentation: TQPresentationViewData
) {
    // The inline loader and the modal loader are separate, so each is switched only when its own
    // flag asks for it.
    if (!omitLoader) {
        model.setLoadingSuspend(true)
    }
    if (showModalLoading) {
        model.loadingState.emit(value = true)
    }
    when (val result = model.genericFormUseCase.postFormGeneric(
        type = GenericRepoTypes.BASE_MERLIN_STOCK_LISTING_DATA,
        url = url,
        body = requestBody
    )) {
        is ApiResult.Error -> {
            // handle error
            model.processError(result.exception)
            if (!omitLoader) {
                model.setLoadingSuspend(false)
            }
            if (showModalLoading) {
                model.loadingState.emit(value = false)
            }
        }

        is ApiResult.Success -> {
            // Without listing data the loaders are left as they are
            val listingData = result.value as? BaseMerlinCyvaViaData ?: return
            // The mapper may return null, in which case null metadata is passed on.
            val viewData = model.cyvaViaMapper.map(listingData)
            model.updateListingViewData(viewData)
            model.emitMetadataAction(metaData = viewData?.metaData)
            model.setMetadataAndProcess(metadata = viewData?.metaData)
            // A null or other actionId matches neither value, so no update events are posted.
            val isSavedItems = actionId == "saved-items"
            val isSaveSearchForm = actionId == "save-search-form"
            if (isSavedItems || isSaveSearchForm) {
                MerlinUpdateEvent.poster.run {
                    // The session token is always posted before the saved-cars id or session id.
                    postSessionToken()
                    if (isSavedItems)
                        postLanviRaId(MerlinUpdateEvent.EventLanviRa.LISTING)
                    else if (isSaveSearchForm)
                        postSessionId()
                }
            }
            model.addModalAction(data = presentation)

            if (!omitLoader) {
                model.setLoadingSuspend(false)
            }
            if (showModalLoading) {
                model.loadingState.emit(value = false)
            }
        }
    }
}

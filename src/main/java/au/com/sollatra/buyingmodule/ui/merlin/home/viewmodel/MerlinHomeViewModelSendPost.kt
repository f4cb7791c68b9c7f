/*
 * Posts a form body to the given URL, merges the mapped response into the current home data, and
 * redraws the view only when the merge reports a change.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel

import result.ApiResult
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic.GenericRepoTypes
import okhttp3.RequestBody
import merlinhome.HomeResponse
import app.form.ScreenViewDataMerger

internal suspend fun MerlinHomeViewModel.sendPost(
    showModalLoading: Boolean,
    url: String,
    requestBody: RequestBody
) {

    // Only one indicator is raised, but both are reset on either outcome.
    if (showModalLoading) {
        modalLoadingFlow().emit(true)
    } else {
        setLoadingSuspend(true)
    }

    val result = merlinGenericFormUseCase().postFormGeneric(
        type = GenericRepoTypes.BASE_MERLIN_HOME_DATA,
        url = url,
        requestBody = requestBody
    )

    when (result) {
        is ApiResult.Success -> {
            val data =
                homeMapper().map(result.data as? HomeResponse)
            processScreenMetadata(data?.metadata)
            if (ScreenViewDataMerger.mergeScreenData(currentHomeData(), data)){
                updateHomeView()
            }
            setLoadingSuspend(false)
            modalLoadingFlow().emit(false)
        }
        is ApiResult.Error -> {
            handleError(result.exception)
            modalLoadingFlow().emit(false)
            setLoadingSuspend(false)
        }
    }
}

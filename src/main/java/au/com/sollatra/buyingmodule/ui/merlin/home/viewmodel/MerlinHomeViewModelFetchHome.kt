/*
 * Fetches home data, maps and stores it, updates the navigation bar, header and metadata, then
 * emits success; API errors go to handleError.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel

import result.ApiResult
import resource.Resource as Resource3

internal suspend fun MerlinHomeViewModel.fetchHome(
    willShowLoader: Boolean,
    isRefreshing: Boolean
) {
    // When both flags are true, only the loading resource is emitted and the refresh state is left
    // alone.
    if (willShowLoader) {
        resourceFlow().emit(Resource3.ResourceFactory.loading())
    } else if (isRefreshing) {
        refreshingState().emit(true)
    }

    val result = getMerlinHomeUseCase().getHomeData()

    when (result) {
        is ApiResult.Success -> {
            setHomeViewData(homeMapper().map(result.data))

            currentHomeData()?.let { data ->
                data.navigationBar?.let { navigationModel ->
                    setNavigationBar(navigationModel)
                    navigationBarState().value = navigationBarValue
                }
            }

            emitMetadataAction(currentHomeData()?.metadata)
        }

        is ApiResult.Error -> {
            if (!willShowLoader) refreshingState().value = false
            handleError(result.exception)
            return
        }
    }

    trackScreenMetadata(currentHomeData()?.metadata)

    // Cleared whenever no loader was shown, even if isRefreshing was false.
    if (!willShowLoader) refreshingState().value = false

    val data = currentHomeData()
    // The stored data can still be null after a successful call, and that case is reported through
    // handleError with a plain exception.
    if (data == null) {
        handleError(Exception())
        return
    }

    updateHeader(data.header)
    processScreenMetadata(data.metadata)
    resourceFlow().emit(Resource3.ResourceFactory.success(data))
}

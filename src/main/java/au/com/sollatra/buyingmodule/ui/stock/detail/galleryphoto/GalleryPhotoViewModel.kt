/*
 * Fetches a media gallery and an imperfection-photos prompt, publishing each through its own
 * LiveData as loading, then success or error. loadMediaGallery is the public entry for the
 * gallery: it fills in null inputs, and getMediaGallery builds the request and runs the use case
 * in viewModelScope. Prompt loading follows the same pattern and sends the listing version fixed
 * at construction.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import result.ApiResult
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.featuretoggle.BuyingFeatureToggle
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt.PromptData
import au.com.sollatra.retailbasemodule.api.domain.interactor.mediagallery.usecase.GetMediaGalleryCoroutineUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetPromptUseCase
import resources.StringResources
import common.sessionProvider
import app.extensions.mapErrorToViewData
import gallerymapper.GalleryPhotoMapper
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGalleryData as GalleryPhotoViewData
import kotlinx.coroutines.launch
import mediarequest.MediaGalleryRequest
import mediagallery.MediaGalleryResponse
import mapping.PromptDataViewMapper
import resource.Resource

internal class GalleryPhotoViewModel(
    private val getMediaGalleryCoroutineUseCase: GetMediaGalleryCoroutineUseCase,
    private val galleryPhotoMapper: GalleryPhotoMapper,
    private val getPromptUseCase: GetPromptUseCase,
    private val promptDataViewMapper: PromptDataViewMapper,
) : BaseViewModel() {

    companion object

    /**
     * Both streams are updated with postValue, so observers receive values on the main thread; a
     * loading value quickly followed by a result may reach them only as the result.
     */
    val mediaGalleryLiveData = MutableLiveData<Resource<GalleryPhotoViewData?>>()
    val promptLiveData = MutableLiveData<Resource<PromptViewData?>>()

    /**
     * Evaluated once per instance: "v2" only when the LATAM listing v2 toggle is enabled for the
     * session's build environment, otherwise "v1"; with no GlobalHolder a null environment goes to
     * the toggle check.
     */
    var listingVersion = if (FeatureToggleManager.isEnabledFor(
            BuyingFeatureToggle.NEW_VERSION_LISTING_V2_LATAM,
            GlobalHolder.instanceOrNull?.sessionProvider?.buildEnvironment,
        )
    ) {
        "v2"
    } else {
        "v1"
    }
        private set

    private fun getMediaGallery(webUrl: String, silo: String, vertical: String?) {

        // Loading is posted before the coroutine starts, so observers can show progress at once.
        mediaGalleryLiveData.postValue(Resource.loading())
        val verticalMediaGallery = vertical ?: ""

        // webUrl keeps only the text before the first "cars", e.g. "abc/cars/42" splits into
        // ["abc/", "/42"] and sends "abc/"; a URL without "cars" is sent whole. configUrl becomes
        // empty when there is no session provider.
        val request = MediaGalleryRequest(
            vertical = verticalMediaGallery,
            silo = silo,
            webUrl = webUrl.split("cars").first(),
            accessToken = AppContext.SessionAuth.token(),
            configUrl = GlobalHolder.instanceOrNull?.sessionProvider?.configURL.orEmpty(),
        )
        viewModelScope.launch {
            // Get MediaGallery Value
            when (val result = getMediaGalleryCoroutineUseCase.getMediaGallery(request)) {
                is ApiResult.Success<*> -> {
                    val galleryList =
                        galleryPhotoMapper.executeMapping(result.data as MediaGalleryResponse)
                    mediaGalleryLiveData.postValue(Resource.success(galleryList))
                }
                // Errors are posted so the gallery can show them
                is ApiResult.Error -> {
                    // The error carries the raw exception message plus view data mapped from the
                    // exception, with the generic error string passed to the mapping.
                    mediaGalleryLiveData.postValue(
                        Resource.error(
                            result.exception.message,
                            GlobalHolder.instanceOrNull.mapErrorToViewData(
                                result.exception,
                                GlobalHolder.instanceOrNull?.getString(StringResources.genericError),
                            ),
                        ),
                    )
                }
            }
        }
    }

    /**
     * contextService chooses the prompt; a null appBuild is sent as an empty string alongside
     * listingVersion.
     */
    fun getPromptDialogImperfectionPhotos(contextService: String) {
        promptLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            when (val result =
                getPromptUseCase.getPromptSavedItem(appBuild ?: "", listingVersion, contextService)) {
                is ApiResult.Success<*> -> promptLiveData.postValue(
                    Resource.success(promptDataViewMapper.executeMapping(result.data as PromptData)),
                )
                is ApiResult.Error -> promptLiveData.postValue(
                    Resource.error(
                        result.exception.message,
                        GlobalHolder.instanceOrNull.mapErrorToViewData(
                            result.exception,
                            GlobalHolder.instanceOrNull?.getString(StringResources.genericError),
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Null webUrl and silo become empty strings here, while a null vertical is passed on and
     * becomes "" inside getMediaGallery.
     */
    fun loadMediaGallery(webUrl: String?, silo: String?, vertical: String?) {
        getMediaGallery(webUrl ?: "", silo ?: "", vertical)
    }
}

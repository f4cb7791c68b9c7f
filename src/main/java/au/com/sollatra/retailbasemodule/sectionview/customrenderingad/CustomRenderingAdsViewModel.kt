package au.com.sollatra.retailbasemodule.sectionview.customrenderingad

import ads.AdsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.toResource
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.customRenderingAds.CustomRenderingAdsBaseRepositoryImpl
import kotlinx.coroutines.launch
import okhttp3.Response
import resource.Resource

/**
 * Records the third-party impressions of a screen's custom-rendered (native) ads: when an ad
 * shows, its impression URL is requested through [AdsRepository], and the outcome is posted to
 * [trackingLiveData] (the screens log it).
 */
class CustomRenderingAdsViewModel(
    private val adsRepository: AdsRepository = CustomRenderingAdsBaseRepositoryImpl()
) : ViewModel() {

    private val trackingState = MutableLiveData<Resource<Response>>()

    val trackingLiveData: LiveData<Resource<Response>> get() = trackingState

    fun trackImpression(impressionUrl: String) {
        viewModelScope.launch {
            trackingState.value = adsRepository.record3rdPartyImpressionTracking(impressionUrl).toResource()
        }
    }
}

package au.com.sollatra.sellmodule.ui.landingPage

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sell.module.core.feature.landing.data.remote.mapper.model.SellLandingPageMapper
import app.sell.module.core.feature.landing.domain.usecase.GetSellLandingPageUseCase
import au.com.sollatra.basemodule.event.Event
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.basemodule.events.EventChannel
import au.com.sollatra.basemodule.util.resource.Resource2 as Resource
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.sellmodule.ui.entry.event.SellLandingEvent
import au.com.sollatra.sellmodule.ui.landingPage.model.LandingPageData
import au.com.sollatra.sellmodule.ui.landingPage.model.LandingPageItem
import com.google.gson.JsonParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Loads the sell landing page into the page state; the brand's screen model turns taps on its
 * items into navigation events.
 */
abstract class BaseSellLandingViewModel(
    private val getSellLandingPageUseCase: GetSellLandingPageUseCase,
    private val sellLandingPageMapper: SellLandingPageMapper
) : ViewModel() {

    abstract val pageStateLiveData: MutableLiveData<Resource<LandingPageData?>>
    abstract val eventsLiveData: MutableLiveData<Event<SellLandingEvent>>

    /** The tracking events of the tapped items, for the screen's tracker. */
    val mediaEventChannel = TrackingEventChannel()

    abstract fun handleLandingItem(landingPageItem: LandingPageItem?)

    abstract fun observeEvents(lifecycleOwner: LifecycleOwner, eventObserver: EventObserver<SellLandingEvent>)

    abstract fun observePageState(lifecycleOwner: LifecycleOwner, observer: Observer<Resource<LandingPageData?>>)

    /** Loading, then the page, EmptyState when the answer has none, or Error when it can't be had. */
    fun loadLandingPage(url: String) {
        pageStateLiveData.value = Resource.Loading
        viewModelScope.launch {
            pageStateLiveData.value = try {
                val page = withContext(Dispatchers.IO) { sellLandingPageMapper.map(getSellLandingPageUseCase(url)) }
                if (page == null) Resource.EmptyState else Resource.Success(page)
            } catch (e: IOException) {
                Resource.Error(APIErrorViewData(message = e.message))
            } catch (e: JsonParseException) {
                Resource.Error(APIErrorViewData(message = e.message))
            }
        }
    }

    class TrackingEventChannel : EventChannel<String>() {
        /** A null event is not sent. */
        fun send(event: String?) {
            event?.let { publisher().post(it) }
        }
    }
}

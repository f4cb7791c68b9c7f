package au.com.sollatra.sellmodule.ui.adlistings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.di.getSellReceivedService
import app.events2.Event
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.section.SectionViewItem
import au.com.sollatra.basemodule.util.resource.Resource
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.ChangeAdStateAction
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.PauseAdAction
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.RemoveAdAction
import au.com.sollatra.sellmodule.event.SellEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import shared.app.base.modules.sell.seller.data.remote.listing.model.adverts.SellerAdvertListEmptyState
import shared.app.base.modules.sell.seller.data.remote.store.repository.SellRepository

/**
 * The manage ads screen's state: the seller's ads in groups from the seller API's advert list (adsLiveData), the
 * empty view's content, and the page an ad action opens (actionResult). Requests go out with the seller's token; a
 * 401 answer means the session ended (SIGN_OUT).
 */
class AdListingsViewModel(private val repository: SellRepository) : ViewModel() {

    var adsLiveData = MutableLiveData<Resource<List<SectionViewItem>>>()
        private set

    private val actionLiveData = MutableLiveData<Resource<PageData>>()
    val actionResult: LiveData<Resource<PageData>> = actionLiveData

    var emptyState: SellerAdvertListEmptyState? = null
        private set

    private val disposables = CompositeDisposable()

    private var sessionEvents: LiveData<Event<SellEvent>>? = null

    /** A paid ad (also paid off site) changes the list: it is loaded again. */
    private val sessionObserver = Observer<Event<SellEvent>> { event ->
        if (event.getContent().name == "sell_ad_paid" || event.getContent().name == "sell_ad_paid_offsite") loadAds()
    }

    private val auth: String
        get() = AppContextHolder.getContext().getSellReceivedService()?.token.orEmpty()

    fun loadAds() {
        adsLiveData.value = Resource(ResourceStatus.LOADING, adsLiveData.value?.data)
        request(repository.getListings(auth, "v1"), adsLiveData) { section ->
            emptyState = section.emptyState
            Resource.success(section.items.orEmpty())
        }
    }

    /** Opens the page of the ad just edited (its vertical and spec id) as a new listing of the seller API. */
    fun openPage(apiVersion: String?, vertical: String?, specId: String?) {
        val body = listOfNotNull(vertical?.let { "vertical" to it }, specId?.let { "specId" to it }).toMap()
        actionLiveData.value = Resource.loading()
        request(repository.createListing(auth, apiVersion, body), actionLiveData) { Resource.success(it) }
    }

    /** Requests the page an action opens at [url] with its [parameters]; without a page in the answer, [page] is opened. */
    fun startAction(url: String?, parameters: Map<String, String>?, page: PageData?) {
        if (url == null) return
        actionLiveData.value = Resource.loading()
        request(repository.submitAction(auth, url, parameters.orEmpty()), actionLiveData) { response ->
            Resource.success<PageData?>(response.page ?: page) as Resource<PageData>
        }
    }

    fun changeAdState(action: ChangeAdStateAction) {
        val url = action.url ?: return
        adsLiveData.value = Resource(ResourceStatus.LOADING, adsLiveData.value?.data)
        disposables.add(
            repository.requestAction(auth, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadAds() }, { adsLiveData.value = failure(it) })
        )
    }

    fun removeAd(action: RemoveAdAction) = changeAdState(action)

    fun pauseAd(action: PauseAdAction) = changeAdState(action)

    /** Shows the list loading (a payment being taken), or loads it again once the flow is done. */
    fun setLoading(loading: Boolean) {
        if (loading) adsLiveData.value = Resource(ResourceStatus.LOADING, adsLiveData.value?.data) else loadAds()
    }

    fun resetState() {
        actionLiveData.value = Resource(ResourceStatus.DEFAULT)
    }

    /** Drops the ads shown: the list starts on a new live data. */
    fun clearData() {
        adsLiveData = MutableLiveData()
        emptyState = null
    }

    fun observeSession(events: LiveData<Event<SellEvent>>?) {
        sessionEvents?.removeObserver(sessionObserver)
        sessionEvents = events
        events?.observeForever(sessionObserver)
    }

    override fun onCleared() {
        sessionEvents?.removeObserver(sessionObserver)
        disposables.clear()
    }

    private fun <R, T> request(single: Single<R>, target: MutableLiveData<Resource<T>>, map: (R) -> Resource<T>) {
        disposables.add(
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ target.value = map(it) }, { target.value = failure(it) })
        )
    }

    private fun <T> failure(error: Throwable): Resource<T> =
        if ((error as? HttpException)?.code() == 401) Resource(ResourceStatus.SIGN_OUT) else Resource.error(error.message)
}

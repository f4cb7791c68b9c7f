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
import app.mobile.client.features.sell.store.data.remote.action.SellAction
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListCardData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListGroupData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiContextMenuLinkData
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.ChangeAdStateAction
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.EditAdAction
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.ShowItemDetailsAction
import au.com.sollatra.sellmodule.ui.adlistings.group.AdvertGroupItem
import au.com.sollatra.sellmodule.ui.adlistings.group.AdvertItem
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.PauseAdAction
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.RemoveAdAction
import au.com.sollatra.sellmodule.event.SellEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import shared.app.base.modules.sell.seller.data.remote.store.repository.SellRepository

/**
 * The manage ads screen's state: the seller's ads in groups from the seller API's advert list (adsLiveData), the
 * empty view's content, and the page an ad action opens (actionResult). Requests go out with the seller's token; a
 * 401 answer means the session ended (SIGN_OUT). The list's section is the one the seller API sends to both sell
 * flows (SellerAdvertListSectionData); its cards' menu actions become the screen's ad actions by their kind.
 */
class AdListingsViewModel(private val repository: SellRepository) : ViewModel() {

    var adsLiveData = MutableLiveData<Resource<List<SectionViewItem>>>()
        private set

    private val actionLiveData = MutableLiveData<Resource<PageData>>()
    val actionResult: LiveData<Resource<PageData>> = actionLiveData

    var emptyState: AdListEmptyState? = null
        private set

    private val disposables = CompositeDisposable()

    private var sessionEvents: LiveData<Event<SellEvent>>? = null

    /** A paid ad (also paid off site) changes the list: it is loaded again. */
    private val sessionObserver = Observer<Event<SellEvent>> { event ->
        if (event.getContent().name == "sell_ad_paid" || event.getContent().name == "sell_ad_paid_offsite") loadAds()
    }

    /** The seller's session token, as the legacy sell sends it (the seller profile's region, see initSellApi). */
    private val auth: String
        get() = AppContextHolder.getContext().getSellReceivedService()?.region.orEmpty()

    fun loadAds() {
        adsLiveData.value = Resource(ResourceStatus.LOADING, adsLiveData.value?.data)
        request(repository.getListings(auth, "v1"), adsLiveData) { section ->
            emptyState = emptyStateOf(section)
            Resource.success(section.advertGroups.orEmpty().filterIsInstance<SellerAdvertListGroupData>().map { group ->
                AdvertGroupItem(group.heading, group.advertList.orEmpty().filterIsInstance<SellerAdvertListCardData>().map { card ->
                    val menu = (card.contextMenu as? UiContextMenuLinkData)?.itemList.orEmpty()
                    AdvertItem(card.title, card.status, menu.map { AdListButton(it.label, adActionOf(it)) })
                })
            })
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

    private fun emptyStateOf(section: SellerAdvertListSectionData): AdListEmptyState? = section.emptyAdvertList?.let {
        val create = section.createAdAction
        AdListEmptyState(it.title, it.description, create?.let { action -> AdListButton(action.title, adActionOf(action)) })
    }

    private fun adActionOf(control: BaseControlData): SellAction? = control.action?.let { adActionOf(it) }

    /** The ad action of a menu item or button, by its kind; a kind the screen has no action for stays a plain one. */
    private fun adActionOf(action: GlobalSellActionData): SellAction =
        when (action.actionType?.lowercase()) {
            "pausead", "pauseadaction" -> PauseAdAction().apply { actionType = "pause-ad-action"; url = action.apiUrl }
            "resumead", "resumeadaction" -> ChangeAdStateAction().apply { actionType = "resume-ad-action"; url = action.apiUrl }
            "restoread" -> ChangeAdStateAction().apply { actionType = "restore-ad-action"; url = action.apiUrl }
            "removead" -> RemoveAdAction().apply { actionType = "remove-ad-action"; url = action.apiUrl }
            "editad" -> EditAdAction().apply { actionType = "edit-ad-action"; url = action.apiUrl }
            "showitemdetails" -> ShowItemDetailsAction().apply { actionType = "show-item-details-action"; sectionName = action.title }
            else -> SellAction().apply { actionType = action.actionType }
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

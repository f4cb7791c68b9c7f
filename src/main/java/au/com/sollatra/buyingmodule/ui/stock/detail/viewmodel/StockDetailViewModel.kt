/*
 * Loads one stock listing's detail, reshapes its sections for the detail screen, and runs the
 * screen's side requests: reporting the ad, the saved-item prompt, the odometer, the trade-in
 * opt-in and saving or removing the listing. fetchDetailStockData calls the detail use case on the
 * IO dispatcher and maps the response. It then rearranges the section list: it moves the gallery
 * ad and media-gallery links onto the hero section, expands the tabbed list into a header plus its
 * first tab, and on tablets merges in the enquiry sections. The result is kept in detailResult and
 * posted on detailResultLiveData. visibleSections, sellerSection, dealerSectionIndex and the tab
 * getters all read that stored result together with tabIndex. Each side request posts its Resource
 * on its own LiveData.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel

import android.net.UrlQuerySanitizer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.databinding.ObservableBoolean
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.ActionEnquiryCtaVD
import au.com.sollatra.basemodule.GlobalHolder.getInstanceOrNull as instanceOrNull
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import com.sollatra.torq_android_shared.utils.orDefault
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailData
import au.com.sollatra.buyingmodule.ui.stock.detail.event.StockDetailEvent
import au.com.sollatra.buyingmodule.ui.stock.detail.model.StockDetailViewState
import au.com.sollatra.buyingmodule.ui.stock.detail.model.StockDetailTrackingData
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetSavedCarItemUseCase
import au.com.sollatra.retailbasemodule.common.viewdata.section.contactPrivateSeller.ContactSellerPrivateSectionVD
import saveditems.SaveItemRequestData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowReportAdActionDataReasons
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.request.DetailRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.UpdateOptInRequestData
import au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase.GetDetailCoroutineUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase.ReportAdNativeCoroutineUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetPromptUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.tradein.usecase.PutUpdateOptInUseCase
import au.com.sollatra.retailbasemodule.common.viewdata.action.updateTradeInOptIn.UpdateTradeInOptInActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DetailResultVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.save.SaveVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform.EnquiryFormViewData
import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.TabbedListSectionVD
import au.com.sollatra.retailbasemodule.sectionview.fullScreenMediaAd.model.FullScreenMediaAdViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.linktomediagallery.model.LinksToMediaGalleryViewData
import au.com.sollatra.R
import session.SessionProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.detail.mapping.DetailResultMapper
import app.events2.Event
import com.sollatra.torq_android_shared.utils.emptyString
import app.extensions.hasUnauthorizedMessage
import app.extensions.isNotNullOrEmpty
import app.extensions.mapErrorToViewData
import app.extensions.toResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.EventSource
import app.logging.CrashLogger.logResponse
import result.ApiResult
import mapping.PromptDataViewMapper as PromptDataMapper
import resource.ActionResource
import resource.Resource
import genericresponse.GenericResponseData
import apimodel.SavedCarItem

/**
 * Every dependency except savedCarItemUseCase comes through the constructor; that one is assigned
 * afterwards, and saving or removing does nothing until it is set.
 */
@Instrumented
class StockDetailViewModel(
    private val getDetailUseCase: GetDetailCoroutineUseCase,
    private val reportAdNativeCoroutineUseCase: ReportAdNativeCoroutineUseCase,
    private val detailResultVDMapper: DetailResultMapper,
    private val getPromptUseCase: GetPromptUseCase,
    private val promptDataViewMapper: PromptDataMapper,
    private val putUpdateOptInUseCase: PutUpdateOptInUseCase
) : BaseViewModel() {

    companion object;

    private val viewStateLiveData = MutableLiveData<StockDetailViewState>()
    /**
     * Returns a fresh default StockDetailViewState while nothing has been posted, so changes made
     * to that default persist only once they go through postViewState.
     */
    val viewState get() = viewStateLiveData.value ?: StockDetailViewState()
    /**
     * Throws a NullPointerException when read before idLiveData holds a value.
     */
    val id get() = idLiveData.value!!
    val trackingViewData: TrackingViewData?
        get() = stockDetailViewData?.trackingViewData

    /**
     * Once a tabbed list is present, this is the sections up to and including the tab header plus
     * the sections of the selected tab. For example, with tabIndex 3 it is sections 0 to 3
     * followed by the sections of the tab at headerPosition, or tab 0 when none has been posted.
     * Without a tabbed list it is the whole stored list.
     */
    val visibleSections: List<SectionViewData>?
        get() {
            if (tabIndex != 0) {
                // subList needs tabIndex + 1 to be no larger than the stored section count.
                val sections = detailResult?.sections?.subList(0, tabIndex + 1)?.toMutableList()
                // Reads the LiveData's current value; a position passed to postHeaderPosition
                // shows up here only after the main thread has dispatched it.
                getTabSections(headerPositionLiveData.value ?: 0)?.let {
                    sections?.addAll(it)
                }
                return sections
            }
            return detailResult?.sections
        }

    private val isItemMenuShown get() = viewState.itemMenuVisible == true
    var isPromptShown = false
    var isSaveEnabled = false
    /**
     * The sections after the first one following the tab header, captured by
     * arrangeTabbedSectionList; they are not removed from the main list.
     */
    var overflowSections: List<SectionViewData>? = null

    // region live data
    private val headerPositionLiveData = MutableLiveData(0)
    /**
     * Each of these carries the Resource of one request: the prompt, the opt-in error path, the
     * odometer update and the opt-in success.
     */
    val promptLiveData = MutableLiveData<Resource<PromptViewData?>>()
    val enquiryCtaLiveData = MutableLiveData<Resource<GenericResponseData>>()
    val odometerLiveData = MutableLiveData<Resource<SavedCarItem>>()
    val tradeInOptInLiveData = MutableLiveData<ActionResource<UpdateTradeInOptInActionVD>>()
    // endregion

    // region public live data
    val detailResultLiveData = EventSource<Resource<DetailResultVD>>()
    /**
     * Receives the listing's SaveVD after each detail load, and SaveVD(save) after each successful
     * save or removal.
     */
    val saveLiveData = MutableLiveData<SaveVD?>()
    val idLiveData = MutableLiveData<String>()
    val enabledLiveData: LiveData<Resource<Boolean>> = MutableLiveData<Resource<Boolean>>()
    val odometerInputLiveData = MutableLiveData<String>()
    val actionLiveData = MutableLiveData<au.com.sollatra.basemodule.event.Event<StockDetailEvent>>()
    val reportAdLiveData = MutableLiveData<Resource<GenericResponseData>>()
    val headerPosition: LiveData<Int> get() = headerPositionLiveData
    // endregion

    // region local data
    var optInEnabled: Boolean? = false
    var stockDetailViewData: StockDetailData? = null
    private var requestParams: String? = null
    private var sectionsLoaded = false
    var currentTrackingName: String? = null
    var networkId: String? = null
    var silo: String? = null
    var saveData: SaveVD? = null
    var enquiryForm: EnquiryFormViewData? = null
    var fullScreenMediaAd: FullScreenMediaAdViewData? = null
    var canShowAdBanner: Boolean = false
    var tabbedListSection: TabbedListSectionVD? = null
    var enquiryCta: ActionEnquiryCtaVD? = null
    var enquiryEnabled: Boolean = false
    var selectedPosition = 0
    /**
     * Position of the tab header in the stored sections. It is set in arrangeTabbedSectionList,
     * recomputed when the enquiry sections are merged in, and raised by one when header sections
     * are prepended. At 0, visibleSections returns the whole list.
     */
    var tabIndex = 0
    var sectionOffset = 0
    /**
     * Index of the about-the-dealer container in the stored sections, or -1 when there is none; it
     * stays null until the first successful load.
     */
    var dealerSectionIndex: Int? = null
    private var detailResult: DetailResultVD? = null
    // endregion

    private fun arrangeTabbedSectionList(sections: MutableList<SectionViewData>?): MutableList<SectionViewData>? {
        // Works on a copy. While no tabbed section is known, the incoming list is returned
        // unchanged.
        val arrangedSections = sections?.toMutableList()
        // On stock silos the tabbed section is looked up on every load. On showroom silos it is
        // looked up only once, so a later load reuses the section found first.
        if (silo.orEmpty().contains("stock") || (silo.orEmpty().contains("showroom") && tabbedListSection == null)) {
            tabbedListSection = sections?.firstOrNull { it.sectionType == "tabbedSectionList" } as? TabbedListSectionVD
        }

        // A section whose type matches but which is not a TabbedListSectionVD leaves
        // tabbedListSection null, and the list is left as it came.
        val tabbedSection = tabbedListSection ?: return sections
        // Falls back to 0 when a reused tabbed section is not in this list.
        tabIndex = sections?.indexOf(tabbedSection)?.takeIf { it >= 0 } ?: 0

        // A copy of the tabbed section marked HEADER takes the original's place in the list, so
        // the screen renders only the tab strip there.
        val headerSection = TabbedListSectionVD(
            tabbedListSection?.sectionType,
            tabbedListSection?.separatorType,
            tabbedListSection?.paddingType,
            tabbedListSection?.tabs ?: emptyList()
        ).apply {
            sectionVieDataType = SectionViewData.SectionViewDataType.HEADER
        }

        // A null list counts as one section, so overflowSections is not set.
        val listCount = arrangedSections?.size.orDefault(1)

        // Example: with 6 sections and tabIndex 2, 6 > 4, so overflowSections becomes sections 4
        // and 5.
        if (listCount > tabIndex + 2) {
            overflowSections = arrangedSections?.subList(tabIndex + 2, arrangedSections.size)?.toList()
        }

        arrangedSections?.removeAt(tabIndex)
        arrangedSections?.add(tabIndex, headerSection)
        // The first tab's sections are inserted right after the header. get(0) needs at least one
        // tab.
        tabbedListSection?.tabs?.get(0)?.sections?.let { arrangedSections?.addAll(tabIndex + 1, it) }
        return arrangedSections
    }

    private fun mergeEnquiryIntoSections(sections: MutableList<SectionViewData>?, sections2: List<SectionViewData>?): MutableList<SectionViewData>? {
        // The enquiry sections are added only when at least one of them is an enquiryForm or
        // enquiryCta. In that case the whole enquiry list is wrapped in one new "enquiryForm"
        // section at position 2, which needs at least two sections already in the list.
        val mergedSections = sections?.toMutableList()
        if (sections2 != null && sections2.isNotNullOrEmpty()) {
            val enquiryForm: SectionViewData? = sections2.firstOrNull { it.sectionType == "enquiryForm" || it.sectionType == "enquiryCta" }
            if (enquiryForm != null) {
                val enquirySection = SectionViewData("enquiryForm").apply {
                    sectionList = sections2
                }
                mergedSections?.add(2, enquirySection)
            }
        }

        // Recomputed because the insertion at 2 can shift the tab header. indexOfFirst gives -1
        // when no section matches; orDefault covers only a null list.
        tabIndex = mergedSections?.indexOfFirst { it.sectionType == "tabbedSectionList" }.orDefault(0)
        return mergedSections
    }
    /**
     * Without an argument, this posts the menu flag the current view state already holds.
     */
    fun setItemMenuVisible(canShowItemMenu: Boolean = isItemMenuShown) {
        canShowItemMenuLiveData.postValue(canShowItemMenu)
        updateViewStateMenu(canShowItemMenu)
    }

    private fun updateViewStateMenu(canShowItemMenu: Boolean) {
        // Mutates the current view state object, or a fresh default, and posts it.
        val viewState = viewState.apply {
            itemMenuVisible = canShowItemMenu
        }

        postViewState(viewState)
    }

    private fun postViewState(viewState: StockDetailViewState) {
        viewStateLiveData.postValue(viewState)
    }

    /**
     * True when the last loaded detail carries any enquiry sections; false before the first load.
     */
    fun hasSections() = !detailResult?.enquirySections.isNullOrEmpty()

    // region Data fetch
    fun fetchDetailStockData(networkId: String, silo: String = "stock", showLoading: Boolean = true) {
        // Stored so that reportAdNative and the refresh after a save reuse this listing and silo.
        this.networkId = networkId
        this.silo = silo

        // appBuild and appVersion must be set, or this throws. The silo is sent in lower case.
        val data = DetailRequestData(
            requestParams ?: String.emptyString(),
            appBuild!!,
            appVersion!!,
            silo.lowercase(),
            networkId
        )

        val params = mutableMapOf<String, String>()

        LogInstrumentation.i("details", "Details: $requestParams")
        // The request's query is also split into a parameter map. When a name repeats, the last
        // value wins.
        UrlQuerySanitizer(data.query).parameterList?.forEach { params[it.mParameter] = it.mValue }

        if (showLoading) {
            detailResultLiveData.postValue(Resource.loading())
            loading.set(true)
        }
        // Any earlier error flag is always cleared, even for a silent refresh with showLoading
        // false.
        error.set(false)

        viewModelScope.launch(Dispatchers.IO) {
            val result = getDetailUseCase.getDetailData(data, params)
            if (result is ApiResult.Success) {
                val vd = detailResultVDMapper.executeMapping(result.data)
                loading.set(false)
                empty.set(vd?.sections.isNullOrEmpty())

                // The full-screen gallery ad comes from the first hero section only.
                this@StockDetailViewModel.fullScreenMediaAd = vd?.sections?.filterIsInstance<HeroSectionViewData>()?.firstOrNull()?.fullScreenMediaAd

                fullScreenMediaAd?.adSection?.apply {
                    // Ad size is 494 by 494 on tablets and 280 by 445 otherwise.
                    width = if (isTablet(instanceOrNull())) {
                        494
                    } else {
                        280
                    }
                    height = if (isTablet(instanceOrNull())) {
                        494
                    } else {
                        445
                    }
                    // Ad unit paths are filled in only when the response gives none. They are
                    // chosen by the session tenant's name, lowercased on both sides. Any other
                    // tenant gets a single String.emptyString() entry.
                    if (urls.isNullOrEmpty()) {
                        urls = listOf((when (AppContext.SessionAuth.tenant().name.lowercase()) {
                            "SOLLATRA".lowercase() -> {
                                "/AD_NETWORK_ID/brand-one.android/used/details/gallery"
                            }
                            "CARAVANCAMPINGSALES".lowercase() -> {
                                "/AD_NETWORK_ID/brand-two.android/used/details/gallery"
                            }
                            "BIKESALES".lowercase() -> {
                                "/AD_NETWORK_ID/brand-three.android/used/details/gallery"
                            }
                            "BOATSALES".lowercase() -> {
                                "/AD_NETWORK_ID/brand-four.android/used/details/gallery"
                            }
                            "TRUCKSALES".lowercase() -> {
                                "/AD_NETWORK_ID/brand-five.android/used/details/gallery"
                            }
                            else -> {
                                String.emptyString()
                            }
                        }))
                    }
                }

                // The ad is inserted into the hero's items only when there are more than five. For
                // example, with 8 items and no index given, it goes in at position 5 and becomes
                // the sixth item. The items list must really be an ArrayList, or the cast throws.
                vd?.sections?.filterIsInstance<HeroSectionViewData>()?.firstOrNull()?.also { heroSectionViewData ->
                    if (heroSectionViewData.items?.size.orDefault(0) > 5) {
                        fullScreenMediaAd?.adSection?.let { (heroSectionViewData.items as ArrayList<SectionViewData>).add(fullScreenMediaAd?.index.orDefault(5), it) }
                    }
                }

                // Gallery ad sections are dropped from the main list, since the ad now lives
                // inside the hero.
                vd?.sections?.removeIf { it.sectionType == "mediaGalleryAd" }

                // The links section is read before it is removed below, and is then attached to
                // the hero.
                val linksToMediaGallery = vd?.sections?.firstOrNull { it is LinksToMediaGalleryViewData } as LinksToMediaGalleryViewData?

                val heroSectionViewData = vd?.sections?.firstOrNull { it is HeroSectionViewData } as HeroSectionViewData?

                heroSectionViewData?.linksToMediaGalleryViewData = linksToMediaGallery

                vd?.sections?.removeIf { it is LinksToMediaGalleryViewData }

                vd?.apply {
                    // The order matters: tabs are arranged first, then the enquiry merge
                    // recomputes tabIndex, and then the header prepend raises it.
                    sections = arrangeTabbedSectionList(sections)

                    if (isTablet(instanceOrNull())) {
                        sections = mergeEnquiryIntoSections(sections, enquirySections)
                    }

                    // Header sections go on top and shift the tab position by one
                    vd.headerSections?.filterNotNull()?.let {
                        // This runs whenever headerSections is non-null, even when it holds only
                        // nulls; tabIndex still goes up by one in that case.
                        sections?.addAll(0, it)
                        sectionsLoaded = true
                        tabIndex++
                    }

                    logResponse("StockDetailViewModel", vd)

                    // Save availability follows saveVD, which saveLiveData also carries.
                    isSaveEnabled = vd.saveVD != null
                    saveLiveData.postValue(saveVD)

                    // The tracker gets the new tracking data before the view is tracked.
                    stockDetailViewData = StockDetailData(vd)

                    tracker.updateTrackingData(stockDetailViewData?.trackingViewData)
                    tracker.trackView(stockDetailViewData?.trackingViewData)
                    // Stored only after all rearranging, so visibleSections and sellerSection
                    // always see the final list.
                    detailResult = vd

                    dealerSectionIndex = detailResult?.sections?.indexOfFirst { section ->
                        section is SectionContainerViewData && section.key == "selectAboutTheDealerFromLocation"
                    }

                    // Posts the mapped result itself, with its rearranged sections.
                    detailResultLiveData.postValue(Resource.success(this))
                }
            } else if (result is ApiResult.Error) {
                loading.set(false)
                error.set(true)
                if (result.exception.hasUnauthorizedMessage()) {
                    detailResultLiveData.postValue(Resource.unauthorized())
                } else {
                    // The error is mapped to view data with an empty fallback message.
                    val data = instanceOrNull().mapErrorToViewData(result.exception, String.emptyString())
                    detailResultLiveData.postValue(Resource.error(message = data?.message, viewData = data))
                }
            }
        }

        // Runs on the calling thread straight away, so the item menu is hidden before the request
        // completes.
        setItemMenuVisible(false)
    }

    /**
     * Reuses silo and networkId from the last fetchDetailStockData call; each of them, and
     * appBuild and appVersion, must be non-null or this throws.
     */
    fun reportAdNative(reportAdActionDataReasons: ShowReportAdActionDataReasons) {
        viewModelScope.launch {
            reportAdLiveData.postValue(reportAdNativeCoroutineUseCase.reportAdNativeC(
                DetailRequestData(
                    query = String.emptyString(),
                    build = appBuild!!,
                    version = appVersion!!,
                    type = silo!!,
                    networkId = networkId!!
                ), mutableMapOf<String, String>().apply {
                    // A missing reason is sent as an empty value.
                    put("reason", reportAdActionDataReasons.reason.orEmpty())
                }
            ).toResource())

        }
    }

    /**
     * The last "enquiryForm" section wins. If that section is not an EnquiryFormViewData,
     * enquiryForm becomes null. With no matching section, the field keeps its value.
     */
    fun updateEnquiryForm(sections2: List<SectionViewData>?) {
        sections2?.forEach {
            if (it.sectionType?.equals("enquiryForm").isNotNullOrFalse()) {
                enquiryForm = it as? EnquiryFormViewData
            }
        }
    }
    // endregion

    fun getTabSections(positionHeader: Int): List<SectionViewData>? = tabbedListSection?.tabs?.get(positionHeader)?.sections

    fun getPromptDialog(contextService: String) {
        // Loading is posted before launching, so observers see it at once.
        promptLiveData.postValue(Resource.loading())

        viewModelScope.launch {
            // Unlike the detail request, a missing build or version is sent as empty here rather
            // than throwing.
            val result = getPromptUseCase.getPromptSavedItem(
                appBuild.orEmpty(),
                appVersion.orEmpty(),
                contextService
            )
            if (result is ApiResult.Success) {
                promptLiveData.postValue(Resource.success(promptDataViewMapper.executeMapping(result.data)))
            } else if (result is ApiResult.Error) {
                if (result.exception.hasUnauthorizedMessage()) {
                    promptLiveData.postValue(Resource.unauthorized())
                } else {
                    // The fallback message for the mapped error is the app's prompt_error string.
                    promptLiveData.postValue(
                        Resource.error(
                            message = result.exception.message,
                            viewData = instanceOrNull().mapErrorToViewData(
                                result.exception,
                                instanceOrNull()?.getString(R.string.prompt_error)
                            )
                        )
                    )
                }
            }
        }
    }

    fun updateOdometer(id: String, odometer: String) {
        viewModelScope.launch {
            // With no app instance the result is null, matches neither branch, and nothing is
            // posted.
            val result = instanceOrNull()?.let { SessionProvider.getSession(it) }?.updateOdometer(id, odometer)
            if (result is ApiResult.Success) {
                odometerLiveData.postValue(Resource.success(result.data))
            } else if (result is ApiResult.Error) {
                if (result.exception.hasUnauthorizedMessage()) {
                    odometerLiveData.postValue(Resource.unauthorized())
                } else {
                    odometerLiveData.postValue(
                        Resource.error(
                            message = result.exception.message,
                            viewData = instanceOrNull().mapErrorToViewData(result.exception)
                        )
                    )
                }
            }
        }
    }

    fun putUpdateOptIn(actionVD: UpdateTradeInOptInActionVD) {
        // Nothing is sent, and nothing is posted, without a vehicle id and a selected value.
        actionVD.vehicleId ?: return
        actionVD.selectedRadioButtonViewData?.value ?: return
        val data = UpdateOptInRequestData(
            actionVD.vehicleId,
            actionVD.selectedRadioButtonViewData?.value.toBoolean()
        )

        viewModelScope.launch {
            val result = putUpdateOptInUseCase.putUpdateOptIn(
                appBuild!!,
                appVersion!!,
                data
            )
            // Failures are posted on enquiryCtaLiveData, while tradeInOptInLiveData only receives
            // successes.
            if (result is ApiResult.Error) {
                if (result.exception.hasUnauthorizedMessage()) {
                    enquiryCtaLiveData.postValue(Resource.unauthorized())
                } else {
                    enquiryCtaLiveData.postValue(
                        Resource.error(
                            message = result.exception.message,
                            viewData = instanceOrNull().mapErrorToViewData(result.exception)
                        )
                    )
                }
            } else if (result is ApiResult.Success) {
                // After the server accepts the change, only the chosen radio button is marked
                // selected, compared by equality.
                if (actionVD.radioButtonsGroupViewData != null && actionVD.selectedRadioButtonViewData != null) {
                    actionVD.radioButtonsGroupViewData?.radioButtons?.forEach { radioButton ->
                        radioButton?.isSelected = radioButton == actionVD.selectedRadioButtonViewData
                    }
                }
                tradeInOptInLiveData.postValue(ActionResource.success(actionVD))
            }
        }
    }
    fun postActionViewData(actionViewData: ActionViewData) {
        // Wrapped in a one-shot Event so the screen handles each click once.
        actionLiveData.postValue(au.com.sollatra.basemodule.event.Event(StockDetailEvent.ActionClicked(actionViewData)))
    }

    fun resetDetailState() {
        // Resets the detail stream to idle, so an earlier success or error is not handled again.
        detailResultLiveData.postValue(Resource.idle())
    }

    fun handleNetworkChange(networkId: String, fromEnquiry: Boolean = false) {

    }

    fun setRequestParams(requestParams: String?) {
        // Used as the query of the next fetchDetailStockData.
        this.requestParams = requestParams
    }

    /**
     * Acts only when the last detail value is a Success carrying a shareVD; otherwise nothing is
     * posted.
     */
    fun shareDetail() {
        (detailResultLiveData.value as? Resource.Success<DetailResultVD>)?.data?.shareVD?.let(this::postActionViewData)
    }
    fun postHeaderPosition(positionHeaderInList: Int) {
        // Feeds visibleSections, which picks the selected tab's sections from this position.
        headerPositionLiveData.postValue(positionHeaderInList)
    }

    // region what the detail screen (StockDetailFragment) asks of its view model

    private val selectedTabLiveData = MutableLiveData<Int>()
    /**
     * Empty until updateShareVisible is first called.
     */
    private val shareVisibleLiveData = MutableLiveData<Boolean>()

    /** A save tapped while signed out, kept until sign-in comes back. */
    var isPendingSave = false

    /**
     * The flag is held for the screen only; nothing in this class reads it.
     */
    var hasEnquiryButtons = false

    /** The listing's network id as the screen observes it. */
    val networkIdLiveData: MutableLiveData<String>
        get() = idLiveData

    /**
     * The id of the last fetched listing, not the value of networkIdLiveData.
     */
    val stockNetworkId: String?
        get() = networkId

    /** The gallery image the screen was opened on. */
    var imagePosition: Int
        get() = selectedPosition
        set(value) {
            // Shares its storage with selectedPosition, so each property sees the other's writes.
            selectedPosition = value
        }

    /** The search the listing was opened from. */
    var searchQuery: String? = null

    /** The query of the detail request (the screen's "detailsUrlParams" argument). */
    var detailsUrlParams: String?
        get() = requestParams
        set(value) = setRequestParams(value)

    /** The header sections of the detail the screen binds. */
    var headerSections: List<SectionViewData>? = null

    /**
     * Receives each position passed to onTabSelected, after the header position has been posted.
     */
    val selectedTab: LiveData<Int>
        get() = selectedTabLiveData

    val shareVisible: LiveData<Boolean>
        get() = shareVisibleLiveData

    val actionEvents: LiveData<au.com.sollatra.basemodule.event.Event<StockDetailEvent>>
        get() = actionLiveData

    val reportAdResult: LiveData<Resource<GenericResponseData>>
        get() = reportAdLiveData

    /**
     * Always shows the loader, since the default showLoading is used.
     */
    fun loadStockDetail(networkId: String, silo: String = "stock") = fetchDetailStockData(networkId, silo)

    fun onActionSelected(action: ActionViewData) = postActionViewData(action)

    fun onTabSelected(position: Int) {
        postHeaderPosition(position)
        selectedTabLiveData.postValue(position)
    }

    fun shareStock() = shareDetail()

    /** Shows or hides the share action; without an argument the last value is posted again. */
    fun updateShareVisible(visible: Boolean = shareVisibleLiveData.value ?: false) {
        // Asynchronous: the new value reaches observers, and later default calls, once the main
        // thread dispatches it.
        shareVisibleLiveData.postValue(visible)
    }

    fun trackAction(action: ActionViewData?) {
        tracker.track(action?.trackingViewData)
    }

    /** The detail's load state as the screen's binding shows it: the loader, the error view, nothing to show. */
    val loading = ObservableBoolean(false)
    /**
     * Set from the IO coroutine in fetchDetailStockData; error is cleared at the start of each
     * fetch.
     */
    val error = ObservableBoolean(false)
    val empty = ObservableBoolean(false)

    /** The trackings sent on a save and with the call-back sheet (see [StockDetailTrackingData]). */
    var trackingData: StockDetailTrackingData? = null

    /** The private seller's contact section among the detail's sections (its name heads the tablet's sticky header). */
    val sellerSection: ContactSellerPrivateSectionVD?
        get() = detailResult?.sections?.filterIsInstance<ContactSellerPrivateSectionVD>()?.firstOrNull()

    /** The member's saved items, where the listing is saved or removed; given by whoever builds this view model. */
    var savedCarItemUseCase: GetSavedCarItemUseCase? = null

    /**
     * Receives only Success(true) or an apiError; loading is never posted here.
     */
    private val saveResultLiveData = MutableLiveData<Resource<Boolean>>()

    /** The answer of the last save or removal: Success(true) once the saved state changed, else the error. */
    val saveResult: LiveData<Resource<Boolean>>
        get() = saveResultLiveData

    /** Saves the listing to the member's saved items; with [isRefresh] the detail is fetched again afterwards. */
    fun saveCar(networkId: String, isRefresh: Boolean = false) = updateSaved(networkId, true, isRefresh)

    /**
     * Removal never refreshes the detail.
     */
    fun deleteSavedCar(networkId: String) = updateSaved(networkId, false, false)

    /**
     * The tenant is read when the call is made, not when the coroutine runs.
     */
    private fun updateSaved(networkId: String, save: Boolean, isRefresh: Boolean) {
        val useCase = savedCarItemUseCase ?: return
        val tenant = AppContext.SessionAuth.getTenantForAppType().tenant
        viewModelScope.launch {
            val result = if (save) {
                useCase.saveASavedItem(tenant, SAVED_ITEMS_API_VERSION, SaveItemRequestData(networkId))
            } else {
                useCase.deleteASavedItem(tenant, SAVED_ITEMS_API_VERSION, networkId)
            }
            when (result) {
                is ApiResult.Success -> {
                    // The saved state is replaced by a SaveVD built from the direction of this
                    // call.
                    saveData = SaveVD(save)
                    saveLiveData.postValue(saveData)
                    saveResultLiveData.postValue(Resource.success(true))
                    // Refetches silently, without the loader, with this networkId, which also
                    // replaces the stored one. The silo is "stock" if nothing was fetched before.
                    if (isRefresh) fetchDetailStockData(networkId, silo ?: "stock", false)
                }
                is ApiResult.Error -> saveResultLiveData.postValue(
                    Resource.apiError(result.exception.message, instanceOrNull().mapErrorToViewData(result.exception))
                )
                else -> Unit
            }
        }
    }

    // endregion
}

/** The saved-items endpoints' version, as the enquiry calls send theirs. */
private const val SAVED_ITEMS_API_VERSION = "v1"

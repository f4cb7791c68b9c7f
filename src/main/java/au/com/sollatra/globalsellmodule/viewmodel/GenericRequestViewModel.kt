/*
 * Runs generic GET and POST requests for server-driven selling pages and turns each response into
 * state the UI observes through StateFlows. A call to requestWithMethod, getRequest, postRequest
 * or getArrayRequest launches on viewModelScope with the IO dispatcher, publishes loading, then
 * publishes either an error or the result. Responses from getRequest and postRequest go through
 * handleAction, which can start another request for actions that carry an apiUrl or for a price
 * reload, so one call may chain into several requests. Each result goes to the caller's
 * MutableStateFlow when one is passed, otherwise to the shared requestState. The price reload and
 * getSelectedFeatures depend on listingId, price and pageData being set first.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.emptyString
import app.mapper.action.ActionMapper2
import app.mapper.action.OpenWithPageActionMapper
import globalsell.page.GalleryTentaclePageMapper
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.globalsellmodule.domain.entity.LocationViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.GlobalSellPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectListGroupSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.TentacleAdditionalFeaturesEditSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData
import au.com.sollatra.globalsellmodule.domain.usecase.GenericRequestUseCase
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import app.extensions.mapErrorToViewData
import kotlinx.coroutines.launch
import org.json.JSONObject
import globalsell.page.CreateAdEditSummaryPageMapper
import pagemapping.SellerAdStatsTabsPageMapper
import pagemapping.SellerAdUpsellTabsPageMapper
import pagemapping.SellerCreateAdChooseVerticalPageMapper
import pagemapping.SellerCreateAdPaymentPageMapper
import pagemapping.SellerCreateAdSelectPackagePageMapper
import pagemapping.SellerCreateAdSelectUpsellPageMapper
import pagemapping.SellerManageAdTabsPageMapper
import pagemapping.SellerOffersTabPageMapper
import pagemapping.TentaclePageMapper
import globalsell.page.ThankYouPageFragmentComponent
import priceaction.ReloadPriceAction
import resource.Resource
import globalsell.mapping.LocationsSectionMapper
import evnetia2.PriceControlSectionMapper
import evnetia2.PromiseWrapperMapper
import globalsell.mapping.SectionViewMapper
import globalsell.mapping.SellerAdvertCartMapper
import globalsell.mapping.SellerAdvertListMapper
import evnetia2.SellerCreateAdPaymentOrderReviewMapper
import globalsell.mapping.SellerManageAdLearnMoreSectionMapper
import globalsell.mapping.SelectVehicleWizardSectionMapper
import globalsell.mapping.ThankYouPageSectionMapper
import globalsell.mapping.TransactionHistoryMapper
import evnetia2.UpgradePackageSectionMapper
import globalsell.mapping.VerifyPhoneNumberMapper
import di.getGlobalMembershipService

@Instrumented
class GenericRequestViewModel(
    internal val useCaseGenericRequest: GenericRequestUseCase,
    internal val openWithPageActionMapper: OpenWithPageActionMapper,
    internal val createAdEditSummaryPageMapper: CreateAdEditSummaryPageMapper,
    internal val sellerAdvertListSectionMapper: SellerAdvertListMapper,
    internal val actionMapper: ActionMapper2,
    internal val sellerCreateAdPaymentPageMapper: SellerCreateAdPaymentPageMapper,
    internal val sellerCreateAdSelectPackagePageMapper: SellerCreateAdSelectPackagePageMapper,
    internal val sellerCreateAdSelectUpsellPageMapper: SellerCreateAdSelectUpsellPageMapper,
    internal val thankYouPageSectionMapper: ThankYouPageSectionMapper,
    internal val sellerCreateAdChooseVerticalPageMapper: SellerCreateAdChooseVerticalPageMapper,
    internal val vehicleWizardSectionMapper: SelectVehicleWizardSectionMapper,
    internal val transactionHistoryMapper: TransactionHistoryMapper,
    internal val sellerManageAdTabsPageMapper: SellerManageAdTabsPageMapper,
    internal val sellerAdStatsTabsPageMapper: SellerAdStatsTabsPageMapper,
    internal val sellerManageAdLearnMoreSectionMapper: SellerManageAdLearnMoreSectionMapper,
    internal val sellerAdUpsellTabsPageMapper: SellerAdUpsellTabsPageMapper,
    internal val sellerCreateAdPaymentCompletePageMapper: ThankYouPageFragmentComponent,
    internal val sellerCreateAdPaymentOrderReviewMapper: SellerCreateAdPaymentOrderReviewMapper,
    internal val sellerAdvertCartMapper: SellerAdvertCartMapper,
    internal val upgradePackageSectionMapper: UpgradePackageSectionMapper,
    internal val priceControlSectionMapper: PriceControlSectionMapper,
    internal val tentaclePageMapper: TentaclePageMapper,
    internal val locationsMapper: LocationsSectionMapper,
    internal val verifyPhoneNumberMapper: VerifyPhoneNumberMapper,
    internal val sellerOffersTabPageMapper: SellerOffersTabPageMapper,
    internal val promiseWrapperMapper: PromiseWrapperMapper,
    internal val sectionMapper: SectionViewMapper,
    internal val galleryTentaclePageMapper: GalleryTentaclePageMapper
) : ViewModel() {

    // Each launch overwrites this reference, so it only points at the most recent request's job.
    private var requestJob: Job? = null
    // Backing field for the gson getter, which creates the instance on first use.
    private var gsonInstance: Gson? = null
    // Set through setListingId; handleCustomAction builds the reload URL only when this is
    // non-empty.
    private var listingId: String? = null
    // Reading this before it is assigned throws UninitializedPropertyAccessException, and
    // getSelectedFeatures reads it through findFeatureGroups.
    lateinit var pageData: TentaclePageViewData
    var price: String = String.emptyString()

    // Starts as Loading, so collectors see a loading state before any request has run.
    internal val mutableRequestState = MutableStateFlow<Resource<Any>>(Resource.Loading())
    val requestState: StateFlow<Resource<Any>> = mutableRequestState

    // Only handleOpenWithPageAction writes here, and only with an apiUrl that contains "upsell".
    private val mutableStringRequestState = MutableStateFlow<Resource<String>>(Resource.Loading())
    val stringRequestState: StateFlow<Resource<String>> = mutableStringRequestState

    // Starts as an empty list, but setLocations accepts null, so collectors must handle both null
    // and empty.
    private val mutableLocations = MutableStateFlow<List<LocationViewData>?>(emptyList())
    val locations: StateFlow<List<LocationViewData>?> = mutableLocations
    var tracker: Tracker = Tracker(viewModelScope)
        private set
    var extraParams = JSONObject()
    private val mutableVisible = MutableStateFlow(false)
    val visible: StateFlow<Boolean> = mutableVisible

    private val mutablePhoneNumber = MutableStateFlow<String?>(null)
    val phoneNumber: StateFlow<String?> = mutablePhoneNumber

    fun setPhoneNumber(newPhoneNumber: String?) {
        mutablePhoneNumber.value = newPhoneNumber
    }

    fun setLocations(locations: List<LocationViewData>?) {
        mutableLocations.value = locations
    }

    // Writes the shared state directly, even when a request is reporting to a caller-supplied
    // state.
    fun publishState(value: Resource<Any>) {
        mutableRequestState.value = value
    }

    fun setVisible(visible: Boolean) {
        mutableVisible.value = visible
    }

    // Turns a method name into a GET or POST call. For GET, memberId "7" and params {"q" to "x"}
    // give query params {memberId=7, q=x}. For POST, the same params form a JSON body and memberId
    // goes as its own argument. T is passed through unchanged to getRequest or postRequest.
    fun <T> requestWithMethod(
        url: String,
        memberId: String? = null,
        params: Map<String, String>? = null,
        method: String? = null,
        customRequestState: MutableStateFlow<Resource<Any>>? = null,
    ) {
        // The match is exact and case-sensitive, so null, "get" or any other method starts no
        // request and changes no state.
        when (method) {
            "GET" -> {
                val combinedParams = mutableMapOf<String, String>()
                memberId?.let { combinedParams["memberId"] = it }
                // putAll runs after memberId is inserted, so a "memberId" key in params overrides
                // the memberId argument.
                params?.let { combinedParams.putAll(it) }
                getRequest<T>(
                    url = url,
                    params = combinedParams,
                    customRequestState = customRequestState
                )
            }

            "POST" -> {
                // Every value goes into the body as a JSON string, because params holds only
                // strings.
                val jsonParams = JSONObject()
                params?.forEach { (key, value) ->
                    jsonParams.put(key, value)
                }
                postRequest<T>(
                    url = url,
                    jsonParam = jsonParams,
                    memberId = memberId.orEmpty(),
                    customRequestState = customRequestState
                )
            }
        }
    }

    // A null listingId would print as "null" here, which is why handleCustomAction checks it
    // before calling this.
    private fun buildReloadPriceUrl(): String {
        // With listingId "123" and price "5000" this gives
        // "seller/api/v1/listings/123/reloadPriceTextBox?price=5000". The price is inserted
        // URL-encoded.
        return "seller/api/v1/listings/${listingId}/reloadPriceTextBox?price=${Uri.encode(price)}"
    }

    // Works in two passes over each group. The first copies each checkbox's compose state into
    // isSelected. The second keeps the values of the boxes now marked selected. Boxes with values
    // "a", "b" and "c", with only "b" checked, give ["b"].
    private fun collectSelectedValues(selectGroups: List<FormControlSelectListGroupSectionViewData>): List<String> {
        val selectedValues = mutableListOf<String>()
        selectGroups.forEach { group ->
            // Sync each checkbox's selected flag with its compose checkbox state
            (group.selectList
                ?.filterIsInstance<UiImgCheckboxSectionViewData>()
                ?: emptyList<UiImgCheckboxSectionViewData>()).forEach { select ->
                    val checkBoxComponents = select.composeComponentVD?.let { it as? CheckBoxComponentVD }
                    val checked = checkBoxComponents?.checked

                    // This writes back into the view data. A box whose compose component is
                    // missing or is not a CheckBoxComponentVD gets null here.
                    select.isSelected = checked
                }
            // Null values become empty strings, so a checked box without a value still adds an
            // entry.
            selectedValues.addAll(
                (group.selectList
                    ?.filterIsInstance<UiImgCheckboxSectionViewData>()
                    ?: emptyList())
                    .filter { it.isSelected.isNotNullOrFalse() }
                    .map { it.value.orEmpty() }
            )
        }
        return selectedValues
    }

    // Looks only at the first form section. If it is not a select-list group, or its editPage is
    // not an additional-features edit section, the result is an empty list.
    private fun findFeatureGroups(): List<FormControlSelectListGroupSectionViewData> {
        return pageData.formSectionList
            .firstOrNull()
            ?.let { it as? FormControlSelectListGroupSectionViewData }
            ?.editPage
            ?.let { it as? TentacleAdditionalFeaturesEditSectionViewData }
            ?.featureGroups.orEmpty()
    }

    // Created on first access and reused afterwards; getArrayRequest uses it to convert responses.
    internal val gson: Gson
        get() = gsonInstance ?: Gson().also { gsonInstance = it }

    // Starts a request only when the action has an apiUrl and its page is null or has no pageType.
    // An action that already carries a typed page is emitted as it is, so the UI can open it.
    private fun handleOpenWithPageAction(
        value: OpenWithPageActionViewData,
        memberId: String,
        customRequestState: MutableStateFlow<Resource<Any>>?
    ) {
        if (value.apiUrl.isNotNullOrEmpty() && value.page?.pageType == null) {
            val apiUrl = value.apiUrl
            // The upsell URL is published on stringRequestState before the request is sent, so
            // observers get it even if the request later fails.
            if (apiUrl.isNotNullOrEmpty() && apiUrl!!.contains("upsell")) {
                mutableStringRequestState.value = Resource.success(apiUrl)
            }
            sendRequest(
                value.apiUrl ?: "",
                memberId,
                value.method.orEmpty(),
                value.trackingViewData,
                customRequestState
            )
        } else {
            emitValue(value, customRequestState)
        }
    }

    private fun handleCloseAction(
        value: CloseActionViewData,
        memberId: String,
        customRequestState: MutableStateFlow<Resource<Any>>?
    ) {
        // A close action with an apiUrl triggers a request, and its response goes back through
        // handleAction. Without an apiUrl the action itself is emitted.
        if (value.apiUrl.isNotNullOrEmpty()) {
            sendRequest(
                value.apiUrl ?: "",
                memberId,
                value.method.orEmpty(),
                value.trackingViewData,
                customRequestState
            )
        } else {
            emitValue(value, customRequestState)
        }
    }

    private fun handleCustomAction(
        value: ReloadPriceAction,
        customRequestState: MutableStateFlow<Resource<Any>>?,
        memberId: String,
    ) {
        // When listingId is set, the price box is reloaded with a GET built from listingId and
        // price. Otherwise the ReloadPriceAction is emitted unchanged.
        if (!listingId.isNullOrEmpty()) {
            val url = buildReloadPriceUrl()
            sendRequest(
                url = url,
                memberId = memberId,
                method = "GET",
                trackingViewData = null,
                customRequestState = customRequestState
            )
        } else {
            emitValue(value, customRequestState)
        }
    }

    // Records the action and the event with the same tracking data, which may be null, before the
    // request starts.
    private fun sendRequest(
        url: String,
        memberId: String,
        method: String,
        trackingViewData: TrackingViewData?,
        customRequestState: MutableStateFlow<Resource<Any>>?
    ) {
        tracker.trackAction(trackingViewData)
        tracker.trackEvent(trackingViewData)
        // memberId is passed inside params and as the argument. For GET it becomes a query
        // parameter. For POST it lands in the JSON body and is also sent as the separate memberId
        // argument.
        requestWithMethod<Any>(
            url = url,
            memberId = memberId,
            params = mapOf("memberId" to memberId),
            method = method,
            customRequestState = customRequestState
        )
    }

    // Sends request results on by their runtime type. Because getRequest and postRequest feed
    // their responses back here, a response that is itself an action with an apiUrl starts the
    // next request. Any other type is published as a success.
    internal fun handleAction(
        value: Any,
        customRequestState: MutableStateFlow<Resource<Any>>?,
        memberId: String
    ) {
        when (value) {
            is OpenWithPageActionViewData -> handleOpenWithPageAction(
                value,
                memberId,
                customRequestState
            )

            is ReloadPriceAction -> handleCustomAction(value, customRequestState, memberId)
            is CloseActionViewData -> handleCloseAction(value, memberId, customRequestState)
            else -> emitValue(value, customRequestState)
        }
    }

    // Wraps the value in Resource.success and writes it to the caller's state if given, otherwise
    // to the shared state.
    private fun emitValue(value: Any, customRequestState: MutableStateFlow<Resource<Any>>?) {
        if (customRequestState != null) {
            customRequestState.value = Resource.success(value)
        } else {
            mutableRequestState.value = Resource.success(value)
        }
    }

    // Always goes to the shared requestState and ignores any caller-specific state.
    fun publishPage(page: GlobalSellPageViewData) {
        mutableRequestState.value =
            Resource.success(
                page
            )
    }

    // Unlike getRequest, this needs auth passed explicitly. It converts the response into a typed
    // list and emits it directly, without handleAction.
    fun <T> getArrayRequest(
        url: String,
        params: Map<String, String>?,
        typeToken: Type,
        customRequestState: MutableStateFlow<Resource<Any>>? = null,
        auth: String,
        context: Context?,
    ) {
        requestJob = viewModelScope.launch(Dispatchers.IO) {
            publishLoading(customRequestState)
            useCaseGenericRequest.getRequest<Any>(auth, url, params)
                .catch { publishError(context, it, customRequestState) }
                .collect { response ->
            val items: List<T> = gson.fromJson(gson.toJsonTree(response), typeToken)
            emitValue(items, customRequestState)
                }
        }
    }

    // Default arguments are evaluated at call time: context comes from GlobalHolder, and auth is
    // that context's membership token or an empty string when either is missing.
    fun <T> getRequest(
        url: String,
        params: Map<String, String>?,
        customRequestState: MutableStateFlow<Resource<Any>>? = null,
        context: Context? = GlobalHolder.getInstanceOrNull(),
        auth: String = context?.getGlobalMembershipService()?.token ?: ""
    ) {
        requestJob = viewModelScope.launch(Dispatchers.IO) {
            publishLoading(customRequestState)
            GetRequestCollector(useCaseGenericRequest.getRequest<Any>(auth, url, params), this@GenericRequestViewModel)
                .catch { publishError(context, it, customRequestState) }
                .collect { response ->
                    response?.let { handleAction(it, customRequestState, params?.get("memberId").orEmpty()) }
                }
        }
    }

    // Follow-up actions from the response reuse the same memberId. Auth defaults work as in
    // getRequest.
    fun <T> postRequest(
        url: String,
        memberId: String,
        jsonParam: JSONObject,
        customRequestState: MutableStateFlow<Resource<Any>>? = null,
        originAction: String? = null,
        context: Context? = GlobalHolder.getInstanceOrNull(),
        auth: String = context?.getGlobalMembershipService()?.token ?: ""
    ) {
        requestJob = viewModelScope.launch(Dispatchers.IO) {
            publishLoading(customRequestState)
            PostRequestMapFlow(useCaseGenericRequest.postRequest<Any>(auth, url, memberId, jsonParam), this@GenericRequestViewModel)
                .catch { publishError(context, it, customRequestState) }
                .collect { response -> response?.let { handleAction(it, customRequestState, memberId) } }
        }
    }

    fun setListingId(id: String?) {
        listingId = id
    }

    // Joins the selected feature values with commas, so "a" and "c" give "a,c" and no selection
    // gives an empty string. Each call also rewrites isSelected on the checkboxes.
    fun getSelectedFeatures(): String {
        return collectSelectedValues(findFeatureGroups())
            .joinToString(",")
    }

    // Loading and errors go to the caller's state when one is given, otherwise to the shared
    // requestState, as the request handlers (GetRequestCatch, PostRequestErrorHandler) do.
    private fun publishLoading(customRequestState: MutableStateFlow<Resource<Any>>?) {
        (customRequestState ?: mutableRequestState).value = Resource.loading()
    }

    // mapErrorToViewData may return null, in which case the error state carries a null message and
    // null data.
    private fun publishError(context: Context?, throwable: Throwable, customRequestState: MutableStateFlow<Resource<Any>>?) {
        val viewData = context.mapErrorToViewData(throwable)
        (customRequestState ?: mutableRequestState).value = Resource.error(viewData?.message, viewData)
    }

    companion object
}

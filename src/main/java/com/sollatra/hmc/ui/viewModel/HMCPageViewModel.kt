/*
 * Loads a page for a request URL and publishes it as a Resource on pageFlow, choosing among a
 * parameterised action-page request, a locally built result page and a plain page request. load()
 * is the entry point and needs requestParams set first. Without parameters, routeUrl checks the
 * URL against Remote Config prefix lists, updates the bindable flags and may rewrite the URL
 * before loading. Network loads run on the IO dispatcher, map use-case data through the injected
 * mappers and turn failures into error or API-error resources. When no page can be built, they
 * fall back to the title and message given to setTitle and setMessage.
 */
package com.sollatra.hmc.ui.viewModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.extensions.isNotFound
import app.extensions.mapErrorToViewData
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.hmc.data.model.InfoVertical
import com.sollatra.hmc.data.model.RemoteValue
import com.sollatra.hmc.data.model.page.BaseHMCActionPageData
import com.sollatra.hmc.data.model.page.BaseHMCPageData
import com.sollatra.hmc.domain.model.HMCRequestData
import com.sollatra.hmc.domain.model.RemoteValueVD
import com.sollatra.hmc.domain.model.page.BaseHMCActionPageVD
import com.sollatra.hmc.domain.model.page.BaseHMCPageVD
import com.sollatra.hmc.domain.model.page.HMCResultPageViewData
import com.sollatra.hmc.domain.model.page.InfoPageVD
import com.sollatra.hmc.domain.usecase.HmcPageUseCase
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import tracking.TrackingEvent
import com.sollatra.hmc.data.api.HmcGson
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import mappers.InfoVerticalMapper
import mappers.RemoteValueMapper
import resource.ActionState
import resource.Resource
import pagemappers.ActionPageMapper
import pagemappers.PageMapper

class HMCPageViewModel(
    private val hmcPageUseCase: HmcPageUseCase,
    private val pageHMCMapper: PageMapper,
    private val remoteValueMapper: RemoteValueMapper,
    private val infoVerticalMapper: InfoVerticalMapper,
    private val actionPageHMCMapper: ActionPageMapper
) : BaseViewModel() {

    /**
     * Must be assigned before load() is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestParams: HMCRequestData
    /**
     * Each new load overwrites this with the job of the latest launch.
     */
    private var loadJob: Job? = null
    /**
     * Used only to turn the domestic use-case result into a JSON tree; parsing that tree uses
     * HmcGson instead.
     */
    private val gson: Gson by lazy { Gson() }

    private val _pageFlow = MutableStateFlow<Resource<BaseHMCPageVD>>(Resource.idle())
    val pageFlow: StateFlow<Resource<BaseHMCPageVD>> = _pageFlow.asStateFlow()

    /**
     * Written only from onCompletion when a load flow ends by cancellation.
     */
    private val _actionFlow = MutableStateFlow<ActionState<Any>>(ActionState.idle())

    /**
     * Set by routeUrl and redirectStandardTenant, and read again by the next routeUrl call, so its
     * value carries over between loads.
     */
    private val verticalMatch = ObservableBoolean(false)
    private val verticalNoInfoMatch = ObservableBoolean(false)
    private val featureToggleInfoPage = ObservableBoolean(false)
    /**
     * Holds the last path segment of the URL most recently routed; getInfoPages looks up info
     * pages by it.
     */
    private val _lastSegmentFlow = MutableStateFlow("")
    private val lastSegmentFlow: StateFlow<String> = _lastSegmentFlow.asStateFlow()
    private val remoteConfig = Firebase.remoteConfig

    private val _titleFlow = MutableStateFlow("")
    val titleFlow: StateFlow<String> = _titleFlow
    private val _messageFlow = MutableStateFlow("")
    val messageFlow: StateFlow<String> = _messageFlow

    companion object

    /**
     * Any non-empty parameter map takes the action-page path without the vertical checks; a null
     * or empty map goes through routeUrl.
     */
    fun load() {
        val isDomesticTenant = AppContext.tenant == TenantForAppType.SOLLATRA
        val url = requestParams.url
        if (requestParams.parameters?.isNotEmpty() == true) {
            loadHmcActionPage(url, requestParams.parameters!!, isDomesticTenant)
        } else {
            routeUrl(url)
        }
    }

    val featureToggleState: ObservableBoolean
        get() = featureToggleInfoPage

    val verticalMatchState: ObservableBoolean
        get() = verticalMatch

    val verticalNoInfoMatchState: ObservableBoolean
        get() = verticalNoInfoMatch

    /**
     * Parses the JSON list kept in Remote Config and drops verticals the mapper returns null for.
     * For a routed URL ending in "/cars", the entry keyed "cars" wins, if present. Any parse or
     * mapping failure returns an empty list, not an error.
     */
    fun getInfoPages(): List<InfoPageVD> {
        val infoRemoteConfig = remoteConfig.getString("info_page_data_verticals")
        return try {
            val type = object : TypeToken<List<InfoVertical>>() {}.type
            val verticals: List<InfoVertical> = Gson().fromJson(infoRemoteConfig, type)
            val verticalsToList = verticals.mapNotNull { infoVerticalMapper.executeMapping(it) }
            // Pages of the current vertical, else those of the "default" entry
            verticalsToList.firstOrNull { it.key == lastSegmentFlow.value }?.pages
                ?: verticalsToList.firstOrNull { it.key == "default" }?.pages
                ?: emptyList()
        } catch (e: Throwable) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Only "screenview" and "interaction" get preset GA parameters; any other event type is sent
     * with an empty parameter map.
     */
    fun trackEvent(eventType: String) {
        val viewData = TrackingViewData().apply {
            ga5 = Ga5ViewData().apply {
                this.eventType = eventType
                this.customParams = when (eventType) {
                    "screenview" ->
                        mapOf(
                            "eventcategory" to "funnelsell",
                            "area" to "sell",
                            "pagetype" to "standardpage",
                            "screenname" to "standardpage",
                        )

                    "interaction" ->
                        mapOf(
                            "eventcategory" to "funnelsell",
                            "eventlabel" to "comenzar",
                            "eventaction" to "click",
                        )

                    else -> mutableMapOf()
                }
            }
        }
        tracker.track(viewData)
    }

    /**
     * The stored message becomes the error message when a load yields no usable page.
     */
    fun setMessage(message: String) {
        _messageFlow.value = message
    }

    fun setTitle(title: String) {
        _titleFlow.value = title
    }

    /**
     * Emits loading first, then exactly one success or error value per completed flow.
     */
    private fun loadHmcActionPage(url: String, parameters: Map<String, String>, isDomesticTenant: Boolean) {
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            _pageFlow.value = Resource.loading()

            // Domestic tenants get raw data that is re-parsed here to find the page type; other
            // tenants get action-page data ready for the action mapper.
            if (isDomesticTenant) {
                hmcPageUseCase.loadDomesticActionPage(url, parameters)
                    .map {
                        // A top-level array keeps only its first element, so an empty array throws
                        // here and is handled by catch below.
                        val jsonObject = when (val jsonElement = gson.toJsonTree(it)) {
                            is JsonObject -> jsonElement.asJsonObject
                            is JsonArray -> jsonElement.asJsonArray[0].asJsonObject
                            else -> JsonObject()
                        }
                        // The help-me-choose pages' Gson (the sell flow's, with the help-me-choose
                        // section kinds) shadows the plain gson field for the parse below.
                        val gson = HmcGson.gson
                        // The presence of "actionType" alone decides whether the JSON is read as
                        // an action page or a plain page.
                        val pageData: TypeData = (if (jsonObject.has("actionType")) {
                            gson.fromJson(jsonObject, BaseHMCActionPageData::class.java)
                        } else {
                            gson.fromJson(jsonObject, BaseHMCPageData::class.java)
                        })!!
                        // The when yields Unit for any other type, and collect then turns that
                        // into an error resource.
                        when (pageData) {
                            is BaseHMCActionPageData -> actionPageHMCMapper.executeMapping(pageData)
                            is BaseHMCPageData -> pageHMCMapper.executeMapping(pageData)
                            else -> Unit
                        }
                    }
                    .catch { e ->
                        e.printStackTrace()
                        // A not-found error shows its own title and message without tracking;
                        // every other error is tracked and published as an API error.
                        val errorViewData = GlobalHolder.getInstanceOrNull().mapErrorToViewData(e)
                        if (errorViewData.isNotFound()) {
                            _pageFlow.value = Resource.error(errorViewData?.title, errorViewData?.message)
                        } else {
                            tracker.track(
                                TrackingViewData(error = TrackingEvent.Error.fromApiError(errorViewData))
                            )
                            _pageFlow.value = Resource.apiError(errorViewData?.message, errorViewData)
                        }
                    }
                    .onCompletion { cause ->
                        if (cause is CancellationException) {
                            _actionFlow.value = ActionState.cancelled(cause.message)
                        }
                    }
                    .collect {
                        // An action page counts as success only when its inner page is a
                        // BaseHMCPageVD.
                        _pageFlow.value =
                            when (it) {
                                is BaseHMCPageVD -> Resource.success(it)
                                is BaseHMCActionPageVD -> {
                                    (it.page as? BaseHMCPageVD)?.let { page ->
                                        Resource.success(page)
                                    } ?: Resource.error(_titleFlow.value, _messageFlow.value)
                                }
                                else -> Resource.error(_titleFlow.value, _messageFlow.value)
                            }
                    }
            } else {
                hmcPageUseCase.loadActionPage(url, parameters)
                    .map { actionPageHMCMapper.executeMapping(it) }
                    .catch { e ->
                        e.printStackTrace()
                        val errorViewData = GlobalHolder.getInstanceOrNull().mapErrorToViewData(e)
                        if (errorViewData.isNotFound()) {
                            _pageFlow.value = Resource.error(errorViewData.title, errorViewData.message)
                        } else {
                            tracker.track(
                                TrackingViewData(error = TrackingEvent.Error.fromApiError(errorViewData))
                            )
                            _pageFlow.value = Resource.apiError(errorViewData.message, errorViewData)
                        }
                    }
                    .onCompletion { cause ->
                        if (cause is CancellationException) {
                            _actionFlow.value = ActionState.cancelled(cause.message)
                        }
                    }
                    .collect {
                        // A null mapping result or a null inner page both fall back to the stored
                        // title and message.
                        val pageData = it?.page
                        _pageFlow.value = when {
                            it != null && pageData != null -> Resource.success(pageData as BaseHMCPageVD)
                            else -> Resource.error(_titleFlow.value, _messageFlow.value)
                        }
                    }
            }
        }
    }

    /**
     * The lookups must run before the decision below, because both flags and the last segment are
     * updated first.
     */
    private fun routeUrl(url: String) {
        val verticalsValues = loadRemoteValues("verticals")
        val verticalsUponDeprecation = loadRemoteValues("vertical")
        val verticalsWithoutInformativePage = loadRemoteValues("vertical_no_info_page")
        featureToggleInfoPage.set(remoteConfig.getBoolean("feature_toggle_info_page"))
        _lastSegmentFlow.value = url.substringAfterLast("/")
        // Deprecated "vertical" entries are merged with "verticals", so a prefix in either list
        // counts as a match.
        val allVerticals = (verticalsValues.orEmpty() + verticalsUponDeprecation.orEmpty())
        val isVerticalMatch = allVerticals.any { remoteValue ->
            remoteValue.pattern?.let { url.startsWith(it, ignoreCase = true) } ?: false
        }
        // When that list is missing or fails to parse, the flag keeps its value from the previous
        // call.
        verticalsWithoutInformativePage?.let {
            verticalNoInfoMatch.set(it.any { remoteValue ->
                remoteValue.pattern?.let { pattern -> url.startsWith(pattern, ignoreCase = true) } ?: false
            })
        }
        // The first check still sees the vertical match of the previous call
        when {
            // `and` and `or` bind left to right, so this reads (match and toggle) or noInfo. With
            // the toggle on and a matching URL, the first call finds no stored match, stores it
            // and shows the result page. The next call then redirects, and the redirect clears the
            // flag again.
            verticalMatch.get() and featureToggleInfoPage.get() or verticalNoInfoMatch.get() -> {
                redirectStandardTenant(url)
            }

            else -> {
                // The match is stored only on this branch, so the redirect branch never records
                // it.
                verticalMatch.set(isVerticalMatch)
                if (verticalMatch.get() and featureToggleInfoPage.get()) {
                    showResultPage(url)
                } else {
                    loadHmcPage(url)
                }
            }
        }
    }

    /**
     * Returns null for an empty or unparsable Remote Config value and a list otherwise, which lets
     * callers tell a missing list from one with no matches.
     */
    private fun loadRemoteValues(remoteName: String): List<RemoteValueVD>? {
        val verticals = remoteConfig.getString(remoteName)
        val values = try {
            verticals.takeIf(String::isNotEmpty)
                ?.let { Gson().fromJson(it, Array<RemoteValue>::class.java) }?.toList()
        } catch (e: Exception) {
            null
        }
        return values?.mapNotNull { remoteValueMapper.executeMapping(it) }
    }

    /**
     * Builds the page locally from the URL; no request is made and loadJob is left as it was.
     */
    private fun showResultPage(url: String) {
        val model = HMCResultPageViewData().apply { this.url = url }
        _pageFlow.value = Resource.success(model)
    }

    /**
     * The first entry's pattern is the text to find and the last entry's the replacement. For
     * entries "/old/" and "/new/", "/old/cars" loads as "/new/cars". The replacement is literal
     * and case-sensitive, and with a single entry the URL stays the same.
     */
    private fun redirectStandardTenant(url: String) {
        verticalMatch.set(false)
        val standardTenantValues = loadRemoteValues("info_page_standard_tenant")
        val pattern = standardTenantValues?.firstOrNull()?.pattern
        val replacement = standardTenantValues?.lastOrNull()?.pattern
        if (pattern != null && replacement != null) {
            loadHmcPage(url.replace(pattern, replacement, false))
        } else {
            loadHmcPage(url)
        }
    }

    /**
     * Same loading, error and cancellation handling as the action-page path, but the mapped page
     * is published directly as a success.
     */
    private fun loadHmcPage(url: String) {
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            _pageFlow.value = Resource.loading()
            hmcPageUseCase.loadPage(url)
                .map {
                    pageHMCMapper.executeMapping(it)
                }.catch { e ->
                    e.printStackTrace()
                    val errorViewData = GlobalHolder.getInstanceOrNull().mapErrorToViewData(e)
                    if (errorViewData.isNotFound()) {
                        _pageFlow.value = Resource.error(errorViewData?.title, errorViewData?.message)
                    } else {
                        tracker.track(
                            TrackingViewData(error = TrackingEvent.Error.fromApiError(errorViewData))
                        )
                        _pageFlow.value = Resource.apiError(errorViewData?.message, errorViewData)
                    }
                }
                .onCompletion { cause ->
                    if (cause is CancellationException) {
                        _actionFlow.value = ActionState.cancelled(cause.message)
                    }
                }.collect {
                    _pageFlow.value = Resource.success(it as BaseHMCPageVD)
                }
        }
    }
}

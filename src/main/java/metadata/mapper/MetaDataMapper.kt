/*
 * Converts a parsed TQMetaData item into TQMetaDataViewData for the view layer. The map method
 * copies the scalar fields and hands tracking, query parameters, global tracking provider data and
 * on-close modals to the injected mappers. It also builds a TQActionViewData whose shape depends
 * on the item's actionType. Known action types cast actionData to a specific subtype and fill only
 * the fields that type needs, while any other type copies the generic action fields. On-close
 * popup data can arrive as an ActionReference, a JSON string or a Gson tree map, and
 * parseOnCloseModal turns the string forms into view data.
 */
package metadata.mapper

import actionmodel.ActionReference

import com.sollatra.torq_android_shared.api.model.metadata.TQMetaData
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaLinkActionData
import com.sollatra.torq_android_shared.api.model.metadata.TQRefreshPartialActionData
import com.sollatra.torq_android_shared.api.model.metadata.TQReloadPartialsActionData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQOnCloseModalViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefreshPartialsActionViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

import app.torqactions.OnCloseModalMapper

import tracking.TQGlobalTrackingProviderData as TrackingProviderData

import viewdata.mapper.GlobalTrackingProviderMetaDataMapper
import viewdata.mapper.QueryParamsMapper
import app.tracking.TrackingMapper
class MetaDataMapper(
    private val trackingMapper: TrackingMapper,
    private val queryParamsMapper: QueryParamsMapper,
    private val onCloseModalMapper: OnCloseModalMapper,
    private val globalTrackingProviderMetaDataMapper: GlobalTrackingProviderMetaDataMapper
) {

    /**
     * Null input yields null; otherwise each call builds a new view data object from the fields of
     * tqMetaData.
     */
    fun map(tqMetaData: TQMetaData?): TQMetaDataViewData? = tqMetaData?.let {

        val type = tqMetaData.type
        // The key falls back to the action data id, so an item with a null key and an actionData
        // id of "x" gets the key "x"; if both are absent, the key is null.
        val key = tqMetaData.key ?: tqMetaData.actionData?.id
        // Only a JSON primitive becomes text, so a value of 42 gives "42", while an object such as
        // {"a":1} or an array leaves value null.
        val value = if (tqMetaData.value?.isJsonPrimitive == true) tqMetaData.value?.asString else null

        // A JSON object value is decoded as tracking provider data only when the type string
        // matches exactly; any other object value is dropped here and also leaves value null.
        val globalTrackingProviderMetaData = if (tqMetaData.value?.isJsonObject == true
                && tqMetaData.type == "GlobalTrackingProviderMetaData") {
            // Deserialises the JSON object into TrackingProviderData through the instrumentation
            // wrapper, using a new Gson instance on each call.
            val prov2 = GsonInstrumentation.fromJson(Gson(), tqMetaData.value, TrackingProviderData::class.java)
            globalTrackingProviderMetaDataMapper.map(prov2)
        } else {
            null
        }

        val tracking = trackingMapper.mapTracking(tqMetaData.tracking)
        val groupPostBack = tqMetaData.groupPostBack
        val postBack = tqMetaData.postBack
        val errorTitle = tqMetaData.errorTitle
        val errorMessage = tqMetaData.errorMessage
        val errorButtonTitle = tqMetaData.errorButtonTitle
        val canRefresh = tqMetaData.canRefresh
        val httpStatusCode = tqMetaData.httpStatusCode
        val queryParamsViewData = queryParamsMapper.map(tqMetaData.queryParams)
        val pageLevelTarget = tqMetaData.pageLevelTarget
        val actionType = tqMetaData.actionType
        // The action type string selects how the action is built. The WEB_LINK and
        // REFRESH_PARTIALS branches yield null when actionData is not the expected subtype, while
        // the other branches always produce an action.
        val actionViewData: TQActionViewData? = when (tqMetaData.actionType) {
            // A save-item reload is emitted with the form-submit type, and its data id keeps
            // RELOAD_SAVE_ITEM.
            KeyActionType.RELOAD_SAVE_ITEM.id -> {
                val filteredActionType = KeyActionType.FORM_SUBMIT.id
                val scenarioType = KeyActionType.RELOAD_SAVE_ITEM.id
                // postBackUrl is the item id (nothing when absent) followed directly by the text
                // of postBackUrl.
                val tqActionData = TQDataActionViewData(
                    id = scenarioType,
                    postBackUrl = "${tqMetaData.actionData?.itemId ?: ""}${tqMetaData.actionData?.postBackUrl}"
                )
                TQActionViewData(
                    type = filteredActionType,
                    data = tqActionData
                )
            }

            KeyActionType.WEB_LINK.id -> {
                // This is a safe cast, so a null actionData or another subtype makes the whole
                // branch, and therefore actionViewData, null.
                val actionData = tqMetaData.actionData as? TQMetaLinkActionData
                actionData?.let {
                    val filteredActionType = KeyActionType.WEB_LINK.id
                    val scenarioType = KeyActionType.WEB_LINK.id
                    val url = actionData.url
                    val openInExternalBrowser = actionData.openInExternalBrowser
                    val shouldAuthenticate = actionData.shouldAuthenticate
                    val onCloseLinkAction = actionData.onClosePopup
                    // onClosePopup has no fixed type, so each runtime form is turned into on-close
                    // modal view data; any other form gives null.
                    val onCloseLinkActionViewData = when (onCloseLinkAction) {
                        is ActionReference -> onCloseModalMapper.mapOnCloseModal(
                            onCloseLinkAction
                        )
                        is String -> parseOnCloseModal(onCloseLinkAction)
                        // Gson deserializes untyped JSON objects into a LinkedTreeMap
                        is LinkedTreeMap<*, *> -> parseOnCloseModal(Gson().toJson(onCloseLinkAction))
                        else -> null
                    }
                    val tqActionData = TQDataActionViewData(
                        url = url,
                        openInExternalBrowser = openInExternalBrowser,
                        shouldAuthenticate = shouldAuthenticate,
                        onClosePopUp = onCloseLinkActionViewData
                    )
                    // This is the only branch that also sets key, here to the same WEB_LINK id
                    // used as the type.
                    TQActionViewData(
                        type = filteredActionType,
                        key = scenarioType,
                        data = tqActionData
                    )
                }
            }

            KeyActionType.REFRESH_PARTIALS.id -> {
                val actionData =
                    tqMetaData.actionData as? TQRefreshPartialActionData
                actionData?.let {
                    val filteredActionType = KeyActionType.REFRESH_PARTIALS.id
                    // Unlike the save-item branch, the data id here comes from the action data and
                    // not from a type constant.
                    val scenarioType = actionData.id
                    val refreshPartials = TQRefreshPartialsActionViewData(
                        partials = actionData.partials
                    )
                    val screenId = actionData.screenId
                    val tqActionData = TQDataActionViewData(
                        id = scenarioType,
                        screenId = screenId,
                        refreshPartials = refreshPartials
                    )
                    TQActionViewData(
                        type = filteredActionType,
                        data = tqActionData
                    )
                }
            }

            KeyActionType.RELOAD_PARTIALS.id -> {
                val filteredActionType = KeyActionType.RELOAD_PARTIALS.id
                // postBackUrl is read from any actionData subtype, but pollInterval needs
                // TQReloadPartialsActionData and is null otherwise. The action is built even when
                // actionData is missing.
                val postBackUrl = tqMetaData.actionData?.postBackUrl
                val actionData = tqMetaData.actionData as? TQReloadPartialsActionData
                val pollInterval = actionData?.pollInterval
                val tqActionData = TQDataActionViewData(
                    postBackUrl = postBackUrl,
                    pollInterval = pollInterval
                )
                TQActionViewData(
                    type = filteredActionType,
                    data = tqActionData
                )
            }

            else -> {
                // Any other type copies the common action fields. With no actionData, the action
                // still exists and carries the raw actionType with null data.
                val tqActionData = tqMetaData.actionData?.let {
                    val scenarioType = it.id
                    val targetUrl = it.targetUrl
                    val presentationType = it.targetUrl
                    // A presentation is attached only when presentationType is non-empty, and that
                    // string becomes its type; an empty string counts as absent.
                    val presentationViewData = if (!it.presentationType.isNullOrEmpty()) {
                        val screenTitle = it.presentationType
                        val dismissCurrentView = it.dismissCurrentView
                        TQPresentationViewData(
                            dismissCurrentView = dismissCurrentView,
                            type = screenTitle
                        )
                    } else {
                        null
                    }

                    val partialsKey = it.partialsKey
                    val method = it.method
                    val postBackUrl = it.postBackUrl
                    val onCloseMethod = it.itemId
                    val dismissCurrentView = it.dismissCurrentView
                    val screenId = it.screenId
                    val dismissCurrentModal = it.dismissCurrentModal
                    // Unlike the web-link branch, onCloseModal is passed to the mapper directly,
                    // with no runtime type checks.
                    val onCloseAction = onCloseModalMapper.mapOnCloseModal(it.onCloseModal)
                    val title = it.title
                    TQDataActionViewData(
                        url = presentationType,
                        id = scenarioType,
                        postBackUrl = postBackUrl,
                        presentation = presentationViewData,
                        partialsKey = partialsKey,
                        targetUrl = targetUrl,
                        method = method,
                        title = title,
                        itemId = onCloseMethod,
                        screenId = screenId,
                        onCloseModal = onCloseAction,
                        dismissCurrentModal = dismissCurrentModal,
                        dismissCurrentView = dismissCurrentView,
                        screenType = it.screenType,
                        refresh = it.refresh,
                        reload = it.reload
                    )
                }
                TQActionViewData(type = actionType, data = tqActionData)
            }
        }

        val keyId = tqMetaData.expiry
        val scope = tqMetaData.scope
        // The arguments are positional, so their order must match the TQMetaDataViewData
        // constructor; expiry goes in the position held by keyId.
        TQMetaDataViewData(
            type, key, value, tracking, groupPostBack,
            postBack, queryParamsViewData, pageLevelTarget, actionViewData, errorTitle, errorMessage, errorButtonTitle, canRefresh,
            httpStatusCode, actionType, keyId, scope, globalTrackingProviderMetaData
        )
    }

    /**
     * Decodes a JSON string into an ActionReference and maps it. Any exception from parsing or
     * mapping is caught and returns null, which leaves only the on-close popup view data empty.
     */
    private fun parseOnCloseModal(onCloseLinkAction: String): TQOnCloseModalViewData? {
        return try {
            val actionReference =
                GsonInstrumentation.fromJson(Gson(), onCloseLinkAction, ActionReference::class.java)
            onCloseModalMapper.mapOnCloseModal(actionReference)
        } catch (e: Exception) {
            null
        }
    }
}

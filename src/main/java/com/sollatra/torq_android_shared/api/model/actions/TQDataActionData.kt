/*
 * Carries the parameters of an action that Gson parses from JSON. One flat class holds fields for
 * many kinds of action, such as URLs and post-backs, modals and popups, sharing, refreshing
 * screens and location filters. Each property maps to one JSON key, and the type string goes to
 * TQChildData. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor. Gson can use it, and the defaults then hold for any key the JSON leaves out.
 */
package com.sollatra.torq_android_shared.api.model.actions

import actionmodel.ActionPayload
import actionmodel.ActionReference
import actionmodel.CardData
import actionmodel.ExecutableAction

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.listing.TQLoginData
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * openInExternalBrowser and shouldAuthenticate are plain Booleans and become false when their key
 * is missing. Every other flag, such as refresh, reload or enabled, is Boolean? and stays null, so
 * readers must handle null apart from false.
 */
@Instrumented
class TQDataActionData(
        type : String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("buttons") val buttons: List<CardData>? = null,
        // Action url
        @SerializedName("url") val url: String? = null,
        @SerializedName("silo") val silo: String? = null,
        // Action id
        @SerializedName("id") val id: String? = null,
        @SerializedName("formId") val formId: String? = null,
        @SerializedName("predicate") val predicate: String? = null,
        @SerializedName("postBack") val postBack: String? = null,
        @SerializedName("openInExternalBrowser") val openInExternalBrowser: Boolean = false,
        @SerializedName("shouldAuthenticate") val shouldAuthenticate: Boolean = false,
        // Login related data
        @SerializedName("login") private val login: TQLoginData? = null,
        @SerializedName("searchContext") val searchContext: String? = null,

        @SerializedName("shouldPushAndView") val shouldPushAndView: Boolean? = null,
        @SerializedName("postBackUrl") val postBackUrl: String? = null,
        @SerializedName("presentation") val presentationData: ActionPayload? = null,
        @SerializedName("shouldShowEnquiryFormOnLoad") val shouldShowEnquiryFormOnLoad: Boolean? = null,
        @SerializedName("partialsKey") val partialsKey: String? = null,
        @SerializedName("targetUrl") val targetUrl: String? = null,
        @SerializedName("method") val method: String? = null,
        @SerializedName("presentationType") val presentationType: String? = null,
        @SerializedName("googleMapsQuery") val googleMapsQuery: String? = null,
        @SerializedName("redirectPath") val redirectPath: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("confirmButtonText") var confirmButtonText: String? = null,
        @SerializedName("cancelButtonText") var cancelButtonText: String? = null,
        @SerializedName("itemId") var itemId: String? = null,
        @SerializedName("path") val path: String? = null,
        @SerializedName("onCloseModal") val onCloseModal: ActionReference? = null,
        @SerializedName("onClosePopup") val onClosePopup: ActionReference? = null,
        @SerializedName("dismissCurrentModal") val dismissCurrentModal: Boolean? = null,
        @SerializedName("guid") val guid: String? = null,
        @SerializedName("baseUrl") val baseUrl: String? = null,
        @SerializedName("swipeIcon") val swipeIcon: String? = null,
        @SerializedName("swipeMessage") val swipeMessage: String? = null,
        // Images if the action want to display images
        @SerializedName("images") val images: List<TQActionImageData>? = null,
        @SerializedName("clientStoreScope") val clientStoreScope: String? = null,
        @SerializedName("apiParams") val apiParams: String? = null,
        @SerializedName("postData") val postData: JsonElement? = null,
        @SerializedName("userName") val username: String? = null,
        @SerializedName("item") val item: String? = null,
        @SerializedName("permissionsRequired") val permissionsRequired: List<String>? = null,
        @SerializedName("conversationId") val conversationId: String? = null,
        @SerializedName("isSeller") val isSeller: Boolean? = null,
        @SerializedName("tabKey") val tabKey: String? = null,
        @SerializedName("showLoading") val showLoading: Boolean? = null,
        @SerializedName("shareTitle") val shareTitle: String? = null,
        @SerializedName("shareDescription") val shareDescription: String? = null,
        @SerializedName("shareUrl") val shareUrl: String? = null,
        @SerializedName("fromName") val fromName: String? = null,
        @SerializedName("itemTitle") val itemTitle: String? = null,
        @SerializedName("fileType") val fileType: String? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("postAction") val postAction: ExecutableAction? = null,
        // Refresh-screen action: which screen to refresh ("enquiryForm", "formSectionScreen"), and
        // whether to refresh it or reload it
        @SerializedName("screenType") val screenType: String? = null,
        @SerializedName("refresh") val refresh: Boolean? = null,
        @SerializedName("reload") val reload: Boolean? = null,
        // The id of the filter a location action posts its value back to
        @SerializedName("targetId") val targetId: String? = null,
        @SerializedName("enabled") val enabled: Boolean? = null
) : TQChildData(type)

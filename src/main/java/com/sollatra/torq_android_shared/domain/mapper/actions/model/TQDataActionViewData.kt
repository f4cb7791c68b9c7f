/*
 * Holds the optional settings a data action can carry, such as target URLs, modal and presentation
 * options, share text, gallery images and polling data, as one flat Serializable record. Nearly
 * every field is nullable and defaults to null, so a caller sets only the fields its action uses
 * and reads the others as null; silo and positionGallery are the non-null exceptions.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import com.sollatra.torq_android_shared.utils.emptyString
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The var properties can be changed after construction. They take part in the generated equals and
 * hashCode, so changing one changes equality and the hash of an instance already stored in a
 * hash-based collection.
 */
@Instrumented
data class TQDataActionViewData(
    val url: String? = null,
    val silo: String = String.emptyString(),
    val predicate: String? = null,
    var id: String? = null,
    var formId: String? = null,
    var postBack: String? = null,
    val openInExternalBrowser: Boolean? = null,
    val shouldAuthenticate: Boolean? = null,
    val searchContext: String? = null,
    val shouldPushAndView: Boolean? = null,
    var postBackUrl: String? = null,
    val presentation: TQPresentationViewData? = null,
    val shouldShowEnquiryFormOnLoad: Boolean? = null,
    val partialsKey: String? = null,
    val targetUrl: String? = null,
    val method: String? = null,
    val presentationType: String? = null,
    val googleMapsQuery: String? = null,
    val redirectPath: String? = null,
    val title: String? = null,
    val text: String? = null,
    val description: String? = null,
    var confirmButtonText: String? = null,
    var cancelButtonText: String? = null,
    var itemId: String? = null,
    var screenId: String? = null,
    var path: String? = null,
    var onCloseModal: TQOnCloseModalViewData? = null,
    var onClosePopUp: TQOnCloseModalViewData? = null,
    val dismissCurrentModal: Boolean? = null,
    val dismissCurrentView: Boolean? = null,
    val guid: String? = null,
    val clientStoreScope: String? = null,
    val baseUrl: String? = null,
    var buttons: List<TQActionButtonViewData>? = null,
    val swipeIcon: String? = null,
    val swipeMessage: String? = null,
    val images: List<String>? = null,
    var positionGallery: Int = 0,
    val apiParams: String? = null,
    val postData: JsonElement? = null,
    val username: String? = null,
    val item: String? = null,
    val permissionsRequired: List<DataActionRequiredPermission>? = null,
    val conversationId: String? = null,
    val isSeller: Boolean? = null,
    val tabKey: String? = null,
    val partialId: String? = null,
    val refreshPartials: TQRefreshPartialsActionViewData? = null,
    val pollInterval: Long? = null,
    var showLoading: Boolean? = null,
    val shareTitle: String? = null,
    val shareDescription: String? = null,
    val shareUrl: String? = null,
    val fromName: String? = null,
    val itemTitle: String? = null,
    val fileType: String? = null,
    val message: String? = null,
    val postAction: TQActionViewData? = null,
    val screenType: String? = null,
    val refresh: Boolean? = null,
    val reload: Boolean? = null,
    /** The id of the filter a location action posts its value back to. */
    val targetId: String? = null,
    val enabled: Boolean? = null,
) : Serializable {
    // These two fields are declared in the body, not the constructor, so the generated equals,
    // hashCode, toString and copy leave them out. A copy starts with both set to null.
    var newValue: String? = null
    var refinementEvent: RefinementEvent? = null
}

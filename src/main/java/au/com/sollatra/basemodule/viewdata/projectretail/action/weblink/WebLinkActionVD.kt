package au.com.sollatra.basemodule.viewdata.projectretail.action.weblink

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens a web page: in the app's web view, or in the external browser when openInExternalBrowser
 * is set (an "offer" link always goes outside). shouldAuthenticate asks for the URL to be exchanged
 * for a signed-in one first; the exchanged URL replaces url.
 */
@Instrumented
open class WebLinkActionVD(
    actionType: String? = "webLink",
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    url: String? = null,
    val externalRedirectUrl: String? = null,
    val openInExternalBrowser: Boolean? = null,
    val returnPrepopulatedToken: Boolean? = null,
    override var shouldAuthenticate: Boolean? = null,
    val autoClearWebNavigation: Boolean? = null,
    val linkType: String? = null,
    val id: String? = null,
    private val content: List<ComplexTextSectionViewData>? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls, url) {

    /** The text the link carries (a disclaimer shown before it opens), as rich-text sections. */
    fun getContent(): List<ComplexTextSectionViewData>? = content

    /** A link built from its address and whether it is opened signed in, as the inbox names them. */
    constructor(uriWeb: String?, hasAuthentication: Boolean?) : this(url = uriWeb, shouldAuthenticate = hasAuthentication)

    val uriWeb: String? get() = url

    val hasAuthentication: Boolean? get() = shouldAuthenticate

    /** Query parameters the link takes from the signed-in member (e.g. the key for their id). */
    var additionalUrlParameters: AdditionalUrlParametersVD? = null
}

package au.com.sollatra.basemodule.viewdata.projectretail.action.myaccount

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An action of the My Account area: which section it opens (garage, messages, benefits,
 * notifications...), and what that section needs: the vehicle or model, the conversation, the
 * hosted form (hmcUrl) and the values to send with it.
 */
@Instrumented
open class MyAccountActionViewData(
    override var actionType: String? = null
) : ActionViewData(actionType) {
    var section: String? = null
    var title: String? = null
    var pageType: String? = null
    var vehicleId: String? = null
    var modelId: String? = null
    var addCarSource: String? = null
    var conversationId: String? = null
    var conversationType: String? = null
    var hmcUrl: String? = null
    var urlPath: String? = null
    var linkType: String? = null
    var openInExternalBrowser: Boolean? = null
    var params: HashMap<String, String>? = null

    /** The page the barcode benefit shows (its address). */
    var barCodeUrl: String? = null

    private var method: String? = null

    /** The HTTP method of the barcode page's request. */
    fun getMethod(): String? = method

    fun setMethod(method: String?) {
        this.method = method
    }
}

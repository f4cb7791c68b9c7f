package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.PageViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An action of the sell flow (GlobalSell): actionType is one of GlobalSellRestAPIGsonManager.GlobalSellActions.
 * When apiUrl is set the action is carried out by calling it with method ("GET" or "POST"); a page
 * already sent with the action is shown without a request. Subclasses add the fields of their own
 * action type; an action type without a subclass of its own is carried by this class.
 */
@Instrumented
open class GlobalSellActionViewData(
    override var actionType: String? = null,
    open var apiUrl: String? = null,
    open var method: String? = null,
    open var page: PageViewData? = null,
    open var title: String? = null,
    override var url: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    /** The upsell the action adds or removes. */
    open var adUpsell: String? = null,
    /** For a switch action: the state the switch was turned to. */
    open var active: Boolean? = null
) : ActionViewData(actionType = actionType, url = url, trackingViewData = trackingViewData)

package au.com.sollatra.basemodule.baseactionviewdata

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * What a tap does: the action type the screens dispatch on, where it goes, and what is tracked
 * when it runs. Subclasses add the fields of their own action type; an action type without a
 * subclass of its own is carried by this class with the common fields only.
 */
@Instrumented
open class ActionViewData(
    open val actionType: String? = null,
    open val target: String? = null,
    open var trackingViewData: TrackingViewData? = null,
    open val clickTrackingUrls: List<String>? = null,
    open var url: String? = null,
    open val imageUrl: String? = null,
    val surveyId: String? = null,
    val bypassPrompt: Boolean = false,
    /** Whether the link of this action opens outside the app (the external browser). */
    val isExternal: Boolean = false,
    /** The Merlin generic screen this action opens, for a generic-screen action. */
    var actionData: MerlinGenericActionViewData? = null
) : Serializable {
    /** A generic-screen action: it opens the Merlin generic screen [data] describes. */
    constructor(data: MerlinGenericActionViewData?) : this(actionData = data)

    /** Whether the link of this action is opened signed in (the URL is exchanged first). */
    open var shouldAuthenticate: Boolean? = null

    /** The deep link this action was resolved from, when it came from one. */
    open var baseDeeplinkUrl: String? = null

    /** The screen this action was started from (its class's simple name), set before routing it. */
    var actionFrom: String? = null

    /** The listing the action was started from (its stock id), set before routing it. */
    var stockId: String? = null
}

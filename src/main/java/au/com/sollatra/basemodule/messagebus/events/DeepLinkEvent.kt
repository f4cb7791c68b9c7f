package au.com.sollatra.basemodule.messagebus.events

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A deep link to route: the action it opens and where it came from ("deep_link_url" for a link,
 * "deep_link_push" for a push notification). The screen that routes it sets isHandled, so an
 * event redelivered to a new observer is not routed twice.
 */
@Instrumented
class DeepLinkEvent(
    val action: ActionViewData?,
    val id: String?
) : Serializable {

    var isHandled: Boolean = false

    /** The action, under the name the home screens read. */
    val actionViewData: ActionViewData?
        get() = action

    /** Where the link came from, under the names the screens read. */
    val type: String?
        get() = id

    val from: String?
        get() = id

    val source: String?
        get() = id
}

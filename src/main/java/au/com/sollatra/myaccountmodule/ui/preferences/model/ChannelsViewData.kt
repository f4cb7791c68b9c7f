package au.com.sollatra.myaccountmodule.ui.preferences.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One channel of a preference topic (email, push, ...): its title and icon, whether it is on, and
 * the action tracked when the member switches it.
 */
@Instrumented
class ChannelsViewData(
    val title: String? = null,
    val iconUrl: String? = null,
    var isEnabled: Boolean? = null,
    val action: ActionViewData? = null,
    /** The channel's id (its type, e.g. email or push), sent with a toggle of it. */
    val id: String? = null
) : Serializable

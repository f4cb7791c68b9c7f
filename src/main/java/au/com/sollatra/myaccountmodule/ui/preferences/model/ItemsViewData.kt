package au.com.sollatra.myaccountmodule.ui.preferences.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A preference topic: its title and type, its channels (the topic's switch shows the first
 * channel's state) and where a toggle of it is sent.
 */
@Instrumented
class ItemsViewData(
    val title: String? = null,
    val type: String? = null,
    val channels: List<ChannelsViewData>? = null,
    val toggleAction: ToggleActionViewData? = null,
    /** The title of the screen that shows the topic, when it has its own. */
    val toolbarTitle: String? = null
) : Serializable

package au.com.sollatra.myaccountmodule.ui.preferences.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The newsletters group of the preferences page: its title labels the newsletter screen, which
 * lists the newsletters (each a topic whose switch is its first channel's state) and sends a
 * toggle of one to toggleAction's url.
 */
@Instrumented
class NewsLettersViewData(
    val title: String? = null,
    val text: String? = null,
    val toggleAction: ToggleActionViewData? = null,
    val newsletters: List<ItemsViewData>? = null
) : Serializable

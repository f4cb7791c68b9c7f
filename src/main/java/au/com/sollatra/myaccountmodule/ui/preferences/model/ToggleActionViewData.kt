package au.com.sollatra.myaccountmodule.ui.preferences.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Where a preference toggle is sent: the url the update request is made to.
 */
@Instrumented
class ToggleActionViewData(
    val url: String? = null
) : Serializable

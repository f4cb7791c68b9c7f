package au.com.sollatra.myaccountmodule.ui.preferences.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The outcome of an update the member made (preferences, newsletter, odometer, primary car): the
 * message shown to confirm it. A default instance stands for a success without a message.
 */
@Instrumented
class SuccessViewData(
    val message: String? = null
) : Serializable

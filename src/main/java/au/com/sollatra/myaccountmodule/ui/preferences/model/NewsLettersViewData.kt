package au.com.sollatra.myaccountmodule.ui.preferences.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The newsletters group of the preferences page; its title labels the newsletter screen.
 */
@Instrumented
class NewsLettersViewData(
    val title: String? = null
) : Serializable

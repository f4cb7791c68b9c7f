package au.com.sollatra.basemodule.sectionview.hmc.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** One choice of a select control (as OptionsItemData brings it): what is shown, what is submitted, whether it is chosen. */
@Instrumented
data class OptionsItemVD(
    val label: String? = null,
    val value: String? = null,
    var selected: Boolean = false,
) : Serializable

package au.com.sollatra.basemodule.sectionview.hmc.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** One titled group of choices of a grouped options control. */
@Instrumented
data class GroupedOptionsItemVD(
    val title: String? = null,
    val options: List<OptionsItemVD>? = null,
) : Serializable

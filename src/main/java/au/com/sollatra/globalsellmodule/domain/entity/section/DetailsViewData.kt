package au.com.sollatra.globalsellmodule.domain.entity.section

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One key detail of an advert, e.g. key "Seats" and value "5".
 */
@Instrumented
data class DetailsViewData(
    val key: String? = null,
    val value: String? = null
) : Serializable

package au.com.sollatra.basemodule.common.viewdata.style

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The colours of a badge or button, as colour strings ("#RRGGBB"); a null colour keeps the view's
 * own.
 */
@Instrumented
data class StyleViewData(
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val borderColor: String? = null
) : Serializable

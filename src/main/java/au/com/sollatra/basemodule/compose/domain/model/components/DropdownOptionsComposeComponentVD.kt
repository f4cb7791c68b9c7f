package au.com.sollatra.basemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One option of a drop-down (DropdownComposeComponentVD.options): the text shown (label; the hard-coded lists
 * name it display) and the value submitted.
 */
@Instrumented
data class DropdownOptionsComposeComponentVD(
    val label: String? = null,
    val value: String? = null,
    val display: String? = label,
) : Serializable {

    /** The text the option shows. */
    val text: String?
        get() = label ?: display
}

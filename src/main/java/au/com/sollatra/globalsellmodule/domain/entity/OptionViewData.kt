package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An option of a select field or a detail row: display is the text shown, value the value;
 * selected marks the option picked.
 */
@Instrumented
data class OptionViewData(
    val display: String? = null,
    val value: String? = null,
    var selected: Boolean = false
) : Serializable

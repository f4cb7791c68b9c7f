package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A style value sent with a field (e.g. how its input is shown).
 */
@Instrumented
data class StylePropViewData(
    val value: String? = null,
    /** The field's control size inside its group (a SizeType size). */
    val controlSizeInGroup: String? = null
) : Serializable

/*
 * A Universal Analytics hit carries its category, action and label, and lists its items as
 * GaItemViewData entries; every field is nullable and defaults to null.
 */
package au.com.sollatra.basemodule.tracking.model.ga

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A Universal Analytics hit with the items it lists.
 */
@Instrumented
data class GaViewData(
    var category: String? = null,
    var action: String? = null,
    var label: String? = null,
    var items: MutableList<GaItemViewData?>? = null
) : Serializable

/**
 * One item listed by a GaViewData hit; position may stay null.
 */
@Instrumented
data class GaItemViewData(
    var id: String? = null,
    var name: String? = null,
    var category: String? = null,
    var position: Int? = null
) : Serializable

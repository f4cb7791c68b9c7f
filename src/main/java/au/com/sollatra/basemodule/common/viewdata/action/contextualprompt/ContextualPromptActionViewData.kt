/*
 * Models a contextual prompt action: a source string on top of the base action fields.
 */
package au.com.sollatra.basemodule.common.viewdata.action.contextualprompt

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Being a data class, equals and copy cover only source, actionType and trackingViewData; base
 * parameters skipped by the named argument keep their defaults.
 */
@Instrumented
data class ContextualPromptActionViewData(
    val source: String?,
    override val actionType: String?,
    override var trackingViewData: TrackingViewData?,
) : ActionViewData(actionType, trackingViewData = trackingViewData)

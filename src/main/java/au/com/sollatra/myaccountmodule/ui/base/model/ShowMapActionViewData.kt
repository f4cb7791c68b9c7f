/*
 * Holds action data with one extra string, googleLink, next to the shared type, target, tracking
 * and url fields.
 */
package au.com.sollatra.myaccountmodule.ui.base.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All fields are nullable with null defaults, so it can be built from named arguments alone.
 */
@Instrumented
data class ShowMapActionViewData(
    override val actionType: String? = null,
    override val target: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override val clickTrackingUrls: List<String>? = null,
    override var url: String? = null,
    val googleLink: String? = null,
) : ActionViewData()

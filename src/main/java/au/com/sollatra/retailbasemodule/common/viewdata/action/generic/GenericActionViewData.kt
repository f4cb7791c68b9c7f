/*
 * Action data that overrides the action type and tracking data and privately holds a method and a
 * target URL; every argument defaults to null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.generic

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GenericActionViewData(
        override val actionType:String ?= null,
        override var trackingViewData:TrackingViewData ?= null,
        private val method:String ?= null,
        private val targetUrl:String ?= null
)
     : ActionViewData()

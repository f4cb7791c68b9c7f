/*
 * Holds an action's type, tracking data, URL and a private method string as an ActionViewData that
 * also implements Serializable, with the base type's action fields supplied by the constructor.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class PreferencesActionViewData(
        override val actionType: String?,
        override var trackingViewData: TrackingViewData?,
        override var url: String?,
        private val method: String?

) : ActionViewData(), Serializable {



}

/*
 * Turns a nullable NewCarAction into NewCarActionVD view data. Tracking data is converted by the
 * injected TrackingViewDataMapper2, and every other field is copied as it is.
 */
package mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.NewCarAction
import au.com.sollatra.retailbasemodule.common.viewdata.action.newcar.NewCarActionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import app.tracking.copy.TrackingViewDataMapper2

@Instrumented
class NewCarActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<NewCarActionVD, NewCarAction?> {

    override fun executeMapping(type: NewCarAction?): NewCarActionVD? {
        // A null action stops at the safe call, so the method returns null rather than an empty
        // view object. Tracking is mapped before the constructor runs.
        return type?.let {
            NewCarActionVD(
                actionType = it.actionType,
                target = it.target,
                tracking = trackingViewDataMapper.executeMapping(it.tracking),
                clickTrackingUrls = it.clickTrackingUrls,
                requestCallBackCtaTitle = it.requestCallBackCtaTitle,
                requestCallBackText = it.requestCallBackText,
                requestCallBackAppPath = it.requestCallBackAppPath
            )
        }
    }
}

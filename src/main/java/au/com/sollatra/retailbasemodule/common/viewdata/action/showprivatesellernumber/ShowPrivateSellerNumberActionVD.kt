/*
 * Holds a number string and a SectionViewData alongside four action values, which go to
 * ActionViewData by position. It implements Serializable. contactPrivateSellerSectionVD is a var,
 * so the section can be attached or replaced after construction.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.showprivatesellernumber

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Every argument defaults to null, so an instance can be created empty. Java serialization also
 * needs any SectionViewData held here to be serializable at runtime.
 */
@Instrumented
class ShowPrivateSellerNumberActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    val number: String? = null,
    var contactPrivateSellerSectionVD: SectionViewData? = null
) : ActionViewData(
    actionType,
    target,
    trackingViewData,
    clickTrackingUrls
), Serializable

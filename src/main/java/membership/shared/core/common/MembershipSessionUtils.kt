package membership.shared.core.common

import android.content.Context
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.sollatra.au.globalmembershipmodule.service.GlobalMembershipService
import di.getGlobalMembershipService

/**
 * The member's session as the membership screens reach it from a context: there is one while the
 * membership (GlobalMembership) service is registered.
 */
object MembershipSessionUtils {

    fun getSession(context: Context): MembershipSession? =
        context.getGlobalMembershipService()?.let { MembershipSession(it) }
}

/** The session's membership service, and the screen views the membership screens report. */
class MembershipSession(val service: GlobalMembershipService, private val tracker: Tracker = Tracker()) {

    /** Tracks a screen view under the given name (e.g. "AlveFenFragment_SAVED_CAR"). */
    fun setTracking(screenName: String) = tracker.trackScreen(TrackingViewData(screenName = screenName))
}

package com.sollatra.au.globalmembershipmodule.ui.base.modelactions

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Adds no fields of its own; only the subclass type marks this action as send the password reset by text message.
 */
@Instrumented
class SendPasswordResetTextActionVD(
    actionType: String?,
    path: String?,
    trackingViewData: TrackingViewData?
): ActionGlobalMembershipVD(actionType, path, trackingViewData), Serializable

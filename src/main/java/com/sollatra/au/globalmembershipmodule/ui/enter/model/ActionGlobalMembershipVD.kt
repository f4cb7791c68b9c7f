package com.sollatra.au.globalmembershipmodule.ui.enter.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * An action of the sign-in screens: its type, the path it goes to and what is tracked when it runs.
 * The subclass type (email, Facebook, Google, reset, join...) tells the screens which action it is.
 */
@Instrumented
open class ActionGlobalMembershipVD(
    override val actionType: String?,
    val path: String?,
    override var trackingViewData: TrackingViewData?
) : ActionViewData(), Serializable

/*
 * Holds data for one profile action: its path, how it opens, and its name, method and field type.
 * It also carries the actionType and trackingViewData it overrides from ActionViewData. It is
 * Serializable, and every field is nullable.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ActionMembershipVD(
    val path: String?,
    val openInExternalBrowser: Boolean?,
    val openInPopup: Boolean?,
    val actionName: String?,
    val method: String?,
    override val actionType: String?,
    override var trackingViewData: TrackingViewData?,
    val fieldType: String?,
    val glideAction: String?
) : ActionViewData(), Serializable

package com.sollatra.au.globalmembershipmodule.ui.enter.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import java.io.Serializable

/**
 * The sign-in entry page as the screen shows it: its text (HTML) and the sign-in methods offered,
 * and the page view it tracks.
 */
data class EnterViewData(
    val screenName: TrackingViewData? = null,
    val description: String? = null,
    val signInMethods: List<SignInMethodViewData>? = null
) : Serializable

/** One sign-in method: its label and the action a tap runs. */
data class SignInMethodViewData(
    val method: String? = null,
    val title: String? = null,
    val actionViewData: ActionGlobalMembershipVD? = null
) : Serializable

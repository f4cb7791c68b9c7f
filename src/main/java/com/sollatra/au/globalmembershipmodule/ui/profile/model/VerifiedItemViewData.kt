package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The verification badge of a profile item (email, phone): the label shown while the item is not
 * verified (value), the label once it is (verifiedLabel), an explanatory text, whether it is
 * verified, and the action a tap on the unverified badge runs (asking for verification).
 */
@Instrumented
data class VerifiedItemViewData(
    val value: String? = null,
    val verifiedLabel: String? = null,
    val text: String? = null,
    val isVerified: Boolean? = null,
    val action: ActionMembershipVD? = null
) : Serializable

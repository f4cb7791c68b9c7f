package com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model

import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The server's confirmation after a profile change (password, email, phone, two-factor code): a
 * title and message to show, and the button that closes it (its title is the dialog's button text).
 */
@Instrumented
data class MessageInfoVD(
    val title: String? = null,
    val message: String? = null,
    val action: ButtonViewData? = null
) : Serializable

package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The phone number of the profile and its screens: the page title and toolbar title, the number's
 * label and value, its country code, the input, whether it is verified (with its badge), the
 * submit button, the resend control of the code screen, and the secondary action (skip/dismiss);
 * the code screen's subtitle (HTML) and second button, and the page to return to once verified.
 */
@Instrumented
data class PhoneViewData(
    val title: String? = null,
    val toolbarTitle: String? = null,
    val label: String? = null,
    var phoneNumber: String? = null,
    val countryCode: String? = null,
    val textBox: TextBoxVD? = null,
    val verified: Boolean? = null,
    val verifiedItemViewData: VerifiedItemViewData? = null,
    val editButton: SubmitButtonVD? = null,
    val resendButton: ResendCodeButtonVD? = null,
    val action: ActionMembershipVD? = null,
    val subtitle: String? = null,
    val secondaryButton: SubmitButtonVD? = null,
    val url: String? = null
) : Serializable {

    /** The screen's submit button: its text and the action (path and tracking) it runs. */
    @Instrumented
    data class SubmitButtonVD(
        val text: String? = null,
        val action: ActionMembershipVD? = null
    ) : Serializable

    /**
     * The code screen's resend control: its text, the seconds to wait before it can be used, and
     * the button that sends the code again.
     */
    @Instrumented
    data class ResendCodeButtonVD(
        val text: String? = null,
        val countdownSeconds: Int? = null,
        val editButton: EditButtonVD? = null
    ) : Serializable
}

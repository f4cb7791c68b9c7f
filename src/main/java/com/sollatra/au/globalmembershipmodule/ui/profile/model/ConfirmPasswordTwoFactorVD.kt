/*
 * Holds screen data for the password and two-factor confirmation step, and extends
 * ConfirmPasswordVD. Only heading and subheading are passed to the superclass constructor; the
 * other overridden members are redeclared here. token is the value ChangeEmailViewModel sends with
 * a new address. twoFactorAuth can nest another instance of this same type.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData

import app.settings.UpgradePromptSetting as UpgradePromptScreenSetting

import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.MethodsViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * newPasswordButton is the only parameter with no default, so every construction must pass it,
 * even as null.
 */
@Instrumented
class ConfirmPasswordTwoFactorVD(
    val title: String? = null,
    val header: String? = null,
    val subheader: String? = null,
    val methods: List<MethodsViewData>? = null,
    val footer: String? = null,
    val token: String? = null,
    val pageType: String? = null,
    val resend: ResendButtonVD? = null,
    val cancelButton: EditButtonVD? = null,
    val complexText: ComplexTextSectionViewData? = null,
    val twoFactorAuth: ConfirmPasswordTwoFactorVD? = null,
    val memberId: String? = null,
    val trackingId: String? = null,
    val email: String? = null,
    val upgradePromptScreenSetting: UpgradePromptScreenSetting? = null,
    val actionMembershipVD: ActionMembershipVD? = null,
    override val submitButton: EditButtonVD? = null,
    override val heading: String? = null,
    override val popupTitle: String? = null,
    override val textBox: TextBoxVD? = null,
    val confirmTextBox: TextBoxVD? = null,
    override val subheading: String? = null,
    override val newPasswordButton: EditButtonVD?,
) : ConfirmPasswordVD(heading = heading, subheading = subheading)

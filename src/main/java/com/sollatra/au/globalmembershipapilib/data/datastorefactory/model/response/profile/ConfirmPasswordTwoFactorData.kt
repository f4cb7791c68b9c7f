package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import app.settings.UpgradePromptSetting
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.GlobalMembershipActionData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.MethodsData

import java.io.Serializable

/**
 * The page the auth and profile services send after a password is confirmed (sign in, sign up,
 * a profile change): a plain confirmation, or a two-factor step with its code methods, resend
 * control and code input. twoFactorAuth holds the follow-up two-factor page when there is one; the
 * member's ids, email and the flow's token ride along.
 */
@Instrumented
data class ConfirmPasswordTwoFactorData(

        @SerializedName("pageType")
        val pageType: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("header")
        val header: String? = null,

        @SerializedName("subheader")
        val subheader: String? = null,

        @SerializedName("methods")
        val methods: List<MethodsData>? = null,

        @SerializedName("footer")
        val footer: String? = null,

        @SerializedName("token")
        val token: String? = null,

        @SerializedName("resend")
        val resend: ResendButtonData? = null,

        @SerializedName("cancelButton")
        val cancelButton: EditButtonData? = null,

        @SerializedName("twoFactorAuth")
        val twoFactorAuth: ConfirmPasswordTwoFactorData? = null,

        @SerializedName("memberId")
        val memberId: String? = null,

        @SerializedName("trackingId")
        val trackingId: String? = null,

        @SerializedName("email")
        val email: String? = null,

        @SerializedName("upgradePromptScreenSetting")
        val upgradePromptScreenSetting: UpgradePromptSetting? = null,

        @SerializedName("action")
        val action: GlobalMembershipActionData? = null,

        @SerializedName("submitButton")
        val submitButton: EditButtonData? = null,

        @SerializedName("heading")
        val heading: String? = null,

        @SerializedName("subheading")
        val subheading: String? = null,

        @SerializedName("popupTitle")
        val popupTitle: String? = null,

        @SerializedName("textBox")
        val textBox: TextBoxData? = null,

        @SerializedName("confirmTextBox")
        val confirmTextBox: TextBoxData? = null,

        @SerializedName("newPasswordButton")
        val newPasswordButton: EditButtonData? = null

) : Serializable

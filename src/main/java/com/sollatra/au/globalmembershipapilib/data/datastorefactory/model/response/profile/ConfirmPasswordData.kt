package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import app.settings.UpgradePromptSetting
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The confirm-password page of the profile service: its popup title, heading and subheading, the
 * password input (and its confirmation), the buttons, and the upgrade prompt when the app is too
 * old for the change.
 */
@Instrumented
open class ConfirmPasswordData(

        @SerializedName("popupTitle")
        val popupTitle: String? = null,

        @SerializedName("heading")
        val heading: String? = null,

        @SerializedName("subheading")
        val subheading: String? = null,

        @SerializedName("textBox")
        val textBox: TextBoxData? = null,

        @SerializedName("confirmTextBox")
        val confirmTextBox: TextBoxData? = null,

        @SerializedName("newPasswordButton")
        val newPasswordButton: EditButtonData? = null,

        @SerializedName("submitButton")
        val submitButton: EditButtonData? = null,

        @SerializedName("upgradePromptScreenSetting")
        val upgradePromptScreenSetting: UpgradePromptSetting? = null

) : Serializable

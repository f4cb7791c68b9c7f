package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import forms.FormButton
import forms.FormField

/**
 * The sign-up page of the auth service (GET enter/sign-up): the first name, last name and
 * password fields with their validators, the terms text (HTML with links) and the create-account
 * button. The sign-up mapper turns it into the sign-up screen's view data. Fields stay null when
 * their JSON keys are missing.
 */
@Instrumented
data class SignUpData(
        @SerializedName("firstNameInput")
        val firstNameInput: FormField? = null,

        @SerializedName("lastNameInput")
        val lastNameInput: FormField? = null,

        @SerializedName("passwordInput")
        val passwordInput: FormField? = null,

        @SerializedName("termsHtml")
        val termsHtml: String? = null,

        @SerializedName("button")
        val button: FormButton? = null
) : BaseFormData(), Serializable

/*
 * Gson fills this sign-in form from JSON: a password field plus sign-in and reset-password
 * buttons. Unlike sibling models, these are mutable vars. All default to null, sit beside the
 * BaseFormData fields and are Serializable.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import forms.FormButton
import forms.FormField

@Instrumented
data class SignInData(

        @SerializedName("passwordField")
        var passwordField: FormField? = null,

        @SerializedName("signInButton")
        var signInButton: FormButton? = null,

        @SerializedName("resetPasswordButton")
        var resetPasswordButton: FormButton? = null

) : BaseFormData(), Serializable

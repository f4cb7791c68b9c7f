/*
 * Gson fills an email form field and a continue button from JSON keys of the same names. Both are
 * read-only, both are null when absent, and both sit beside the inherited BaseFormData fields.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import forms.FormButton
import forms.FormField

@Instrumented
data class SignInEmailData(

        @SerializedName("emailField")
        val emailField: FormField? = null,

        @SerializedName("continueButton")
        val continueButton: FormButton? = null

) : BaseFormData(), Serializable

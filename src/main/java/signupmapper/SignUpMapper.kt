/*
 * Turns the API's SignUpData into SignUpViewData. Each of the three form fields goes through one
 * FormField conversion, and the terms html is passed through as it is. The button gets a join
 * action, and a null input gives null.
 */
package signupmapper

import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignUpData
import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.JoinActionViewData
import com.sollatra.au.globalmembershipmodule.ui.common.model.InputFieldViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData
import forms.FormField

/** Maps the sign-up form (name and password inputs, terms, join button) to its view data. */
open class SignUpMapper : DataMapper<SignUpViewData, SignUpData> {

    /**
     * run lets the body read the data's members bare, e.g. firstNameInput and termsHtml.
     */
    override fun executeMapping(type: SignUpData?): SignUpViewData? = type?.run {
        // When a button exists, it always gets a JoinActionViewData, even without an action, in
        // which case its type and path are null; its third argument is always null.
        SignUpViewData(
            firstNameInput = firstNameInput?.toViewData(),
            lastNameInput = lastNameInput?.toViewData(),
            passwordInput = passwordInput?.toViewData(),
            termsHtml = termsHtml,
            button = button?.let { ButtonViewData(it.styleType, JoinActionViewData(it.action?.actionType, it.action?.path, null), it.title) }
        )
    }

    /**
     * Every input gets a null alternate action. Validators keep null entries in place, e.g. [a,
     * null] maps to [mapped a, null].
     */
    private fun FormField.toViewData() = InputFieldViewData(
        keyboardType = keyboardType,
        defaultValidationMessage = defaultValidationMessage,
        alternateAction = null,
        validators = validators?.map { it?.let { v -> ValidatorsItemViewData(v.key, v.regex, v.validationMessage) } },
        isSecure = isSecure,
        placeholder = placeholder,
        type = type,
        key = key
    )
}

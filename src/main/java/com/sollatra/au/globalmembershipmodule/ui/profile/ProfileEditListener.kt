/*
 * Callbacks a profile screen implements to receive field edits, toggles, actions, cancel and
 * refresh requests.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ProfileEditListener {
    fun onEmailChanged(email: String)

    fun onPhoneChanged(
        phoneNumber: String,
        fieldType: String,
    )

    fun onFirstNameChanged(
        firstName: String,
        lastName: String,
    )

    /**
     * Takes the last name first. onPositiveClick passes the new last name, then the stored first
     * name.
     */
    fun onLastNameChanged(
        lastName: String,
        firstName: String,
    )

    fun onSecurityQuestion(securityQuestion: String)

    fun onSecurityAnswerChanged(securityAnswer: String)

    fun isEditable(): Boolean

    fun onToggle(
        action: ActionViewData,
        checked: Boolean,
    )

    fun onCancel()

    /**
     * After a cancelled edit, saveField calls this with isModified false and the old value.
     */
    fun onValueSaved(
        isModified: Boolean,
        value: String,
        key: String,
    )

    fun onAction(
        action: ActionViewData,
        type: String,
    )

    fun onActionType(
        action: String,
        actionType: String,
    )

    fun onRefresh()
}

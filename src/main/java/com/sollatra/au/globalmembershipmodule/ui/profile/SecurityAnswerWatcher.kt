/*
 * Validates the security-answer field after each edit and reports the result to the row's listener
 * under "securityAnswer". Unlike the name watchers, it sets the shared flag on every edit, true
 * only for non-empty valid text. On empty or invalid text it reports the bind-time answer held in
 * lastValue instead of the new text.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import android.text.Editable
import android.text.TextWatcher
import au.com.sollatra.basemodule.util.getInputText
import com.sollatra.au.globalmembershipmodule.ui.profile.model.SecurityAnswerVD
import com.sollatra.au.globalmembershipmodule.util.InputValidator
import kotlin.jvm.internal.Ref

class SecurityAnswerWatcher(val vd: SecurityAnswerVD, val itemView: ProfileItemView, val valid: Ref.ObjectRef<Boolean?>, val lastValue: Ref.ObjectRef<String>) : TextWatcher {

    override fun afterTextChanged(charSequence: Editable?) {
        // Validation runs even for empty text, but its result is used only when the text is
        // non-empty.
        val validation = InputValidator.validate(vd.validators?.toMutableList(), charSequence.toString())
        if (!charSequence.isNullOrEmpty()) {
            if (validation.isValid) {
                vd.value = itemView.getContentBindingOf()?.valueTextView!!.getInputText()
                valid.element = true
                itemView.listener?.onValueSaved(true, charSequence.toString(), "securityAnswer")
                itemView.getContentBindingOf()?.valueTextView?.error = null
            } else {
                // Clearing the flag here blocks Done and the focus-loss confirmation until a valid
                // edit follows.
                valid.element = false
                itemView.listener?.onValueSaved(true, lastValue.element, "securityAnswer")
                itemView.getContentBindingOf()?.valueTextView?.error = validation.message
            }
        }else {
            // Empty text sets no error message; it only resets the flag and reports the bind-time
            // answer.
            valid.element = false
            itemView.listener?.onValueSaved(true, lastValue.element, "securityAnswer")
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

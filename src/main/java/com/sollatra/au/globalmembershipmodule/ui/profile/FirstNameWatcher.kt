/*
 * Validates the first-name field after each edit and reports the result to the row's listener
 * under the key "firstName". It shares two Ref holders with ProfileItemView. The flag it sets on
 * valid input gates that row's Done action and its focus-loss confirmation, and the bind-time
 * value is what it reports back when input fails.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import android.text.Editable
import android.text.TextWatcher
import au.com.sollatra.basemodule.util.getInputText
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileNameVD
import com.sollatra.au.globalmembershipmodule.util.InputValidator
import kotlin.jvm.internal.Ref

class FirstNameWatcher(val vd: ProfileNameVD, val itemView: ProfileItemView, val valid: Ref.ObjectRef<Boolean?>, val lastValue: Ref.ObjectRef<String?>) : TextWatcher {
    override fun afterTextChanged(charSequence: Editable?) {
        val validation = InputValidator.validate(vd.validators?.toMutableList(), charSequence.toString())
        if (validation.isValid) {
            vd.value = itemView.getContentBindingOf()?.valueTextView!!.getInputText()
            // Set only here; the row's own watcher clears it in beforeTextChanged, so it is true
            // just when the latest edit passed validation.
            valid.element = true
            itemView.listener?.onValueSaved(true, charSequence.toString(), "firstName")
            itemView.getContentBindingOf()?.valueTextView?.error = null
        } else {
            itemView.listener?.onValueSaved(true, lastValue.element.toString(), "firstName")
            itemView.getContentBindingOf()?.valueTextView?.error = validation.message
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

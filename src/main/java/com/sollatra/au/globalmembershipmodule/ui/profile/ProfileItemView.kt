/*
 * Builds one row of a profile screen from a ProfileItemViewDataRefactor item. bind stores the
 * ProfileEditListener, and the code from getTypeCode picks which of five layouts is inflated into
 * this LinearLayout. bindView then fills that layout according to the item's type string and wires
 * its widgets, so edits and clicks are tracked through the tracker and forwarded to the listener.
 * The editable text rows share small Ref holders between their editor-action, focus and
 * text-watcher callbacks and the separate watcher classes, which reach back through
 * getContentBindingOf and listener. The type string must match the inflated layout, because every
 * widget access is null-safe and otherwise does nothing.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.BaseTracker as TrackerContract
import au.com.sollatra.basemodule.util.getInputText
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.orDefault
import com.sollatra.au.globalmembershipmodule.ui.profile.model.EditButtonVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileItemViewDataRefactor
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.SwitchViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.TwoFactorMethodViewData
import kotlin.jvm.internal.Ref
import java.util.Locale
import resources.R
import databinding.ContentBinding
import databinding.MethodBinding
import databinding.SwitchBinding
import databinding.ThirdPartyBinding
import databinding.TitleBinding
import com.sollatra.torq_android_shared.utils.emptyString
import extensions.hide
import extensions.setEditable
import extensions.show

open class ProfileItemView(
    context: Context
) : LinearLayout(context) {

    companion object

    /**
     * Read at event time by every handler and by the watcher classes. With a null listener each
     * callback does nothing, and isEditable() never compares equal to false, so no confirmation
     * dialog appears.
     */
    var listener: ProfileEditListener? = null
    /**
     * Receives each action's tracking data just before the matching listener call.
     */
    private var tracker: TrackerContract = Tracker()
    /**
     * Only the binding inflated by inflateAndBind is set; the others stay null, so bindView
     * branches meant for other layouts have no effect.
     */
    private var titleBinding: TitleBinding? = null
    private var contentBinding: ContentBinding? = null
    private var thirdPartyBinding: ThirdPartyBinding? = null
    private var methodBinding: MethodBinding? = null
    private var switchBinding: SwitchBinding? = null

    /**
     * Each inflate helper attaches the new layout as a child of this row and keeps its binding for
     * bindView.
     */
    private fun inflateMethod() {
        methodBinding =
            MethodBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun inflateThirdParty() {
        thirdPartyBinding =
            ThirdPartyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun inflateContent() {
        // Used by the firstName, lastName, phone, emailAddress, location, password_security,
        // security_question and security_answer branches of bindView.
        contentBinding =
            ContentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun inflateTitle() {
        titleBinding =
            TitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun inflateSwitch() {
        switchBinding =
            SwitchBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun inflateAndBind(profileItemViewData: ProfileItemViewDataRefactor, profileDataView: ProfileViewData?) {
        // A code outside 0 to 4 inflates no layout, and bindView then finds nothing to fill.
        when (getTypeCode(profileItemViewData)) {
            0 -> inflateContent()
            1 -> inflateTitle()
            2 -> inflateThirdParty()
            3 -> inflateSwitch()
            4 -> inflateMethod()
        }
        // Must follow inflation, since bindView reads the binding fields just assigned.
        bindView(profileItemViewData, profileDataView)
    }

    private fun bindView(profileItemViewData: ProfileItemViewDataRefactor, data: ProfileViewData?) {
        // Chosen by the type string, separately from the code that picked the layout. Each branch
        // reads only its own view-data field and skips its setup when that field is null.
        when (profileItemViewData.type) {
            "title" -> titleBinding?.textView?.text = profileItemViewData.title
            "firstName" -> {
                // Flag shared with FirstNameWatcher. It is true only after an edit that passed
                // validation, and it is cleared again once Done sends the text.
                val oldValue = Ref.ObjectRef<Boolean?>().apply { element = false }
                // Holds the value shown at bind time. The focus check compares against it, and
                // FirstNameWatcher reports it back on invalid input.
                val lastValue = Ref.ObjectRef<String?>()
                profileItemViewData.firstNameVd?.let { vd ->
                    contentBinding?.titleTextView?.text = vd.label
                    // Filled before any watcher is attached, so the initial value does not trigger
                    // validation or onValueSaved.
                    contentBinding?.valueTextView?.setText(vd.value)
                    contentBinding?.valueTextView?.contentDescription = "globalProfileFirstName"
                    lastValue.element = vd.value
                    contentBinding?.valueTextView?.setImeActionLabel(context.getString(R.string.global_profile_done_button_text), EditorInfo.IME_ACTION_DONE)
                    contentBinding?.valueTextView?.setOnEditorActionListener { textView, id, _ ->
                        if (id == EditorInfo.IME_ACTION_DONE && oldValue.element.isNotNullOrFalse()) {
                            tracker.track(vd.action?.trackingViewData)
                            contentBinding?.valueTextView?.getInputText()?.let {
                                // The first-name row sends the item's lastNameVd value as the
                                // second argument, or an empty string when that is absent.
                                listener?.onFirstNameChanged(it, profileItemViewData.lastNameVd?.value.orEmpty())
                            }
                            // Clearing the flag stops a second Done from resending the same text
                            // until another valid edit.
                            oldValue.element = false
                        }
                        // Returning false leaves the action unconsumed, so the default IME
                        // handling still runs.
                        false
                    }
                    contentBinding?.valueTextView?.setOnFocusChangeListener { view, hasFocus ->
                        if (listener?.isEditable() == false) {
                            // Confirms only in non-editable mode, when focus leaves the field, the
                            // text differs from the bind-time value and the last edit validated.
                            // For example, "Ann" edited to "Anna" and then unfocused opens the
                            // dialog, while "Ann" restored does not.
                            if (contentBinding?.valueTextView!!.getInputText() != lastValue.element && !hasFocus && oldValue.element.isNotNullOrFalse()) {
                                contentBinding?.valueTextView?.getInputText()?.let {
                                    // Passes the new text, the field key, the profile data, the
                                    // bind-time value and the field itself to the dialog.
                                    showConfirmDialog(context, listener, it, "firstName", data, lastValue.element, contentBinding?.valueTextView!!)
                                }
                            }
                        }
                    }
                    contentBinding?.valueTextView?.addTextChangedListener(FirstNameWatcher(vd, this, oldValue, lastValue))
                }
                // Added outside the let, so it is attached even when firstNameVd is null.
                contentBinding?.valueTextView?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                    }

                    override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                        // TextView calls every beforeTextChanged before any afterTextChanged. The
                        // error and flag are therefore reset first, and FirstNameWatcher sets the
                        // flag again only if the new text is valid.
                        contentBinding?.valueTextView?.error = String.emptyString()
                        oldValue.element = false
                    }

                    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    }
                })
            }
            "lastName" -> {
                val lastValue = Ref.ObjectRef<String?>()
                // Same flag rule as the first-name row, shared with LastNameWatcher.
                val oldValue = Ref.ObjectRef<Boolean?>().apply { element = false }
                profileItemViewData.lastNameVd?.let { vd ->
                    contentBinding?.titleTextView?.text = vd.label
                    contentBinding?.valueTextView?.setText(vd.value)
                    contentBinding?.valueTextView?.contentDescription = "globalProfileLastName"
                    lastValue.element = vd.value
                    contentBinding?.valueTextView?.setImeActionLabel(context.getString(R.string.global_profile_done_button_text), EditorInfo.IME_ACTION_DONE)
                    contentBinding?.valueTextView?.setOnEditorActionListener { textView, id, _ ->
                        if (id == EditorInfo.IME_ACTION_DONE && oldValue.element.isNotNullOrFalse()) {
                            tracker.track(vd.action?.trackingViewData)
                            // Unlike the first-name row, the other name comes from the profile
                            // data's personal details rather than from this item.
                            listener?.onLastNameChanged(contentBinding?.valueTextView!!.getInputText(), data?.personalDetails?.firstName?.value.orEmpty())
                            oldValue.element = false
                        }
                        false
                    }
                    contentBinding?.valueTextView?.setOnFocusChangeListener { view, hasFocus ->
                        if (listener?.isEditable() == false) {
                            // Same confirmation rule as the first-name row, keyed "lastName".
                            if (contentBinding?.valueTextView!!.getInputText() != lastValue.element && !hasFocus && oldValue.element.isNotNullOrFalse()) {
                                showConfirmDialog(context, listener, contentBinding?.valueTextView!!.getInputText(), "lastName", data, lastValue.element, contentBinding?.valueTextView!!)
                            }
                        }
                    }
                    // Registered before LastNameWatcher, but the order does not matter, since
                    // every beforeTextChanged runs before any afterTextChanged.
                    contentBinding?.valueTextView?.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(p0: Editable?) {
                        }

                        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                            contentBinding?.valueTextView?.error = String.emptyString()
                            oldValue.element = false
                        }

                        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                        }
                    })
                    contentBinding?.valueTextView?.addTextChangedListener(LastNameWatcher(vd, this, oldValue, lastValue))
                }
            }

            "phone" -> {
                profileItemViewData.phoneVd?.let { vd ->
                    contentBinding?.titleTextView?.text = vd.label
                    // The number is display-only; changes go through the edit button.
                    contentBinding?.valueTextView?.setEditable(false)
                    contentBinding?.valueTextView?.setText(vd.value)
                    // The edit button is shown only when the item supplies one, with its title as
                    // the label.
                    vd.editButton?.let {
                        contentBinding?.actionButton?.show()
                        contentBinding?.actionButton?.text = it.title
                        contentBinding?.actionButton?.contentDescription = "globalProfileEditPhoneNumber"
                        contentBinding?.actionButton?.setOnClickListener { view -> onPhoneEditClick(view, it) }
                    }
                }

                // The badge is shown only when verification data exists. The verified flag then
                // picks its background, start icon and text.
                profileItemViewData.phoneVd?.verifiedItemViewData?.let { vd ->
                    contentBinding?.actionTextView?.show()
                    if (profileItemViewData.phoneVd?.verified.isNotNullOrFalse()) {
                        contentBinding?.actionTextView?.setBackgroundResource(R.drawable.verified)
                        // Only the left drawable is set; the zeros leave the other three sides
                        // empty.
                        contentBinding?.actionTextView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_outline_verified_24, 0, 0, 0)
                        contentBinding?.actionTextView?.text = profileItemViewData.phoneVd?.verifiedItemViewData?.value
                    } else {
                        contentBinding?.actionTextView?.setBackgroundResource(R.drawable.to_be_verified)
                        contentBinding?.actionTextView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alert_circle, 0, 0, 0)
                        contentBinding?.actionTextView?.text = vd.value
                    }
                }
            }
            "emailAddress" -> {
                profileItemViewData.emailAddress?.let { vd ->
                    contentBinding?.titleTextView?.text = vd.label
                    contentBinding?.valueTextView?.setText(vd.value)
                    contentBinding?.valueTextView?.setEditable(false)

                    vd.editButton?.let {
                        contentBinding?.actionButton?.contentDescription = "globalProfileEditEmail"
                        contentBinding?.actionButton?.show()
                        contentBinding?.actionButton?.text = it.title
                        contentBinding?.actionButton?.setOnClickListener { view ->
                            onEmailClick(view, it)
                        }
                    }
                    vd.verifiedItemViewData?.let { verifiedItem ->

                        contentBinding?.actionTextView?.show()
                        if (vd.verified.isNotNullOrFalse()) {
                            contentBinding?.actionTextView?.setBackgroundResource(R.drawable.verified)
                            contentBinding?.actionTextView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_outline_verified_24, 0, 0, 0)
                            // Falls back to the built-in verified string when the item gives no
                            // label.
                            contentBinding?.actionTextView?.text = verifiedItem.verifiedLabel ?: context.getString(R.string.global_profile_verified)
                        } else {
                            contentBinding?.actionTextView?.setBackgroundResource(R.drawable.to_be_verified)
                            contentBinding?.actionTextView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alert_circle, 0, 0, 0)
                            contentBinding?.actionTextView?.text = verifiedItem.value
                            // Only the unverified badge is clickable. It sends the item's email
                            // value to onEmailChanged, or an empty string if that is absent.
                            contentBinding?.actionTextView?.setOnClickListener {
                                tracker.track(vd.verifiedItemViewData?.action?.trackingViewData)
                                listener?.onEmailChanged(vd.value.orEmpty())
                            }
                        }
                    }
                }
            }
            "location" -> {
                profileItemViewData.location?.let { vd ->
                    contentBinding?.titleTextView?.text = vd.label
                    // A null location shows as empty text.
                    contentBinding?.valueTextView?.setText(vd.value ?: String.emptyString())
                    contentBinding?.valueTextView?.setEditable(false)

                    vd.editButton?.let {
                        contentBinding?.actionButton?.show()
                        contentBinding?.actionButton?.contentDescription = "globalProfileLocation"
                        contentBinding?.actionButton?.text = it.title
                        contentBinding?.actionButton?.setOnClickListener { view ->
                            onLocationClick(view, it)
                        }
                    }
                }
            }
            "password_security" -> {
                profileItemViewData.passwordVd?.let { vd ->
                    contentBinding?.titleTextView?.text = vd.label
                    contentBinding?.valueTextView?.setEditable(false)
                    contentBinding?.valueTextView?.setText(vd.value)
                    vd.editButton?.let {
                        contentBinding?.actionButton?.contentDescription = "globalProfileUpdatePassword"
                        contentBinding?.actionButton?.show()
                        contentBinding?.actionButton?.text = it.title
                        contentBinding?.actionButton?.setOnClickListener { view ->
                            onPasswordEditClick(view, it)
                        }
                    }
                }
            }
            "third_party" -> {
                profileItemViewData.thirdPartyVd?.let { vd ->
                    thirdPartyBinding?.titleTextView?.text = vd.label
                    thirdPartyBinding?.infoTextView?.text = vd.text
                    // Only mirrors the enabled state; this branch attaches no toggle listener.
                    thirdPartyBinding?.togglButton?.isChecked = vd.enabled.isNotNullOrFalse()
                }
            }
            "method" -> {
                profileItemViewData.twoFactorMethodVd?.let { vd ->
                    methodBinding?.titleTextView?.text = vd.label
                    // Capitalises only the first character, using Locale.ROOT so the result does
                    // not depend on the device language. For example, "sms" becomes "Sms", and a
                    // null value leaves the view empty.
                    methodBinding?.infoTextView?.text = vd.value?.replaceFirstChar {
                        it.uppercase(Locale.ROOT)
                    }
                    // The change button tracks and forwards the method's action.
                    methodBinding?.changeMethodButton?.setOnClickListener {
                        onTwoFactorMethodClick(it, vd)
                    }
                }
            }
            "security_question" -> {
                profileItemViewData.securityQuestion?.let { vd ->
                    contentBinding?.titleTextView?.text = vd.label
                    // The question is shown in a spinner in place of the text field.
                    contentBinding?.valueTextView?.hide()
                    contentBinding?.securitySpinner?.show()
                    // The prompt is set only when no question has been chosen yet.
                    if (vd.value.isNullOrEmpty()) {
                        contentBinding?.securitySpinner?.prompt = vd.placeholder
                    }

                    // A null option list gives an empty adapter.
                    val arrayAdapter = ArrayAdapter(context, R.layout.spinner_item_security_question, vd.options?.toMutableList().orDefault(ArrayList()))

                    // Specify the layout to use when the list of choices appears
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    contentBinding?.securitySpinner?.adapter = arrayAdapter
                    // indexOfFirst gives -1 when the saved question is not among the options,
                    // which skips setSelection. A null option list gives a null index, which
                    // reaches setSelection through orDefault(0). With options ["A","B"] and value
                    // "B", the spinner selects position 1.
                    val selectedIndex = vd.options?.indexOfFirst { it == vd.value }
                    if (selectedIndex != -1) {
                        contentBinding?.securitySpinner?.setSelection(selectedIndex.orDefault(0))
                    }

                    contentBinding?.securitySpinner?.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener, View.OnTouchListener {
                            // Set once the user touches the spinner, so programmatic selections are not reported
                            private var touched = false

                            override fun onItemSelected(p1: AdapterView<*>?, p2: View?, position: Int, p4: Long) {
                                // Attached from the first selection callback, which the spinner
                                // fires for its initial selection. Only selections after a user
                                // touch therefore reach the listener, and later callbacks
                                // re-attach the same object.
                                contentBinding?.securitySpinner?.setOnTouchListener(this)
                                if (touched) {
                                    tracker.track(vd.action?.trackingViewData)
                                    // Sends the option text at the chosen position, or an empty
                                    // string when there are no options.
                                    listener?.onSecurityQuestion(vd.options?.get(position) ?: "")
                                }
                            }

                            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                                touched = true
                                // Returning false leaves the touch to the spinner so it still
                                // handles it.
                                return false
                            }

                            override fun onNothingSelected(p0: AdapterView<*>?) {
                            }
                        }
                    // The button sends the hidden text view's content, not the spinner's
                    // selection.
                    contentBinding?.actionButton?.setOnClickListener { onSecurityQuestionClick(it) }
                }
            }
            "security_answer" -> {
                // Declared outside the let and shared with SecurityAnswerWatcher, which sets it
                // true on valid non-empty input and false otherwise.
                val oldValue = Ref.ObjectRef<Boolean?>().apply { element = false }
                // Masks the answer, even when securityAnswerVd is null.
                contentBinding?.valueTextView?.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                profileItemViewData.securityAnswerVd?.let { vd ->
                    contentBinding?.titleTextView?.text = vd.label
                    contentBinding?.valueTextView?.setText(vd.value)
                    contentBinding?.valueTextView?.contentDescription = "globalProfileSecurityAnswer"
                    // Never null: a missing answer becomes an empty string, which
                    // SecurityAnswerWatcher reports back on empty or invalid input.
                    val lastValue = Ref.ObjectRef<String>().apply { element = vd.value.orEmpty() }
                    contentBinding?.valueTextView?.setImeActionLabel(context.getString(R.string.global_profile_done_button_text), EditorInfo.IME_ACTION_DONE)
                    contentBinding?.valueTextView?.setOnEditorActionListener { textView, id, _ ->
                        if (id == EditorInfo.IME_ACTION_DONE && oldValue.element.isNotNullOrFalse() && contentBinding?.valueTextView!!.getInputText().isNotNullOrEmpty()) {
                            listener?.onSecurityAnswerChanged(contentBinding?.valueTextView!!.getInputText())
                            oldValue.element = false
                        }
                        false
                    }
                    contentBinding?.valueTextView?.addTextChangedListener(SecurityAnswerWatcher(vd, this, oldValue, lastValue))
                    // Its beforeTextChanged runs before SecurityAnswerWatcher's afterTextChanged
                    // on each edit, so the error set there for invalid input is not wiped.
                    contentBinding?.valueTextView?.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(p0: Editable?) {
                        }

                        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                            contentBinding?.valueTextView?.error = String.emptyString()
                            oldValue.element = false
                        }

                        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                        }
                    })
                    // Same confirmation rule as the name rows, keyed "security_answer".
                    contentBinding?.valueTextView?.setOnFocusChangeListener { view, hasFocus ->
                        if (listener?.isEditable() == false) {
                            if (contentBinding?.valueTextView!!.getInputText() != lastValue.element && !hasFocus && oldValue.element.isNotNullOrFalse()) {
                                showConfirmDialog(context, listener, contentBinding?.valueTextView!!.getInputText(), "security_answer", data, lastValue.element, contentBinding?.valueTextView!!)
                            }
                        }
                    }
                    // Unlike Done, the button sends the current text whatever the flag holds, then
                    // clears the flag.
                    contentBinding?.actionButton?.setOnClickListener {
                        tracker.track(vd.action?.trackingViewData)
                        contentBinding?.valueTextView?.getInputText()?.let { answer ->
                            listener?.onSecurityAnswerChanged(answer)
                        }
                        oldValue.element = false
                    }
                }
            }
            "switch" -> {
                profileItemViewData.switchVd?.let { vd ->
                    switchBinding?.titleTextView?.text = vd.label
                    switchBinding?.textView?.text = vd.text
                    switchBinding?.switchView?.isChecked = vd.enabled.isNotNullOrFalse()
                    // The whole row takes the click; this code does not change the switch's
                    // checked state itself.
                    switchBinding?.switchLayout?.setOnClickListener {
                        onSwitchClick(it, vd)
                    }
                }
            }
        }
    }

    /**
     * Each call inflates and attaches a further layout, so a row is bound once.
     */
    fun bind(profileItemViewDataRefactor: ProfileItemViewDataRefactor, listener: ProfileEditListener, profileDataView: ProfileViewData?) {
        this.listener = listener
        inflateAndBind(profileItemViewDataRefactor, profileDataView)
    }

    /**
     * Gives the watcher classes the content layout's text field; null unless the content layout
     * was inflated.
     */
    internal fun getContentBindingOf(): ContentBinding? = contentBinding

    private fun onSwitchClick(view: View, data: SwitchViewData) {
        tracker.track(data.action?.trackingViewData)
        // Requests the opposite of the shown state: a checked switch sends false, an unchecked one
        // sends true.
        if (switchBinding?.switchView?.isChecked == true) {
            listener?.onToggle(data.action, false)
        } else {
            listener?.onToggle(data.action,true)
        }
    }

    private fun onEmailClick(view: View, vd: EditButtonVD) {
        tracker.track(vd.action?.trackingViewData)
        // A missing url or action type is sent as an empty string.
        listener?.onActionType(vd.action?.url.orEmpty(), vd.action?.actionType.orEmpty())
    }

    private fun onPhoneEditClick(view: View, vd: EditButtonVD?) {
        tracker.track(vd?.action?.trackingViewData)
        // Sends the displayed number with the edit action's field type, which is empty if absent.
        contentBinding?.valueTextView?.getInputText()?.let {
            listener?.onPhoneChanged(it, vd?.action?.fieldType.orEmpty())
        }
    }

    private fun onPasswordEditClick(view: View, vd: EditButtonVD?) {
        tracker.track(vd?.action?.trackingViewData)
        // The password edit button only tracks and calls onCancel on the listener.
        listener?.onCancel()
    }

    private fun onTwoFactorMethodClick(view: View, vd: TwoFactorMethodViewData) {
        tracker.track(vd.action?.trackingViewData)
        // Nothing is sent when the method has no action; otherwise the action goes with the fixed
        // key "change_method_2fa".
        vd.action?.let { listener?.onAction(it, "change_method_2fa") }
    }

    private fun onLocationClick(view: View, vd: EditButtonVD) {
        tracker.track(vd.action?.trackingViewData)
        // Location edit tracks the action and asks the listener to refresh.
        listener?.onRefresh()
    }

    private fun onSecurityQuestionClick(view: View) {
        // Reads the text view even though the security_question branch hides it.
        contentBinding?.valueTextView?.getInputText()?.let {
            listener?.onSecurityQuestion(it)
        }
    }


}

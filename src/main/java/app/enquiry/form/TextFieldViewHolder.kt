package app.enquiry.form

import android.text.InputType
import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import databinding.TextFieldBinding

/**
 * A text box ("textbox") or text area ("textarea") row of the enquiry form: the control's label as
 * the hint, its entered text, and what the user types written back into the control (textValue),
 * which the form reads when it is sent (the same control objects the form's view model holds).
 */
class TextFieldViewHolder(
    private val binding: TextFieldBinding,
    viewModel: EnquiryFormDialogViewModel?,
) : RecyclerView.ViewHolder(binding.root) {

    private var watcher: TextWatcher? = null

    fun bind(controlVD: ControlVD?, isNewEnquiry: Boolean?) {
        rebind(controlVD)
    }

    /** Shows the control again (its label and text), e.g. after the form was sent. */
    fun rebind(controlVD: ControlVD?) {
        val field = binding.textField
        watcher?.let { field.removeTextChangedListener(it) }
        field.hint = controlVD?.label
        field.inputType = if (controlVD?.type == "textarea") {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        } else {
            InputType.TYPE_CLASS_TEXT
        }
        field.minLines = if (controlVD?.type == "textarea") 3 else 1
        field.setText(controlVD?.textValue)
        watcher = field.doAfterTextChanged { text ->
            controlVD?.textValue = text?.toString()
        }
    }
}

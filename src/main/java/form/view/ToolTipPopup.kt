package form.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.RelativeLayout
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData

/**
 * The text-box field of a garage edit form (SectionView adds one per "formControlTextbox" item):
 * it starts with the item's initial text, submits its text under the item's key and tells the
 * form's [Listener] whether the value changed; the first validator's message is shown as its
 * error while the field is empty.
 */
class ToolTipPopup @JvmOverloads constructor(context: Context) : RelativeLayout(context), ControlView {

    /** The form the fields report to: a button's value, and whether a field's value changed. */
    interface Listener {
        fun onButtonClick(value: String?)
        fun onValueChanged(changed: Boolean)
    }

    private val input = EditText(context)
    private var item: FormGroupItemViewData? = null

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(data: FormGroupItemViewData, listener: Listener?) {
        item = data
        input.setText(data.initialText)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                input.error = if (s.isNullOrBlank()) data.validators?.firstOrNull()?.validationMessage else null
                listener?.onValueChanged(isChanged)
            }
        })
    }

    private val isChanged: Boolean
        get() = input.text.toString() != item?.initialText.orEmpty()

    override val validity: Pair<Boolean, Boolean>
        get() = Pair(isChanged, input.text.isNotBlank())

    override val submitkeyValueMap: Map<String, String?>
        get() = item?.key?.let { mapOf(it to input.text.toString()) } ?: emptyMap()
}

/*
 * A comment field section that keeps its text in the bound data and shows an error line and red
 * label when the text fails its rules. setData stores the data and attaches a watcher so each edit
 * writes the text back and reruns validate. validate checks the field for emptiness first, then
 * runs every configured regex rule through the field validation manager against the given value.
 * showError and hideError toggle the same error text and label colour that the empty check sets
 * directly.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.util.isEmpty
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextAreaSectionViewData
import base.BaseSectionView
import colors.getThemeColor
import databinding.FormControlTextAreaViewBinding
import res.TextColors
import au.com.sollatra.globalsellmodule.util.FieldValidationManager as FieldValidator

class FormControlTextAreaView @JvmOverloads constructor(
    context: Context
) : BaseSectionView(context) {

    private var binding: FormControlTextAreaViewBinding? = null
    private var viewData: FormControlTextAreaSectionViewData? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = FormControlTextAreaViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(viewData: FormControlTextAreaSectionViewData?) {
        this.viewData = viewData
        binding?.apply {
            this.data = viewData
            etComments.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The field value is always stored, so viewData keeps the current text, and
                    // the error state is then updated to match it.
                    this@FormControlTextAreaView.viewData?.value = s.toString()
                    validate(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * value defaults to the stored text, so callers can validate without passing anything.
     */
    fun validate(value: String? = viewData?.value): Boolean {
        binding?.apply {
            // Emptiness is read from the edit text, not from value; an empty field shows only the
            // first validator's message and returns false, while with no validators it falls
            // through.
            if (etComments.isEmpty()) {
                viewData?.validators?.forEach { item ->
                    errorText.text = item?.validationMessage
                    errorText.visibility = View.VISIBLE
                    label.setTextColor(Color.RED)
                    return false
                }
            } else {
                errorText.visibility = View.GONE
                label.setTextColor(getThemeColor(context, TextColors.SECONDARY))
            }

            // Each rule becomes a ValidatorItem with its regex, message and key; a null rule still
            // adds an item with null parts.
            val validatorList = arrayListOf<ValidatorItem>()
            viewData?.validators?.forEach { item ->
                validatorList.add(
                    ValidatorItem(item?.regex, item?.validationMessage, item?.key)
                )
            }

            if (validatorList.isNotEmpty()) {
                // A null value is checked as an empty string, and the result decides both the
                // error display and the return value.
                FieldValidator.validate(validatorList, value ?: "").let { result ->
                    if (!result.isValid) {
                        showError(result.message)
                    } else {
                        hideError()
                    }
                    return result.isValid
                }
            }
        }

        // Also reached when the binding is null or there are no rules.
        return true
    }

    private fun showError(message: String?) {
        binding?.apply {
            errorText.text = message
            errorText.visibility = View.VISIBLE
            label.setTextColor(Color.RED)
        }
    }

    private fun hideError() {
        binding?.apply {
            errorText.visibility = View.GONE
            label.setTextColor(getThemeColor(context, TextColors.SECONDARY))
        }
    }
}

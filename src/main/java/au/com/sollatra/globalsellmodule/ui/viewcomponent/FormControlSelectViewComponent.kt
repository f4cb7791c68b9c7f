/*
 * Shows a dropdown form field fed by FormControlSelectSectionViewData, validates the chosen entry
 * and displays an error state. setData must run first. It keeps the section data, hands it to the
 * binding, whose data validators validateInput later reads, builds the option list with an
 * optional leading placeholder and installs the selection listener. Each selection is validated: a
 * valid one copies the matching option's value into the section data, and anything else empties
 * it. showError and hideError switch the label, text color and background between the error and
 * normal looks.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import databinding.FormControlSelectBinding
import app.extensions.emptyString
import app.seller.adapter.OptionAdapter
import colors.getThemeColor
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData
import au.com.sollatra.globalsellmodule.util.FieldValidationManager
import com.newrelic.agent.android.instrumentation.Instrumented
import base.BaseSectionView
import res.StatusIcons
import res.TextColors

@Instrumented
class FormControlSelectViewComponent : BaseSectionView {

    private var binding: FormControlSelectBinding? = null
    /**
     * Same object the caller passed to setData, so values the selection listener writes back are
     * visible to the caller.
     */
    private var sectionData: FormControlSelectSectionViewData? = null

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding = FormControlSelectBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun hideError() {
        binding?.run {
            rEVErrorLabel.visibility = View.GONE
            rEVRegistrationInput.setTextColor(getThemeColor(this@FormControlSelectViewComponent.context, TextColors.SECONDARY))
            editTextGroup.background = ContextCompat.getDrawable(this@FormControlSelectViewComponent.context, StatusIcons.defaultBackground)
        }
    }

    fun showError(errorMessage: String?, inputValue: String?) {
        // Defaults to REG_YEAR; only a submitKey containing REG_MONTH.type selects the month rule,
        // and null section data keeps the year rule.
        var secType = FieldValidationManager.Companion.SectionType.REG_YEAR

        if (sectionData?.submitKey?.contains(FieldValidationManager.Companion.SectionType.REG_MONTH.type) == true) {
            secType = FieldValidationManager.Companion.SectionType.REG_MONTH
        }

        val validationResult = FieldValidationManager.getErrorMessage(
            sectionData?.errors?.filterIsInstance<ErrorMessagesItemViewData>(), secType, inputValue)

        // A message from the section's own error list wins; the caller's message is used only when
        // that lookup gives null or empty.
        val errorMessageToShow = if (validationResult.isNullOrEmpty()) {
            errorMessage
        } else {
            validationResult
        }

        binding?.run {
            rEVErrorLabel.text = errorMessageToShow
            rEVErrorLabel.visibility = View.VISIBLE
            rEVRegistrationInput.setTextColor(Color.RED)
            editTextGroup.background = ContextCompat.getDrawable(this@FormControlSelectViewComponent.context, StatusIcons.errorBackground)
        }
    }

    /**
     * Returns true without showing anything when the view is not inflated or the binding data has
     * no validators; otherwise shows or clears the error to match the result. A null input is
     * validated as an empty string.
     */
    fun validateInput(inputValue: String? = sectionData?.value): Boolean {
        binding?.run {
            val validators = mutableListOf<ValidatorItem>()

            this.data?.validators?.forEach {
                validators.add(ValidatorItem(validationMessage = it?.validationMessage, key = it?.key, regex = it?.regex) )
            }

            if (validators.size > 0) {
                var result = FieldValidationManager.validate(validators, inputValue?:"");
                if (!result.isValid) {
                    showError(result.message, inputValue)
                } else {
                    hideError()
                }

                return result.isValid
            }
        }

        return true
    }

    fun setData(viewData: FormControlSelectSectionViewData?) {
        sectionData = viewData
        binding?.run {
            setData(viewData)
            val options = mutableListOf<OptionViewData>()
            // The placeholder is added first only when both selectText and selectId are non-empty,
            // so it takes index 0 and shifts every real option by one.
            if (viewData?.selectText.isNotNullOrEmpty() && viewData?.selectId.isNotNullOrEmpty()) {
                options.add(OptionViewData(sectionData?.selectText, sectionData?.selectId))
            }
            sectionData?.options?.let { sectionOptions ->
                options.addAll(sectionOptions)
                val adapter = OptionAdapter(this@FormControlSelectViewComponent.context, android.R.layout.simple_spinner_item, options)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                editTextGroup.setAdapter(adapter)
                // Preselects the entry whose value equals the stored value; if several match, the
                // last match's index is the one left selected.
                if (sectionData?.value.isNotNullOrEmpty()) {
                    options.forEachIndexed { index, data ->
                        if (sectionData?.value.equals(data.value)) {
                            editTextGroup.setSelection(index)
                        }
                    }
                }

                editTextGroup.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    // options.size - sectionOptions.size is 1 with a placeholder and 0 without.
                    // For example, with a placeholder and three options, position 0 clears the
                    // value while positions 1 to 3 are validated by their displayed text.
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // An invalid selection falls through and clears the stored value
                        if (position >= options.size - sectionOptions.size && validateInput(editTextGroup.selectedItem.toString())) {
                            sectionData?.options?.forEach {
                                if (editTextGroup.selectedItem == it.display) {
                                    sectionData?.value = it.value
                                    hideError()
                                }
                            }
                        } else {
                            sectionData?.value = String.emptyString()
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
            }
        }
    }
}

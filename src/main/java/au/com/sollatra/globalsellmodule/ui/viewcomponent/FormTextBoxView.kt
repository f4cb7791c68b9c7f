/*
 * Shows validation state for a form text field. validate turns the section data's validators into
 * ValidatorItem objects, runs FieldValidationManager.validate on the input, then either shows an
 * error or clears it. showError can replace the caller's message with one that
 * FieldValidationManager.getErrorMessage picks from the data's error list, based on whether the
 * submit key names a VIN or a registration field. Every view update runs only when binding is set;
 * with no binding, validate returns true without checking anything.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.graphics.Color
import androidx.core.content.ContextCompat
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.util.FieldValidationManager
import au.com.sollatra.globalsellmodule.util.FieldValidationManager.Companion.SectionType
import base.BaseSectionView
import colors.getThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.FormTextBoxBinding
import au.com.sollatra.R

@Instrumented
class FormTextBoxView protected constructor() : BaseSectionView(null) {

    /**
     * Every use of binding goes through binding?.let, so calls made while it is null leave the
     * screen unchanged.
     */
    private var binding: FormTextBoxBinding? = null
    private var data: FormControlTextBoxSectionViewData? = null

    private fun clearError() {
        binding?.let {
            it.errorText.visibility = GONE
            it.label.setTextColor(getThemeColor(context, R.attr.colorOnSurface))
            it.container.background = ContextCompat
                .getDrawable(context, R.drawable.status_inactive_green_round_rect_border)
        }
    }

    /**
     * handles error state for text field.
     *
     * @param errorMessage String to show to user.
     */
    fun showError(errorMessage: String?, inputValue: String?) {
        var message = errorMessage
        // A submit key that contains the VIN type string selects VIN; any other key, or a null
        // data or key, falls back to REGISTRATION_NUMBER.
        val fieldType = data?.submitKey?.let {
            if (it.contains(SectionType.VIN.type)) SectionType.VIN else SectionType.REGISTRATION_NUMBER
        } ?: SectionType.REGISTRATION_NUMBER
        val fieldMessage = FieldValidationManager.getErrorMessage(data?.errors?.filterIsInstance<ErrorMessagesItemViewData>(), fieldType, inputValue)
        // A non-empty message from the data's own error list wins; otherwise the caller's
        // errorMessage is shown, even when it is null.
        if (!fieldMessage.isNullOrEmpty()) message = fieldMessage

        binding?.let {
            it.errorText.text = message
            it.errorText.visibility = VISIBLE
            it.label.setTextColor(Color.RED)
            it.container.background = ContextCompat.getDrawable(context, R.drawable.status_inactive_red_round_rect_border)
        }

    }

    /**
     * Validates input text against the validation rule specified by [data]
     *
     * @param inputValue {@link String} text input
     * @return true - if validation passes
     * false - if validation fails
     */
    fun validate(inputValue: String? = data?.value): Boolean {
        binding?.let {
            val validatorItemViewDataList = mutableListOf<ValidatorItem>()
            // Each validator entry is copied field by field, and a null entry still adds a
            // ValidatorItem with all fields null.
            data?.validators?.forEach { item ->
                val key = item?.key
                validatorItemViewDataList.add(
                    ValidatorItem(
                        regex = item?.regex,
                        validationMessage = item?.validationMessage,
                        key = key
                    )
                )
            }

            // With no validators the field counts as valid, and any error already shown stays on
            // screen.
            if (validatorItemViewDataList.size > 0) {

                val fieldValidatorResult =
                    FieldValidationManager.validate(validatorItemViewDataList.toList(), inputValue ?: "")

                if (!fieldValidatorResult.isValid) {
                    showError(fieldValidatorResult.message, inputValue)
                    return fieldValidatorResult.isValid
                }
                // A passing check removes any earlier error styling.
                clearError()
            }
        }
        return true
    }

}

/*
 * Binds a titled checkbox section and keeps the section data's value and isSelected in step with
 * the checkbox. bindData stores the data, sets it as the binding's viewData, sets the title and
 * restores the checked state, then attaches the change listener. Each change writes "true" or
 * "false" to value and clears any shown error. validate reads validators from binding.viewData and
 * the input from data.value, which bindData sets to the same object.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import app.globalsell.callback.ActionHandler
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.core.view.isVisible
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData
import au.com.sollatra.globalsellmodule.util.FieldValidationManager
import base.BaseSectionView
import colors.getThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.ImgCheckboxBinding
import au.com.sollatra.R

@Instrumented
class ImgCheckboxView(context: Context) : BaseSectionView(context) {

    private var binding: ImgCheckboxBinding? = null
    private var data: UiImgCheckboxSectionViewData? = null

    /**
     * Inflating in init attaches the layout at once, so binding is non-null from construction on.
     */
    init {
        inflateBinding()
    }

    private fun clearError() {
        binding?.let {
            it.errorText.isVisible = false
            it.checkbox.buttonTintList = ColorStateList.valueOf(getThemeColor(context, R.attr.colorPrimary))
        }
    }

    private fun inflateBinding() {
        binding = ImgCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun onCheckedChanged(imgCheckbox: ImgCheckboxView, button: CompoundButton, checked: Boolean) {

        // value stores the string form of checked, for example "true", and validate passes that
        // string to FieldValidationManager.
        imgCheckbox.data?.value = checked.toString()
        imgCheckbox.data?.isSelected = checked
        imgCheckbox.clearError()
    }

    /**
     * handles error state for checkbox.
     *
     * @param errorMessage String to show to user.
     */
    private fun showError(errorMessage: String?) {
        binding?.let {
            it.errorText.text = errorMessage
            it.errorText.isVisible = true
            it.checkbox.buttonTintList = ColorStateList.valueOf(Color.RED)
        }

    }

    /**
     * set data view.
     *
     * @param viewData [UiImgCheckboxSectionViewData]
     */
    fun bindData(viewData: UiImgCheckboxSectionViewData?, callback: ActionHandler?) {
        data = viewData
        binding?.let { data ->
            data.viewData = viewData
            data.title.text = this.data?.title
            // The checked state is restored before the listener is attached, so it does not write
            // back to data or clear an error.
            this.data?.isSelected?.let {
                data.checkbox.isChecked = it
            }

            data.checkbox.setOnCheckedChangeListener { button, checked ->  onCheckedChanged(this, button, checked) }
        }
    }

    /**
     * Validates the checkbox value
     *
     * @return true -if validation passes
     * false if validation fails
     */
    fun validate(): Boolean {
        binding?.let {
            val validationList = it.viewData?.validators
            // A null value is validated as the empty string.
            val input = data?.value ?: ""
            val imgSettingItemViewData = FieldValidationManager.validate(validationList, input)
            if (!imgSettingItemViewData.isValid) {
                showError(imgSettingItemViewData.message)
                return imgSettingItemViewData.isValid
            }
            // Passing validation removes the red tint and hides the error text.
            clearError()
        }
        return true
    }

}

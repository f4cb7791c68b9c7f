/*
 * Shows a two-button yes/no control. The first button is bound to the option whose value is "true"
 * and the second to any other option. bindData must run before validate or any click, because
 * mData is lateinit. It restores each option's isChecked from mData.value, labels the buttons and
 * selects a checked option. A click clears errors, selects its button and clicks the other button
 * to deselect it, then flips the option's isChecked, and a checked option sets mData.value.
 * validate passes as soon as any option is checked; otherwise it runs the validators against
 * mData.value.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import app.globalsell.callback.ActionHandler
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import base.BaseSectionView
import colors.getThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.ActionButtonsBinding
import au.com.sollatra.R
import au.com.sollatra.globalsellmodule.util.FieldValidationManager as FieldValidator

@Instrumented
class YesNoSwitchView(context: Context) : BaseSectionView(context) {

    private var binding: ActionButtonsBinding? = null
    /**
     * Option clicks, the help link and validate all read mData, so bindData has to set it first.
     */
    private lateinit var mData: UiYesNoSwitchControlSectionViewData
    private val trueValue = "true"
    private val falseValue = "false"

    init {
        inflateBinding()
    }

    /**
     * Resets the title color and gives both buttons their unselected green left and right borders.
     */
    private fun clearError() {
        binding?.let {
            with(it) {
                footerText.isVisible = false
                titleText.setTextColor(getThemeColor(context, R.attr.colorOnSurface))
                singleSelectionFirstAnswer.background = ContextCompat.getDrawable(context, R.drawable.status_unselected_green_left_round_rect_border)
                singleSelectionSecondAnswer.background = ContextCompat.getDrawable(context, R.drawable.status_unselected_green_right_round_rect_border)
            }
        }
    }

    /**
     * cleanAction runs only when the button becomes selected; onOptionClick uses it to deselect
     * the other button.
     */
    private fun toggleButton(view: Button, cleanAction: () -> Unit): Boolean {
        view.isSelected = !view.isSelected

        if (view.isSelected) {
            view.setTextColor(getThemeColor(view.context, R.attr.colorOnPrimary))
            cleanAction()
        } else {
            view.setTextColor(getThemeColor(view.context, R.attr.colorOnSurface))
        }
        return isSelected
    }

    private fun inflateBinding() {
        binding = ActionButtonsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindData(data: UiYesNoSwitchControlSectionViewData, callback: ActionHandler?) {
        this.mData = data
        binding?.let { view ->
            view.titleText.text = this.mData.label
            // An option whose value equals "true" goes to the first button and any other option to
            // the second; a null mData.value restores no option.
            this.mData.switchOptionData?.forEach {
                if (it != null) {
                    if (it.value.equals(trueValue)) {
                        restoreChecked(trueValue, it)
                        bindOption(view.singleSelectionFirstAnswer, view.singleSelectionSecondAnswer, it)
                    } else {
                        restoreChecked(falseValue, it)
                        bindOption(view.singleSelectionSecondAnswer, view.singleSelectionFirstAnswer, it)
                    }
                }
            }

            // The help link text and click handler are set only when showHelpLink is true; a click
            // sends popupActionData through the callback.
            if (this.mData.showHelpLink == true) {
                view.subtitleText.text = this.mData.helpLinkText
                view.subtitleText.setOnClickListener { onHelpLinkClick(callback, this, it) }
            }
        }
    }

    private fun onHelpLinkClick(callback: ActionHandler?, yesNo: YesNoSwitchView, view: View) {
        callback?.setSectionViewActions(SectionAction.Factory.clickAction(yesNo.mData.popupActionData))
    }

    private fun bindOption(
        buttonOne: Button,
        buttonTwo: Button,
        switchOptionsItemViewData: SwitchOptionsItemViewData
    ) {
        buttonOne.text = switchOptionsItemViewData.label
        buttonOne.setOnClickListener { onOptionClick(this, buttonOne, buttonTwo, switchOptionsItemViewData, it) }

        // Restores a previously checked option
        if (switchOptionsItemViewData.isChecked && !buttonOne.isSelected && buttonOne.isSelected == buttonTwo.isSelected) {
            toggleButton(buttonOne) { }
        }
    }

    /**
     * handles a click on an option button.
     *
     * @param yesNo [YesNoSwitchView]
     * @param button [Button]
     * @param data [SwitchOptionsItemViewData]
     */
    private fun onOptionClick(
        yesNo: YesNoSwitchView,
        button: Button,
        buttonTwo: Button,
        data: SwitchOptionsItemViewData,
        view: View
    ) {
        // The error state is cleared on every click, even on one that is then ignored.
        yesNo.clearError()
        // the option is already the only one selected
        if (button.isSelected && button.isSelected != buttonTwo.isSelected) return

        // Selecting this button calls uncheckOther. When the other button is selected, that nested
        // click deselects it and flips its option's isChecked to false before this option's flag
        // flips.
        yesNo.toggleButton(button) { uncheckOther(buttonTwo) }
        data.isChecked = !data.isChecked
        // This is written after the nested click, so mData.value ends as "true" when the first
        // (true) option is checked and "false" when the other one is, as restoreChecked and the
        // mapper (value?.toBoolean()) read it.
        if (data.isChecked) yesNo.mData.value = data.value.equals(trueValue).toString()
    }

    /**
     * callOnClick runs the other button's own handler, so its option data is updated along with
     * its look.
     */
    private fun uncheckOther(button: Button) { if (button.isSelected) button.callOnClick() }

    private fun restoreChecked(value: String, viewData: SwitchOptionsItemViewData) {
        // Only ever sets isChecked to true; an option already checked, or one whose value differs
        // from mData.value, is left alone.
        if (mData.value.equals(value) && !viewData.isChecked) viewData.isChecked = true
    }

    /**
     * handles error state for selection group.
     *
     */
    fun showError(errorMessage: String?) {
        binding?.let {
            it.footerText.text = errorMessage
            it.footerText.isVisible = true
            it.titleText.setTextColor(Color.RED)
            it.singleSelectionFirstAnswer.background = ContextCompat.getDrawable(context, R.drawable.status_selected_red_left_round_rect_border)
            it.singleSelectionSecondAnswer.background = ContextCompat.getDrawable(context, R.drawable.status_selected_red_right_round_rect_border)
        }
    }

    /**
     * Validates the selection; passes when an option is checked
     *
     * @return true -if validation passes
     * false if validation fails
     */
    fun validate(): Boolean {
        binding?.let {
            val validatorItemViewDataList = mutableListOf<ValidatorItem>()
            mData.validators?.forEach { item ->
                validatorItemViewDataList.add(
                    ValidatorItem(
                        regex = item?.regex,
                        validationMessage = item?.validationMessage,
                        key = item?.key
                    )
                )
            }

            // With no validators the control is valid even when nothing is selected.
            if (validatorItemViewDataList.size > 0) {
                // A checked option passes at once, without running validators or clearing a shown
                // error; switchOptionData must be non-null whenever validators exist.
                mData.switchOptionData!!.forEach {
                    if (it?.isChecked == true) return true
                }
                // With no option checked, a null value is validated as the empty string.
                val fieldValidator = FieldValidator.validate(validatorItemViewDataList, mData.value.orEmpty())
                fieldValidator.let { validatorData ->
                    if (!validatorData.isValid) {
                        showError(validatorData.message)
                        return validatorData.isValid
                    }
                    clearError()
                }
            }
        }
        return true
    }
}

/*
 * A form text field that can show a unit label on its left or right, is configured from
 * FormControlTextBoxSectionViewData, and checks its value against that data's validators. bind
 * stores the view data, sets the label, help link and text listener, then calls render to lay out
 * the unit, the background, the keyboard type, the length limit and the initial text. Each edit is
 * written back into the view data's value, so validate checks the live text and then calls
 * showError or clearError. bind must run before render, validate or setMaxLength, because viewData
 * is lateinit.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.SellerFormBinding
import extensions.gone
import extensions.hide
import extensions.show
import colors.getThemeColor
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.util.FieldValidationManager
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import com.google.android.material.textfield.TextInputEditText
import com.newrelic.agent.android.instrumentation.Instrumented
import base.BaseSectionView
import app.globalsell.callback.ActionHandler
import res.Colors
import res.StatusIcons

@Instrumented
class InputTextWithUnitViewComponent : BaseSectionView {

    companion object;

    /**
     * Shared with the text listener, which writes user edits into its value field, and with
     * validate, which reads them back.
     */
    private lateinit var viewData: FormControlTextBoxSectionViewData
    private lateinit var mBinding: SellerFormBinding

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
    }

    private fun render() {
        mBinding.apply {
            when {
                // The unit must be non-empty and the position is matched by prefix, so a
                // unitPosition of "left-inside" picks this branch. A null or empty unit falls to
                // the default branch whatever the position says.
                viewData.unit.isNotNullOrEmpty() && viewData.unitPosition.orEmpty().startsWith("left") -> {
                    showLeftUnit()
                    inputTextUnitLeft.text = viewData.unit
                    inputTextValue.setBackgroundResource(StatusIcons.unitLeftBackground)
                }
                viewData.unit.isNotNullOrEmpty() && viewData.unitPosition.orEmpty().startsWith("right") -> {
                    showRightUnit()
                    inputTextUnitRight.text = viewData.unit
                    inputTextValue.setBackgroundResource(StatusIcons.unitRightBackground)
                }
                else -> {
                    // Hides both unit containers, so a view rebound without a unit shows no stale
                    // unit from earlier data.
                    hideUnitContainers()
                    inputTextValue.setBackgroundResource(StatusIcons.defaultBackground)
                }
            }

            inputTextValue.show()
            // Replaces any filters set earlier, such as those from setAlphaNumberEditText, but
            // only when a max-length validator is present.
            inputTextValue.setMaxLength()
            inputTextValue.inputType = viewData.keyboardType.toInputType()
            // A nonEditable value of true disables the field. A null value leaves it enabled
            // through the default of true.
            inputTextValue.isEnabled = viewData.nonEditable?.not().orDefault(true)
            inputTextValue.hint = viewData.placeholder
            // The text listener is already attached by bind, so this initial text also passes
            // through onTextChanged and is written back into viewData.value.
            inputTextValue.setText(SpannableStringBuilder(viewData.value.orEmpty()))
        }
    }

    private fun hideUnitContainers() {
        mBinding.apply {
            inputTextUnitLeftContainer.hide()
            inputTextUnitRightContainer.hide()
        }
    }

    private fun inflateBinding() {
        mBinding = SellerFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun String?.toInputType(): Int {
        // Only the exact string "numeric" gives a number keyboard. Null and every other value give
        // plain text.
        return when (this) {
            "numeric" -> InputType.TYPE_CLASS_NUMBER
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    private fun showLeftUnit() {
        mBinding.apply {
            inputTextUnitLeftContainer.show()
            inputTextUnitRightContainer.hide()
        }
    }

    private fun showRightUnit() {
        mBinding.apply {
            inputTextUnitLeftContainer.hide()
            inputTextUnitRightContainer.show()
        }
    }

    private fun TextInputEditText.setMaxLength() {
        // Uses the first validator whose key is "max-length" and truncates its numeric value with
        // toInt. If there is no such validator or it has no number, the existing filters are left
        // as they are.
        val maxLength = viewData.validators?.find { it?.key == "max-length" }?.numericValue
        maxLength?.let {
            filters = arrayOf(InputFilter.LengthFilter(it.toInt()))
        }
    }

    fun clearError() {
        mBinding.apply {
            inputTextErrorText.hide()
            // Restores the theme label colour that showError replaced with red.
            inputTextLabel.setTextColor(context.getThemeColor(Colors.defaultLabelText))
        }
    }

    fun bind(data: FormControlTextBoxSectionViewData, callback: ActionHandler? = null) {
        viewData = data

        mBinding.apply {

            inputTextLabel.text = data.label
            // A new watcher is added on each call to bind, and each one writes the current text
            // into whichever viewData is stored at the time.
            inputTextValue.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        viewData.value = text.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
            )
            // Only an explicit true shows the link. A null value counts as false and removes the
            // link from the layout.
            if (viewData.showHelpLink == true) {
                inputTextLinkTitle.apply {
                    text = data.helpLinkText
                    setOnClickListener {
                        // The click is passed on only when a callback was given. With the default
                        // null callback, clicking the link does nothing.
                        callback?.setSectionViewActions(SectionAction.clickAction(data.popupActionData))
                    }
                    show()
                }
            } else {
                inputTextLinkTitle.gone()
            }
            render()
        }
    }

    fun showError(errorText: String?) {
        mBinding.apply {
            inputTextErrorText.show()
            inputTextLabel.setTextColor(Color.RED)
            // A null or empty message leaves whatever text the error view already held, although
            // the view is still shown and the label still turns red.
            errorText.takeIf { it.isNotNullOrEmpty() }?.let {
                mBinding.inputTextErrorText.text = it
            }
        }
    }

    /**
     * Validates the current value against the validators from viewData and shows or clears the error.
     */
    fun validate(): Boolean {
        val validatorKeys = viewData.validators?.toList()
        // A null value is validated as an empty string, so required-field rules can still fail.
        val inputValue = viewData.value ?: ""

        val errorResult = FieldValidationManager.validate(
            validatorKeys,
            inputValue
        )

        if (errorResult.isValid) {
            clearError()
        } else {
            showError(errorResult.message)
        }

        return errorResult.isValid
    }

    fun setAlphaNumberEditText(maxLength: Int) {
        mBinding.apply {
            inputTextValue.filters = arrayOf(
                InputFilter { source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
                    if (source == "") {
                        return@InputFilter source
                    }
                    if (source.toString().matches("[0-9a-zA-Z\u00e1\u00e9\u00ed\u00f3\u00fa\u00fc\u00f1\u00e7,. ]+".toRegex())) {
                        source
                    } else {
                        ""
                    }
                },
                InputFilter.LengthFilter(maxLength)
            )
        }
    }

    fun setMaxLength(maxLength: Int) {
        mBinding.apply {
            inputTextValue.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    fun setInputType(inputType: Int) {
        mBinding.apply {
            inputTextValue.inputType = inputType
        }
    }
}

/*
 * Builds a vertical group of cascading dropdowns, one for each select control in the bound data
 * that has options, under a title and an optional help link. bind must run before anything else,
 * because it stores the data that the selection handler and validate read later. bind calls
 * createSpinner for each control, and each spinner's selection callback goes to onOptionSelected.
 * onOptionSelected records the choice, clears every later list and requests options for the next
 * list through onOptionChosen, which sends a FormSelectionChange click action to the
 * ActionHandler. validate checks each control's value in order and shows the first failure message
 * in the priceText line.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.seller.adapter.OptionAdapter
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectListGroupSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData
import au.com.sollatra.globalsellmodule.util.FieldValidationManager
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import base.BaseSectionView
import colors.getThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.LinearTextsBinding
import extensions.empty
import extensions.hide
import extensions.show
import app.globalsell.callback.ActionHandler
import theme.ThemeColor

@Instrumented
class FormSelectListGroupView(context: Context) : BaseSectionView(context) {
    private var binding: LinearTextsBinding? = null
    /**
     * Set only by bind. onOptionSelected and validate read it, so calling either before bind
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mData: FormControlSelectListGroupSectionViewData
    /**
     * The position this group was bound at. bind passes it on with every request for the next
     * list's options.
     */
    private var position: Int = 0

    init {
        initBinding()
    }

    /**
     * Returns null when options are null or empty, so that control gets no spinner but keeps its
     * index. A placeholder is put at index 0, so spinner positions run one ahead of the indexes in
     * options.
     */
    private fun createSpinner(
        index: Int,
        formControl: FormControlSelectSectionViewData,
        callNextData: (Int, String?) -> Unit,
    ): FormSpinnerView? {
        val options = formControl.options ?: return null
        if (options.isEmpty()) {
            return null
        }
        val spinnerOptions: MutableList<OptionViewData> = mutableListOf()

        // Create blank option on top of our option list
        spinnerOptions.add(OptionViewData(formControl.selectText, formControl.selectId))

        val spinner = FormSpinnerView(context)
        // add the rest of options to the list of spinner options
        spinnerOptions.addAll(options)
        val  spinnerAdapter =
            OptionAdapter(
                context, // Choose the standard layout that comes with simple_spinner_item
                android.R.layout.simple_spinner_item,
                spinnerOptions,
            )

        // The standard layout also comes with this dropdown view.
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Find the selected option index
        val selectedPosition =
            if (formControl.value.isNotNullOrEmpty()) {
                // This matches by substring and also searches the placeholder. For example, a
                // value "Red" matches a display "Dark Red". If nothing matches, the result is -1.
                spinnerOptions.indexOfFirst { it.display?.contains(formControl.value.orEmpty()) == true }
            } else {
                spinnerOptions.indexOfFirst { it.selected }
            }

        // Set the adapter in the spinner model
        var lastPosition = selectedPosition
        spinner.bindAdapter(spinnerAdapter, selectedPosition,
            onItemSelect = { position, id ->
                onOptionSelected(
                    lastPosition, this, index, options, formControl, spinnerOptions, callNextData, position, id
                )
                if (position > 0) {
                    lastPosition = position
                }
            },
        )

        return spinner
    }

    /**
     * Acts only when a real option is chosen and it differs from the last one. For example, with
     * lists A, B and C, picking spinner position 2 in A (index 0) marks options[1] as selected and
     * stores its value in A. It then clears the values of B and C, requests B's options using B's
     * lookupUrl with "&submitKey=value" appended, and clears the options and selections of B and
     * C.
     */
    private fun onOptionSelected(
        selectedPosition: Int,
        formView: FormSelectListGroupView,
        index: Int,
        options: List<OptionViewData>,
        formControl: FormControlSelectSectionViewData,
        spinnerOptions: MutableList<OptionViewData>,
        callNextData: (Int, String?) -> Unit,
        position: Int,
        id: Long,
    ) {
        if (selectedPosition != position && position > 0) {
            // Reset the selection of this select list
            (formView.mData.selectList?.get(index) as FormControlSelectSectionViewData).cleanSelection()
            // Skip the blank option
            options[position - 1].selected = true
            // Save the selected value
            formControl.value = spinnerOptions[position].value
            // Reset the following select lists options
            formView.mData.selectList?.let { selectList ->
                for (i in index + 1..selectList.size - 1) {
                    val formControlSelectSectionViewData =
                        formView.mData.selectList?.get(i) as FormControlSelectSectionViewData
                    formControlSelectSectionViewData.value = String.empty()
                    if (i == index + 1) {
                        // Get next options
                        callNextData(index + 1, formControlSelectSectionViewData.lookupUrl?.let {
                                "$it&${formControl.submitKey}=${spinnerOptions[position].value}"
                            })
                    }
                    // Clearing happens after the request is sent, for the next list and for every
                    // list after it.
                    formControlSelectSectionViewData.cleanOptions()
                    formControlSelectSectionViewData.cleanSelection()
                }
            }
        }
    }

    private fun initBinding() {
        binding = LinearTextsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun onHelpLinkClick(
        actionHandler: ActionHandler?,
        formView: FormSelectListGroupView,
        view: View,
    ) {
        // Sends the group's popupActionData as a click action. Nothing happens when the handler is
        // null.
        actionHandler?.setSectionViewActions(
            SectionAction.clickAction(formView.mData.popupActionData),
        )
    }

    private fun onOptionChosen(
        actionHandler: ActionHandler?,
        index: Int,
        position: Int,
        url: String?,
    ) {
        // Wraps the url and both numbers in a FormSelectionChange click action. Nothing is sent
        // when the handler is null.
        actionHandler?.apply {
            setSectionViewActions(
                SectionAction.clickAction(
                    FormSelectionChange(url, index, position),
                ),
            )
        }
    }

    /**
     * The priceText line is reused to show the error, and the subtitle turns red.
     */
    private fun showError(errorMessage: String?) {
        binding?.subtitleText?.setTextColor(Color.RED)
        binding?.priceText?.text = errorMessage
        binding?.priceText?.show()
    }

    /**
     * Hides the error line and restores the subtitle to the theme's primary text colour.
     */
    fun clearError() {
        binding?.priceText?.hide()
        binding?.subtitleText?.setTextColor(context.getThemeColor(ThemeColor.textPrimary))
    }

    fun bind(
        data: FormControlSelectListGroupSectionViewData,
        callback: ActionHandler?,
        position: Int,
    ) {
        this.position = position
        mData = data
        binding?.apply {
            // Existing spinners are removed first, so binding again does not stack a second set.
            layout.removeAllViews()
            subtitleText.text = mData.title
            layout.orientation = LinearLayout.VERTICAL
            if (mData.showHelpLink == true) {
                formSelectionLink.text = mData.groupHelpLinkText
                formSelectionLink.show()
                formSelectionLink.setOnClickListener { view ->
                    onHelpLinkClick(callback, this@FormSelectListGroupView, view)
                }
            }
            // Each item is cast, so any item that is not a select control throws. The index is the
            // item's place in the full selectList, which is the same index onOptionSelected uses
            // to look items up.
            mData.selectList
                ?.map { it as FormControlSelectSectionViewData }
                ?.forEachIndexed { index, formControl ->
                    val spinner =
                        createSpinner(index, formControl,
                            { nextIndex, url -> onOptionChosen(callback, position, nextIndex, url) },
                        )
                    spinner?.let {
                        this.layout.addView(it)
                    }
                }
        }
    }

    /**
     * Stops at the first control that fails and shows its message. A null value is checked as an
     * empty string.
     */
    fun validate(): Boolean {
        mData.selectList?.map { it as FormControlSelectSectionViewData }?.forEach { formControl ->
            val validators = formControl.validators
            val value = formControl.value ?: String.empty()

            val response = FieldValidationManager.validate(validators, value)
            if (!response.isValid) {
                showError(response.message)
                return false
            }
        }
        // The error is cleared only when every control passes.
        clearError()
        return true
    }
}

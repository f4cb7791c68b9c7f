package checkboxlist

import android.content.Context
import android.widget.CheckBox
import android.widget.LinearLayout
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler

/**
 * A "formCheckboxList" section of the new enquiry form: one check box per control of the section,
 * ticked as the control is; a change goes to the form's handler (updateChecked).
 */
class CheckboxListView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun bind(sectionViewData: FormSectionVD, formActionHandler: EnquiryFormActionHandler) {
        removeAllViews()
        sectionViewData.controls?.forEach { control ->
            addView(CheckBox(context).apply {
                text = control.label
                isChecked = control.checked == true
                setOnCheckedChangeListener { _, isChecked -> formActionHandler.updateChecked(control, isChecked) }
            })
        }
    }
}

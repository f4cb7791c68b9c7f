package formbutton

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler

/**
 * A "formButton" section of the new enquiry form: its button control's label, and a tap sends the
 * enquiry through the form's handler (sendEnquiry with the control's id).
 */
class FormButtonView(context: Context) : LinearLayout(context) {

    private val button = Button(context)

    init {
        orientation = VERTICAL
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(sectionViewData: FormSectionVD, formActionHandler: EnquiryFormActionHandler) {
        val control = sectionViewData.controls?.firstOrNull { it.type == "button" } ?: sectionViewData.controls?.firstOrNull()
        button.text = control?.label
        button.setOnClickListener { formActionHandler.sendEnquiry(control?.id) }
    }
}

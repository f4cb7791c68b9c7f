package compose.form

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.checkbox.CheckboxComponentHelper
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.compose.components.button.ButtonComponentHelper2
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import components.textfield.TextBoxComponent

/**
 * A form section of the HMC pages, drawn from its controls' compose view data by section type: a
 * message (the first control's text field; the section keeps the text and its validity), contact
 * details (one text field per control; each control keeps its text and validity), a check box list
 * (the first control's check box) or a button (the first control's, as a secondary rounded button,
 * whose action goes to onAction). Other types draw nothing.
 */
object FormSectionComponent {

    @Composable
    fun Component(id: String?, data: FormSectionVD, onAction: ((ActionViewData) -> Unit)?) {
        val first = data.controls?.firstOrNull()?.composeComponentVD
        when (data.sectionType) {
            "formMessage" -> TextBoxComponent.TextBox(id, first) { value, valid ->
                data.value = value
                data.valid = valid
            }

            "formContactDetails" -> Column {
                data.controls?.forEach { control ->
                    val field = control?.composeComponentVD as? TextFieldComponentVD ?: return@forEach
                    field.value = control.textValue.orEmpty()
                    TextBoxComponent.TextBox(id, field) { value, valid ->
                        control.textValue = value
                        control.value = valid
                    }
                }
            }

            "formCheckboxList" -> CheckboxComponentHelper.CheckboxComponent(first) { value, checked ->
                data.value = value
                data.valid = checked
            }

            "formButton" -> (first as? ButtonComponentVD)?.let { button ->
                button.stylingId = "secondaryRoundedButton"
                ButtonComponentHelper2.getButtonComponent(id, button, onAction)
            }
        }
    }
}

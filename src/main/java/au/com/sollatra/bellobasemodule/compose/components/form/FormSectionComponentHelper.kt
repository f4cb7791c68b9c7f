/*
 * Draws one form section by switching on its sectionType string and delegating to the text field,
 * checkbox or button helpers. Most branches use only the first control's component view data,
 * while the contact details branch draws one text field per control. Input callbacks write their
 * results back into the same view data objects, either formSection or each ControlVD, so the
 * caller reads value and valid from them afterwards. An unrecognised sectionType draws nothing.
 */
package au.com.sollatra.bellobasemodule.compose.components.form

import androidx.compose.runtime.Composable

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.button.ButtonComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.checkBox.CheckBoxComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.textField.TextFieldComponentHelper
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.bellobasemodule.viewdata.controlForm.ControlVD
import au.com.sollatra.bellobasemodule.viewdata.controlForm.FormSectionVD

class FormSectionComponentHelper {

    companion object {

        @Composable
        fun GetFormSectionComponent(
            styleId: String? = null,
            formSection: FormSectionVD,
            onAction: (ActionViewData) -> Unit,
        ) {
            // vd2 is reassigned in each branch to the component view data currently being drawn,
            // and it stays null when a section has no controls.
            var vd2: ComposeComponentVD? = null
            when (formSection.sectionType) {
                "formMessage" -> {
                    // With a null or empty controls list, topic and vd2 are null, and that null is
                    // still handed to the text field helper.
                    val topic = formSection.controls?.firstOrNull()
                    vd2 = topic?.composeComponentVD
                    TextFieldComponentHelper.GetTextFieldComponent(
                        styleId = styleId,
                        vd = vd2,
                        onValueChange = { value: String, valid: Boolean ->
                            formSection.value = value
                            formSection.valid = valid
                        }
                    )
                }

                "formContactDetails" -> {
                    val controls = formSection.controls
                    // Each control must be a ControlVD whose component is a TextFieldComponentVD,
                    // because the casts below throw otherwise.
                    controls?.map {
                        vd2 = it?.composeComponentVD
                        // The field is seeded from the stored textValue, or an empty string when
                        // none is set, so text entered earlier appears again on recomposition.
                        val controlVD = it as ControlVD
                        (vd2 as TextFieldComponentVD).value = controlVD.textValue ?: ""
                        // The callback stores the text in textValue and the validity flag in the
                        // control's value, not in formSection.
                        TextFieldComponentHelper.GetTextFieldComponent(
                            styleId,
                            vd2 as TextFieldComponentVD,
                            true,
                            onValueChange = { value: String, valid: Boolean ->
                                controlVD.textValue = value
                                controlVD.value = valid
                            }
                        )
                    }
                }

                "formCheckboxList" -> {
                    val topic = formSection.controls?.firstOrNull()
                    vd2 = topic?.composeComponentVD
                    // checked is always passed as true here, whatever the stored section value is.
                    CheckBoxComponentHelper.GetCheckBoxComponent(
                        vd = vd2,
                        checked = true,
                        onCheckedChange = { value: String, valid: Boolean ->
                            formSection.value = value
                            formSection.valid = valid
                        }
                    )
                }

                "formButton" -> {
                    val topic = formSection.controls?.firstOrNull()
                    vd2 = topic?.composeComponentVD
                    // A missing button leaves the section empty; this is the only branch that
                    // receives onAction.
                    val buttonVD = vd2 as ButtonComponentVD?
                    if (buttonVD != null) {
                        // This overrides any styling id that came with the button's view data.
                        buttonVD.stylingId = "secondaryRoundedButton"
                        ButtonComponentHelper.GetButtonComponent(styleId, buttonVD, onAction)
                    }
                }
            }
        }
    }
}

/*
 * Chooses which Compose component to draw for a section by testing its runtime type. It then hands
 * the id, the action callback and the section's composeComponentVD to the matching helper; form
 * sections are passed whole instead. For dropdowns, text boxes, option lists and image selectors,
 * the helper's callback writes the entered text and its validity back onto that same section
 * object, so later readers of the sections see the user's input. Section types with no branch fall
 * through the when and draw nothing.
 */
package au.com.sollatra.bellobasemodule.compose.managers

import androidx.compose.runtime.Composable

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.breadCrumbs.BreadCrumbsComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.button.ButtonComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.disclosureButton.DisclosureButtonComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.dropdown.DropdownComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.form.FormSectionComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.grid.FlexibleGridHelper
import au.com.sollatra.bellobasemodule.compose.components.image.ImageHelper
import au.com.sollatra.bellobasemodule.compose.components.scroll.ScrollComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.sectionContainer.SectionContainerComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.text.TextComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.textDivider.TextDividerComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.textField.TextFieldComponentHelper
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.bellobasemodule.sectionview.approved.model.TextButtonSectionViewData
import au.com.sollatra.bellobasemodule.sectionview.buyonlinestatic.model.DisclosureButtonVD
import au.com.sollatra.bellobasemodule.sectionview.buyonlinestatic.model.GenericButtonVD
import au.com.sollatra.bellobasemodule.sectionview.buyonlinestatic.model.SectionContainerViewData
import au.com.sollatra.bellobasemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.bellobasemodule.sectionview.flexiblegrid.model.FlexibleGridSectionViewData
import au.com.sollatra.bellobasemodule.sectionview.genericbutton.model.GenericButtonSectionViewData
import au.com.sollatra.bellobasemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.basemodule.sectionview.hmc.model.BreadCrumbsVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlButtonSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlDropdownSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlTextBoxSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.GroupedOptionsSectionVD
import au.com.sollatra.bellobasemodule.sectionview.hmc.model.ImageSelectorSectionVD
import au.com.sollatra.bellobasemodule.sectionview.hmc.model.OptionsSectionVD
import au.com.sollatra.bellobasemodule.sectionview.textdivider.TextDividerSectionViewData
import au.com.sollatra.bellobasemodule.viewdata.controlForm.FormSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Open, but it holds no instance state; all of its work is done by the composable in the companion
 * object.
 */
@Instrumented
open class ComposeComponentsManager {

    companion object {
        /**
         * The id is passed unchanged to every helper except the text divider's, and onAction may
         * be null.
         */
        @Composable
        fun GetComponent(
            id: String? = null,
            data: SectionViewData,
            onAction: ((ActionViewData) -> Unit)?
        ) {
            // Branches are tried in order, and the first matching type wins if a section fits more
            // than one.
            when (data) {
                is GenericButtonSectionViewData, is GenericButtonVD, is FormControlButtonSectionVD, is TextButtonSectionViewData -> {
                    // Four different section types share this one button helper, each supplying
                    // its own composeComponentVD.
                    ButtonComponentHelper.GetButtonComponent(
                        id,
                        data.composeComponentVD,
                        onAction
                    )
                }

                is DisclosureButtonVD -> {
                    DisclosureButtonComponentHelper.GetDisclosureButtonComponent(
                        id,
                        data.composeComponentVD,
                        onAction
                    )
                }

                is FormControlDropdownSectionVD -> {
                    // The lambda stores the selected text and its validity on the section. The
                    // fourth argument is passed as null.
                    DropdownComponentHelper.GetDropdownComponent(
                        id,
                        data.composeComponentVD,
                        { txt, valid ->
                            data.value = txt
                            data.valid = valid
                        },
                        null,
                        onAction
                    )
                }

                is ComplexTextSectionViewData -> {
                    // This helper takes the view data first and the id second, unlike most helpers
                    // here.
                    TextComponentHelper.GetTextComponent(data.composeComponentVD, id, onAction)
                }

                is FormControlTextBoxSectionVD -> {
                    // Only the value and validity callback is given, as a trailing lambda, so
                    // onAction never reaches the text field.
                    TextFieldComponentHelper.GetTextFieldComponent(
                        id,
                        data.composeComponentVD
                    ) { txt, valid ->
                        data.value = txt
                        data.valid = valid
                    }
                }

                is SectionContainerViewData -> {
                    SectionContainerComponentHelper.GetSectionContainerComponent(
                        id,
                        data.composeComponentVD,
                        onAction
                    )
                }

                is GroupedOptionsSectionVD, is OptionsSectionVD -> {
                    // This inner check smart-casts the section so that value and valid can be set
                    // on it. A grouped or plain options section that is not a ComposeFormSectionVD
                    // draws nothing.
                    if (data is ComposeFormSectionVD) {
                        ScrollComponentHelper.GetScrollComponent(
                            id,
                            data.composeComponentVD,
                            { txt, action ->
                                data.value = txt
                                // Any selection counts as valid. The action reported by the scroll
                                // component is then forwarded, but only when onAction is set.
                                data.valid = true
                                onAction?.invoke(action)
                            }
                        )
                    }
                }

                is BreadCrumbsVD -> {
                    // Breadcrumbs receive no action callback, so they cannot raise actions through
                    // this path.
                    BreadCrumbsComponentHelper.GetBreadCrumbsComponent(id, data.composeComponentVD)
                }

                is ImageSelectorSectionVD -> {
                    // Same write-back pattern as the options branch: store the text, mark it
                    // valid, then forward the action.
                    ImageHelper.GetImageComponent(
                        id,
                        data.composeComponentVD,
                        { txt, action ->
                            data.value = txt
                            data.valid = true
                            onAction?.invoke(action)
                        }
                    )
                }

                is FlexibleGridSectionViewData -> {
                    // As with complex text, the view data comes before the id here.
                    FlexibleGridHelper.GetGridComponent(data.composeComponentVD, id, onAction)
                }

                is GenericSingleImageViewData -> {
                    // The same image helper is reused, but with null in place of the selection
                    // callback, so nothing is written back to the section.
                    ImageHelper.GetImageComponent(id, data.composeComponentVD, null)
                }

                is FormSectionVD -> {
                    // Unlike the other branches, the whole FormSectionVD is passed rather than its
                    // composeComponentVD.
                    FormSectionComponentHelper.GetFormSectionComponent(id, data, onAction)
                }

                is TextDividerSectionViewData -> {
                    // Nothing from the section, not even the id, reaches the divider helper.
                    TextDividerComponentHelper.GetTextDividerComponent()
                }
            }
        }
    }
}

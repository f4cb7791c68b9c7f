/*
 * Maps each kind of section view data to the composable that draws it, and routes user input from
 * those composables back into the same view data object. getComponent is the single entry point:
 * it tests the runtime type of the data, picks a renderer, and passes it the data's
 * composeComponentVD, the optional id and, where the renderer accepts one, the onAction callback.
 * For dropdowns, text boxes, option lists and image selectors, the private update helpers cast the
 * data back to its concrete type, store the entered value and its validity, and for selections
 * also forward the action. A data type that matches no branch draws nothing.
 */
package compose.manager

import androidx.compose.runtime.Composable
import app.compose.contactdetail.DisclosureButtonComponent
import app.compose.text.TextComponentHelper
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.compose.components.button.ButtonComponentHelper2
import au.com.sollatra.basemodule.compose.components.scroll.ScrollComponentHelper2
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.sectionview.approved.model.IconTextItemsSectionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonSectionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.DisclosureButtonVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerViewData
import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.basemodule.sectionview.flexiblegrid.model.FlexibleGridSectionViewData
import au.com.sollatra.basemodule.sectionview.genericbutton.model.GenericButtonSectionViewData
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.basemodule.sectionview.hmc.model.BreadCrumbsVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlButtonSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlDropdownSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlTextBoxSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormGroupSectionViewData
import au.com.sollatra.basemodule.sectionview.hmc.model.GenericCellViewData
import au.com.sollatra.basemodule.sectionview.hmc.model.GenericListSectionViewData
import au.com.sollatra.basemodule.sectionview.hmc.model.GroupedOptionsSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.ImageSelectorSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.OptionsSectionVD
import au.com.sollatra.basemodule.sectionview.textdivider.TextDividerSectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import components.textIcon.TextIconComponentHelper
import components.textfield.TextBoxComponent
import compose.components.sectioncontainer.SectionContainerComponent
import containercomponent.FormGroupComponent
import compose.form.FormSectionComponent
import compose.generic.GenericCellComponent
import compose.grid.FlexibleGridHelper
import compose.imagetext.ImageComponent
import compose.list.GenericListComponent
import compose.breadcrumbs.BreadCrumbsComponent
import dropdown.DropdownComponent
import badge2.BadgeComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.textDivider.TextDividerComponentHelper

/***
 *  This class works as factory of the compose components
 */
open class ComposeComponentsManager2 {

    /**
     * Holds all the factory and update functions, so callers use them through the class name
     * without creating an instance.
     */
    companion object {

        /**
         * Update Dropdown Data
         */
        private fun updateDropdown(data: SectionViewData, value: String, valid: Boolean) {
            (data as FormControlDropdownSectionVD).value = value
            // The cast throws if data is of another type; the only caller is the Dropdown
            // branch, where data has already matched. The user's input is written into the view
            // data object itself, so later reads of value and valid see it.
            data.valid = valid
        }

        /**
         * UpdateTextBox Data
         */
        private fun updateTextBox(data: SectionViewData, value: String, valid: Boolean) {
            (data as FormControlTextBoxSectionVD).value = value
            // Like the dropdown, the validity reported by the text box is stored as given. No
            // action is forwarded here; the text box branch passes no onAction at all, so typing
            // only updates the data.
            data.valid = valid
        }

        /**
         * UpdateScroll Data
         */
        private fun updateFormSection(
            data: SectionViewData,
            onAction: ((actionData: ActionViewData) -> Unit)?,
            value: String,
            action: ActionViewData
        ) {
            (data as ComposeFormSectionVD).value = value
            // Unlike the dropdown and text box helpers, no validity flag comes from the component,
            // so any selected value is marked valid.
            data.valid = true
            // The value is stored before the action is forwarded, so a handler that reads this
            // data object sees the new selection. With a null onAction the value is still stored
            // and nothing else happens.
            onAction?.invoke(action)
        }

        /**
         * OnImageSelector Data
         */
        private fun updateImageSelector(
            data: SectionViewData,
            onAction: ((actionData: ActionViewData) -> Unit)?,
            value: String,
            action: ActionViewData
        ) {
            (data as ImageSelectorSectionVD).value = value
            // As in updateFormSection, a selected image is always recorded as valid.
            data.valid = true
            // Runs after the value is written, so the action handler sees the updated selection.
            onAction?.invoke(action)
        }

        /**
         * Invoke onAction, if it is not null
         */
        private fun invokeAction(
            onAction: ((actionData: ActionViewData) -> Unit)?,
            action: ActionViewData
        ) {
            // Used by the generic cell branch to wrap the nullable callback in a lambda, so the
            // cell always receives a handler. When onAction is null, that lambda does nothing.
            onAction?.invoke(action)
        }

        /**
         * Draws the component for one section. id is passed on as the styling id where a renderer
         * takes one; the text divider, generic list, generic cell, text icon and badge branches
         * ignore it. The complex text branch turns a null id into an empty string with orEmpty,
         * draws nothing if its composeComponentVD is null, and drops null actions before calling
         * onAction.
         */
        @Composable
        fun getComponent(
            id: String? = null,
            data: SectionViewData,
            onAction: ((actionData: ActionViewData) -> Unit)?,
        ) {
            // Branches are tested from top to bottom and the first match wins. If a class is a
            // subtype of more than one listed type, the order of the branches decides which
            // renderer it gets. Several types share one renderer, such as the four button types
            // and the two text icon types.
            when (data) {
                is GenericButtonSectionViewData,
                is GenericButtonVD,
                is FormControlButtonSectionVD,
                is TextButtonSectionViewData,
                -> ButtonComponentHelper2.getButtonComponent(
                    id,
                    data.composeComponentVD,
                    onAction
                )
                is DisclosureButtonVD -> DisclosureButtonComponent.Component(
                    id,
                    data.composeComponentVD,
                    onAction
                )

                is FormControlDropdownSectionVD -> DropdownComponent.Component(
                    id = id,
                    vd = data.composeComponentVD,
                    onTextFieldUpdate = { textValue: String, valid: Boolean ->
                        updateDropdown(data, textValue, valid)
                    },
                    onAction = onAction,
                )
                is ComplexTextSectionViewData -> data.composeComponentVD?.let { vd -> TextComponentHelper.GetTextComponent(
                    vd,
                    id.orEmpty()
                ) { action -> action?.let { onAction?.invoke(it) } } }
                is FormControlTextBoxSectionVD -> TextBoxComponent.Component(
                    id = id,
                    data = data.composeComponentVD,
                    onTextFieldUpdate = { textValue: String, valid: Boolean ->
                        updateTextBox(
                            data,
                            textValue,
                            valid
                        )
                    }
                )

                is SectionContainerViewData -> SectionContainerComponent.Component(
                    id = id,
                    componentViewData = data.composeComponentVD,
                    onAction = onAction
                )

                is FormGroupSectionViewData -> FormGroupComponent.Component(
                    id = id,
                    componentViewData = data.composeComponentVD,
                    onAction = onAction
                )

                is GroupedOptionsSectionVD, is OptionsSectionVD -> {
                    // The option types are drawn only if they are also ComposeFormSectionVD.
                    // Otherwise this branch draws nothing. This check also makes sure the cast
                    // inside updateFormSection cannot fail for data that reaches it.
                    if (data is ComposeFormSectionVD) {
                        // The elvis return exits getComponent entirely when composeComponentVD is
                        // null, so no scroll component is drawn. Each item the user selects goes
                        // through updateFormSection, which stores the value, marks it valid and
                        // then forwards the action.
                        ScrollComponentHelper2.getScrollComponent(
                            stylingWidgetIdValue = id,
                            composeComponentVD = data.composeComponentVD ?: return,
                            onItemSelected = { value: String, action: ActionViewData ->
                                updateFormSection(
                                    data,
                                    onAction,
                                    value,
                                    action
                                )
                            }
                        )
                    }
                }
                is BreadCrumbsVD -> BreadCrumbsComponent.Component(
                    id = id,
                    vd = data.composeComponentVD,
                )
                is ImageSelectorSectionVD -> ImageComponent.Component(
                    id = id,
                    vd = data.composeComponentVD,
                    onItemSelected = { value: String, action: ActionViewData ->
                        updateImageSelector(
                            data,
                            onAction,
                            value,
                            action
                        )
                    }
                )
                is FlexibleGridSectionViewData -> FlexibleGridHelper.GetGridComponent(
                    data.composeComponentVD,
                    id,
                    onAction
                )

                is GenericSingleImageViewData -> ImageComponent.Component(
                    id = id,
                    vd = data.composeComponentVD,
                    onItemSelected = null,
                )

                is FormSectionVD -> FormSectionComponent.Component(
                    id = id,
                    data = data,
                    onAction = onAction
                )

                is TextDividerSectionViewData -> TextDividerComponentHelper.GetTextDividerComponent()

                is GenericListSectionViewData -> GenericListComponent.Component(
                    componentViewData = data.composeComponentVD,
                    onAction = onAction
                )
                is GenericCellViewData -> GenericCellComponent.Component(
                    componentViewData = data.composeComponentVD,
                    onAction = { action: ActionViewData ->
                        invokeAction(onAction, action)
                    }
                )
                is TextIconSectionViewData,
                is IconTextItemsSectionViewData,
                -> TextIconComponentHelper.Component(
                    data = data.composeComponentVD
                )
                is BadgesVD -> BadgeComponentHelper.Component(
                    vd = data.composeComponentVD
                )
            }
        }
    }
}

/*
 * Maps a make-and-model dropdown pair into view data holding a grouped dropdown component. Before
 * mapping, when the models section is a select section, its selectedValue is overwritten with the
 * model title. If that title contains '=', the make's selected value is first appended in
 * brackets. Both sections then go through SectionViewMapper. Their DropdownComposeComponentVD
 * components are grouped under a fixed title, with each validator flagged as global sell.
 */
package globalsell.mapping

import au.com.sollatra.basemodule.compose.domain.model.components.DropdownComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.GroupDropdownComponentVD
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerMakeModelDropdownsSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerMakeAndModelDropdownsSectionViewData

class SellerMakeAndModelDropdownsSectionMapper(
    private val sectionMapper: SectionViewMapper
) : DataMapper<SellerMakeAndModelDropdownsSectionViewData, SellerMakeModelDropdownsSectionData> {

    override fun executeMapping(type: SellerMakeModelDropdownsSectionData?): SellerMakeAndModelDropdownsSectionViewData? {
        type?.apply {

            // A local copy keeps the source's modelTitle unchanged. The view data receives the
            // possibly extended value.
            var modelTitle = this.modelTitle
            // This mutates the input's models section before it is mapped, so the mapped models
            // dropdown sees the new selectedValue. Without '=' the title is stored as it is,
            // including null.
            if (modelsSection is FormControlSelectSectionData){
                val makesSelect = makesSection as? FormControlSelectSectionData
                val selectedValue = makesSelect?.selectedValue
                // Append the selected make when the models title contains '='
                if(this.modelTitle?.contains("=") == true) {
                    // Example: title "a=b" with selected make "c" gives "a=b[c]". With no select
                    // make or no selection, the template renders "a=b[null]".
                    modelTitle = "${modelTitle}[${selectedValue}]"
                }
                (modelsSection as FormControlSelectSectionData).selectedValue = modelTitle
            }


            // Either dropdown may map to null, and the group then holds fewer fields.
            return SellerMakeAndModelDropdownsSectionViewData(
                id = id,
                makesDropdown = sectionMapper.executeMapping(makesSection),
                modelsDropdown = sectionMapper.executeMapping(modelsSection),
                modelsLabel = modelsLabel,
                groupLabel = groupLabel,
                modelTitle = modelTitle,
                enabled = enabled
            ).also { data ->
                data.composeComponentVD = GroupDropdownComponentVD(
                    title = "Make and Model*",
                    groupFields =
                        listOf(data.makesDropdown, data.modelsDropdown).mapNotNull {
                            // Drops dropdowns that map to null and compose components that are not
                            // DropdownComposeComponentVD.
                            it?.composeComponentVD
                        }.filterIsInstance<DropdownComposeComponentVD>().onEach {
                            // This sets the flag on the validators of the mapped dropdown
                            // components themselves, not on copies.
                            it.validators?.onEach { v ->
                                v?.isGlobalSell = true
                            }
                        },
                    isShouldFillParentWidth = true
                )
            }
        }
        return null
    }
}

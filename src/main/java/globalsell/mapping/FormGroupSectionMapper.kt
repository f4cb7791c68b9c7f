/*
 * Maps a form group section to view data by passing each child section through SectionViewMapper,
 * and exposes the mapped fields as a FormGroupComponentVD. When the section type matches the
 * select-group type, ignoring case, the children are first nested inside one
 * FormControlSelectListGroupSectionData, so the group maps to a single field. That nesting
 * overwrites the input object's sections in place.
 */
package globalsell.mapping

import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectListGroupSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormGroupSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.FormGroupComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.FormGroupSectionViewData
import au.com.sollatra.basemodule.GlobalHolder

import mapper.ViewDataMapper
import resources.R

class FormGroupSectionMapper(
    private val sectionMapper: SectionViewMapper
) : ViewDataMapper<FormGroupSectionViewData, FormGroupSectionData> {

    override fun executeMapping(type: FormGroupSectionData?): FormGroupSectionViewData? {
        type?.apply {
            // Wrapping happens before mapping, so sectionMapper receives the wrapper. Because the
            // input is modified, a second call on the same object wraps the already wrapped list
            // again.
            if (sectionType?.equals(GlobalSellRestAPIGsonManager.GlobalSellSections.SECTION_SELECT_GROUP.type, ignoreCase = true) == true) {
                // Wrap the fields in a single select list group
                this.sections = listOf(
                    FormControlSelectListGroupSectionData(
                        groupName = GlobalHolder.getApplicationContext()?.getString(R.string.select_list_group_name),
                        isRequired = false,
                        sections = this.sections
                    )
                )
            }
            return FormGroupSectionViewData(
                sectionType = sectionType,
                isVisible = isVisible,
                fields = sections?.mapNotNull { section ->
                    sectionMapper.executeMapping(section)
                }?.toList()
            ).apply {
                // The component's items are the same mapped fields list held by the view data.
                composeComponentVD = FormGroupComponentVD(items = fields)
            }
        }
        return null
    }
}

package globalsell.mapping

import app.mapper.action.ActionMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectListGroupSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectListGroupSectionViewData

/**
 * A group of selects of a sell form: its name, whether it is required, its selects (each mapped by its own kind),
 * title and the help link with the popup it opens. Null input gives null.
 */
class FormControlSelectListGroupMapper(
    private val sectionMapper: SectionViewMapper,
    private val actionMapper: ActionMapper2 = ActionMapper2()
) : DataMapper<FormControlSelectListGroupSectionViewData, FormControlSelectListGroupSectionData> {

    override fun executeMapping(type: FormControlSelectListGroupSectionData?): FormControlSelectListGroupSectionViewData? = type?.let {
        FormControlSelectListGroupSectionViewData(
            sectionType = it.type,
            groupName = it.groupName,
            isRequired = it.isRequired,
            selectList = it.sections?.map { section -> sectionMapper.executeMapping(section) },
            title = it.title,
            showHelpLink = it.showHelpLink,
            groupHelpLinkText = it.groupHelpLinkText,
            popupActionData = actionMapper.executeMapping(it.popupActionData)
        )
    }
}

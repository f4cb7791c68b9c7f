package globalsell.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.CheckBoxListSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.CheckboxListSectionViewData

/**
 * A list of checkboxes: a section of its own type, drawn in a container. Null input gives null.
 */
class CheckBoxListMapper : DataMapper<CheckboxListSectionViewData, CheckBoxListSectionData> {

    override fun executeMapping(type: CheckBoxListSectionData?): CheckboxListSectionViewData? = type?.let {
        CheckboxListSectionViewData(sectionType = it.type)
    }
}

package globalsell.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.FieldsItemSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.FieldsItemSectionViewData

/**
 * A field item of a sell form: a form section of its own type, drawn as a text box. Null input gives null.
 */
class FieldsItemSectionMapper : DataMapper<FieldsItemSectionViewData, FieldsItemSectionData> {

    override fun executeMapping(type: FieldsItemSectionData?): FieldsItemSectionViewData? = type?.let {
        FieldsItemSectionViewData(sectionType = it.type)
    }
}

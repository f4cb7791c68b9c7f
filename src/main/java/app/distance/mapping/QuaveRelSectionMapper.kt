package app.distance.mapping

import au.com.sollatra.basemodule.api.data.dataStoreFactory.quaverel.QuaveRelSectionData
import au.com.sollatra.basemodule.sectionview.quaverel.model.QuaveRelSectionViewData
import au.com.sollatra.basemodule.util.DataMapper
import buttons.ButtonMapper
import mappers.TextIconSectionVDMapper

class QuaveRelSectionMapper(
    private val textIconSectionVDMapper: TextIconSectionVDMapper,
    private val buttonMapper: ButtonMapper,
    private val postCodeQuaveRelMapper: PostCodeQuaveRelMapper
): DataMapper<QuaveRelSectionViewData, QuaveRelSectionData>{
    /**
     * A null input gives null. Text fields are copied unchanged. Each nested mapper handles its
     * own null input, so any nested part can be null on its own.
     */
    override fun executeMapping(type: QuaveRelSectionData?): QuaveRelSectionViewData? {
        return if (type != null) {
            QuaveRelSectionViewData(
                type.title,
                type.subtitle,
                type.description,
                textIconSectionVDMapper.executeMapping(type.textIconSection),
                buttonMapper.executeMapping(type.button),
                postCodeQuaveRelMapper.executeMapping(type.postcodeQuaveRel)
            )
        } else null
    }
}

package app.distance.mapping

import au.com.sollatra.basemodule.api.data.dataStoreFactory.quaverel.PostcodeQuaveRelData
import au.com.sollatra.basemodule.sectionview.quaverel.model.PostCodeQuaveRelViewData
import au.com.sollatra.basemodule.util.DataMapper

class PostCodeQuaveRelMapper(
    private val validatorsItemMapper: ValidatorsItemMapper
): DataMapper<PostCodeQuaveRelViewData, PostcodeQuaveRelData> {
    /**
     * A null input gives null. Null validators stay null instead of becoming an empty list. Null
     * items map to null entries and are kept in place, because this uses map, not mapNotNull.
     */
    override fun executeMapping(type: PostcodeQuaveRelData?): PostCodeQuaveRelViewData? {
        return if (type != null) {
            PostCodeQuaveRelViewData(
                type.title,
                type.validators?.map { validatorsItemMapper.executeMapping(it) },
                type.placeholder,
                type.buttonText,
                type.errorMessage
            )
        } else null
    }
}

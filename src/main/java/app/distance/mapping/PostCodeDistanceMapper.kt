/*
 * Maps postcode distance data to view data by copying its text fields and mapping each validator
 * with ValidatorsItemMapper.
 */
package app.distance.mapping

import au.com.sollatra.basemodule.api.data.dataStoreFactory.distance.PostcodeDistanceData
import au.com.sollatra.basemodule.sectionview.distance.model.PostCodeDistanceViewData
import au.com.sollatra.basemodule.util.DataMapper

class PostCodeDistanceMapper(
    private val validatorsItemMapper: ValidatorsItemMapper
): DataMapper<PostCodeDistanceViewData, PostcodeDistanceData> {
    override fun executeMapping(type: PostcodeDistanceData?): PostCodeDistanceViewData? {
        return if (type != null) {
            PostCodeDistanceViewData(
                type.title,
                type.validators?.map { validatorsItemMapper.executeMapping(it) },
                type.placeholder,
                type.buttonText,
                type.errorMessage
            )
        } else null
    }
}

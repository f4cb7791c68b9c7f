/*
 * Builds distance section view data from section data. It copies the title, subtitle and
 * description and hands the text-icon section, button and postcode block to their own mappers. It
 * returns null only when the whole section is null; whatever the child mappers return for their
 * parts, null included, is passed through unchanged.
 */
package app.distance.mapping

import au.com.sollatra.basemodule.api.data.dataStoreFactory.distance.DistanceSectionData
import au.com.sollatra.basemodule.sectionview.distance.model.DistanceSectionViewData
import au.com.sollatra.basemodule.util.DataMapper
import buttons.ButtonMapper
import mappers.TextIconSectionVDMapper

class DistanceSectionMapper(
    private val textIconSectionVDMapper: TextIconSectionVDMapper,
    private val buttonMapper: ButtonMapper,
    private val postCodeDistanceMapper: PostCodeDistanceMapper
): DataMapper<DistanceSectionViewData, DistanceSectionData>{
    override fun executeMapping(type: DistanceSectionData?): DistanceSectionViewData? {
        return if (type != null) {
            DistanceSectionViewData(
                type.title,
                type.subtitle,
                type.description,
                textIconSectionVDMapper.executeMapping(type.textIconSection),
                buttonMapper.executeMapping(type.button),
                postCodeDistanceMapper.executeMapping(type.postcodeDistance)
            )
        } else null
    }
}

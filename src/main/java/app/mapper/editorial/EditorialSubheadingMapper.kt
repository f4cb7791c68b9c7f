/*
 * Converts EditorialSubHeadingSectionData into EditorialSubheadingSectionVD. Title, subtitle,
 * description, text style and identifier are copied as they are, and only tracking goes through
 * the injected TrackingViewDataMapper. A null input returns null.
 */
package app.mapper.editorial

import app.tracking.copy.TrackingViewDataMapper2 as TrackingViewDataMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.EditorialSubHeadingSectionData
import au.com.sollatra.retailbasemodule.sectionview.subheading.model.EditorialSubheadingSectionVD

class EditorialSubheadingMapper(private val trackingViewDataMapper : TrackingViewDataMapper) : DataMapper<EditorialSubheadingSectionVD, EditorialSubHeadingSectionData> {

    /**
     * The arguments are positional, so their order must match the EditorialSubheadingSectionVD
     * constructor, with tracking in fifth place.
     */
    override fun executeMapping(type: EditorialSubHeadingSectionData?): EditorialSubheadingSectionVD? =
        type?.let { type ->
            EditorialSubheadingSectionVD(
                type.title,
                type.subtitle,
                type.description,
                type.textStyle,
                trackingViewDataMapper.executeMapping(type.tracking),
                type.identifier)
        }
}

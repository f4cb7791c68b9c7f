/*
 * Maps rating section data to its view data field by field, converting the tracking through the
 * tracking mapper.
 */
package mapping.rating

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.RatingSectionData
import au.com.sollatra.retailbasemodule.sectionview.rating.RatingSectionViewData

class RatingSectionViewMapper(
        private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<RatingSectionViewData?, RatingSectionData?> {

    override fun executeMapping(type: RatingSectionData?): RatingSectionViewData? {
        // Null input yields null output.
        if (type != null) {
            // The rating is passed twice, once raw and once as its toString text. A null items
            // list becomes an empty ArrayList, and a non-null one is copied into a new ArrayList.
            return RatingSectionViewData(
                    type.getTitle(),
                    type.getSubtitle(),
                    trackingViewDataMapper.executeMapping(type.getTracking()),
                    type.getLabel(),
                    type.getDescription(),
                    type.isRatingVisible(),
                    type.getRating(),
                    type.getRating().toString(),
                    ArrayList(type.getItems() ?: emptyList())
            )
        }
        return null
    }
}

/*
 * Maps show-tooltip action data to its view data, converting the tracking through the tracking
 * mapper and each section through the section mapper.
 */
package mapping.action

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowTooltipActionData
import au.com.sollatra.basemodule.common.viewdata.action.showTooltip.ShowTooltipActionVD
import evnetia.SectionViewDataMapper
import mapper.ViewDataMapper
import javax.inject.Provider

class ShowTooltipActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val sectionVDMapper: Provider<SectionViewDataMapper>
) : ViewDataMapper<ShowTooltipActionVD?, ShowTooltipActionData?> {

    override fun executeMapping(type: ShowTooltipActionData?): ShowTooltipActionVD? {
        // Null input yields null output.
        if (type != null) {
            // A null sections list stays null, and sections whose mapper returns null are dropped.
            // The section mapper is fetched from its Provider once for each section.
            return ShowTooltipActionVD(
                type.actionType,
                trackingViewDataMapper.executeMapping(type.tracking),
                type.sections?.mapNotNull { sectionVDMapper.get().executeMapping(it) }
            )
        }

        return null
    }
}

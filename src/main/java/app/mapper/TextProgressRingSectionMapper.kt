/*
 * Maps a text progress ring section's data object to the view data used by its section view.
 */
package app.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.textprogressring.TextProgressRingSectionData
import au.com.sollatra.retailbasemodule.sectionview.textprogressring.model.TextProgressRingSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import valuemapper.ValueViewDataMapper

@Instrumented
class TextProgressRingSectionMapper(private val valueVDMapper: ValueViewDataMapper) :
    DataMapper<TextProgressRingSectionViewData, TextProgressRingSectionData> {

    /**
     * A null input returns null. Otherwise every field is copied, and each entry of
     * valueComplexText goes through valueVDMapper; a null list stays null.
     */
    override fun executeMapping(type: TextProgressRingSectionData?) = type?.run {
        TextProgressRingSectionViewData(
            ringPosition = ringPosition,
            progress = progress,
            completeProgress = completeProgress,
            diameter = diameter,
            ringStylingId = ringStylingId,
            valueComplexText = valueComplexText?.map { valueVDMapper.executeMapping(it) },
            title = title,
            subtitle = subtitle
        )
    }
}

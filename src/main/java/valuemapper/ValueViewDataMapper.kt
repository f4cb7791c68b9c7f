package valuemapper

import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ValueData
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.util.DataMapper

/**
 * One value of a section (a run of a complex text) to the run that is shown, for its callers
 * (TextProgressRingSectionMapper, DisclaimerVDMapper): its text is the value, else the label, as the app's section
 * mapper maps a complex text's values.
 */
class ValueViewDataMapper : DataMapper<ValueViewData, ValueData> {
    override fun executeMapping(type: ValueData?): ValueViewData? = type?.let { ValueViewData(it.value ?: it.label) }
}

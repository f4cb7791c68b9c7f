package globalsell.mapping

import au.com.sollatra.basemodule.api.data.dataStoreFactory.flexiblegrid.FlexibleGridSectionData
import au.com.sollatra.basemodule.sectionview.flexiblegrid.model.FlexibleGridSectionViewData
import au.com.sollatra.basemodule.util.DataMapper
import sections.ContactCallback

/**
 * A grid of sections: its title and its cells, each mapped by the section mapper attached before mapping (the page's
 * own). Without one attached, the cells stay empty. Null input gives null.
 */
class FlexibleGridSectionMapper : DataMapper<FlexibleGridSectionViewData, FlexibleGridSectionData> {

    private var sectionMapper: ContactCallback? = null

    fun attachSectionMapper(sectionMapper: ContactCallback) {
        this.sectionMapper = sectionMapper
    }

    override fun executeMapping(type: FlexibleGridSectionData?): FlexibleGridSectionViewData? = type?.let {
        FlexibleGridSectionViewData(
            title = it.title,
            items = it.items?.mapNotNull { item -> sectionMapper?.executeMapping(item) }
        )
    }
}

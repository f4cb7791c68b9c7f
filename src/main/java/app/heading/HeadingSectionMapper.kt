/*
 * Converts a section heading data object into its view data by copying the title, subtitle,
 * description, text style and alignment in that order; a null input gives null.
 */
package app.heading

import au.com.sollatra.basemodule.api.data.dataStoreFactory.buyonline.SectionHeadingData
import au.com.sollatra.basemodule.sectionview.headin.model.HeadingSectionViewData
import au.com.sollatra.basemodule.util.DataMapper

class HeadingSectionMapper : DataMapper<HeadingSectionViewData, SectionHeadingData> {

    override fun executeMapping(type: SectionHeadingData?): HeadingSectionViewData? {
        return type?.let {
            HeadingSectionViewData(it.title, it.subtitle,it.description, it.textStyle, it.alignment)
        }
    }

}

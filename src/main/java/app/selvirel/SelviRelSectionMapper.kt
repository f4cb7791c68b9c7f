package app.selvirel

import au.com.sollatra.basemodule.api.data.dataStoreFactory.selvirel.SelviRelSectionData
import au.com.sollatra.basemodule.sectionview.selvirel.SelviRelSectionViewData
import au.com.sollatra.basemodule.util.DataMapper

class SelviRelSectionMapper : DataMapper<SelviRelSectionViewData?, SelviRelSectionData?> {
    /**
     * Null input maps to null. Fields are passed by position, so the constructor order must stay
     * text, style, textColor, backgroundColor.
     */
    override fun executeMapping(type: SelviRelSectionData?): SelviRelSectionViewData? {
        return type?.let {
            SelviRelSectionViewData(
                it.text,
                it.style,
                it.textColor,
                it.backgroundColor
            )
        }
    }
}

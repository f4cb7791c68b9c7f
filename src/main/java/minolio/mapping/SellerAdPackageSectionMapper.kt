package minolio.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdPackageSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdPackageSectionViewData

/**
 * An ad package of the select-package page: a section of its own type. Null input gives null.
 */
class SellerAdPackageSectionMapper : DataMapper<SellerAdPackageSectionViewData, SellerAdPackageSectionData> {

    override fun executeMapping(type: SellerAdPackageSectionData?): SellerAdPackageSectionViewData? = type?.let {
        SellerAdPackageSectionViewData(sectionType = it.type)
    }
}

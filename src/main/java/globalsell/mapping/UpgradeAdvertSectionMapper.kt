package globalsell.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.UpgradeAdvertSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.UpgradePackageSectionViewData

/**
 * The upgrade offer of an advert: drawn as an upgrade package section. Null input gives null.
 */
class UpgradeAdvertSectionMapper : DataMapper<UpgradePackageSectionViewData, UpgradeAdvertSectionData> {

    override fun executeMapping(type: UpgradeAdvertSectionData?): UpgradePackageSectionViewData? = type?.let {
        UpgradePackageSectionViewData(sectionType = it.type)
    }
}

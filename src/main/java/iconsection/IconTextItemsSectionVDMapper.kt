package iconsection

import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.IconTextItemsSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.TextIconComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.sectionview.approved.model.IconTextItemsSectionViewData
import au.com.sollatra.basemodule.util.DataMapper

/**
 * A list of icon-and-text rows: drawn as a text icon component with the header and the rows as its runs, the icon and
 * the section's style name as its styling. Null input gives null.
 */
class IconTextItemsSectionVDMapper : DataMapper<IconTextItemsSectionViewData, IconTextItemsSectionData> {

    override fun executeMapping(type: IconTextItemsSectionData?): IconTextItemsSectionViewData? = type?.let {
        IconTextItemsSectionViewData().apply {
            sectionType = it.type
            composeComponentVD = TextIconComponentVD(
                text = it.header.orEmpty().map { run -> TextValueComponentVD(text = run.value ?: run.label) } +
                    it.items.orEmpty().filterNotNull().map { item -> TextValueComponentVD(text = item) },
                iconUrl = it.iconUrl,
                stylingId = it.styleName
            )
        }
    }
}

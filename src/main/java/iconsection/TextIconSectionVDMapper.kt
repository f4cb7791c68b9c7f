package iconsection

import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.TextIconSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.TextIconComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.util.DataMapper

/**
 * A text-with-icon section: drawn as a text icon component with its runs, icon, side, background, variant and the
 * section's style name as its styling. Null input gives null.
 */
class TextIconSectionVDMapper : DataMapper<TextIconSectionViewData, TextIconSectionData> {

    override fun executeMapping(type: TextIconSectionData?): TextIconSectionViewData? = type?.let {
        TextIconSectionViewData().apply {
            sectionType = it.type
            composeComponentVD = TextIconComponentVD(
                text = it.text?.map { run -> TextValueComponentVD(text = run.value ?: run.label) },
                iconUrl = it.iconUrl,
                iconType = it.iconType,
                iconPosition = it.iconPosition,
                backgroundColor = it.backgroundColor,
                variant = it.variant,
                stylingId = it.styleName
            )
        }
    }
}

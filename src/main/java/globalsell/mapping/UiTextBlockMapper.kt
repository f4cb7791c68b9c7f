/*
 * Maps a text block section to view data that holds its plain text, and to a compose text
 * component built from that same text.
 */
package globalsell.mapping

import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.UiTextBlockSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTextBlockSectionViewData

/**
 * A block of plain text of a sell page; drawn as text. Null input gives null.
 */
class UiTextBlockMapper : DataMapper<UiTextBlockSectionViewData, UiTextBlockSectionData> {

    override fun executeMapping(type: UiTextBlockSectionData?): UiTextBlockSectionViewData? = type?.let {
        UiTextBlockSectionViewData(
            sectionType = it.type,
            text = it.text?.let { text -> UiTextBlockSectionViewData.Text(text.plain) }
        ).apply {
            // Built from the mapped text, so a missing text still gives a one-run list whose run
            // has null text, not an empty list.
            composeComponentVD = TextComposeComponentVD(listOf(TextValueComponentVD(text = text?.plain)))
        }
    }
}

/*
 * Turns a text divider section's data into its view data, passing text, style, text colour and
 * background colour through unchanged in the constructor's positional order.
 */
package app.textdivider

import au.com.sollatra.basemodule.api.data.dataStoreFactory.textdivider.TextDividerSectionData
import au.com.sollatra.basemodule.sectionview.textdivider.TextDividerSectionViewData
import au.com.sollatra.basemodule.util.DataMapper

class TextDividerSectionMapper : DataMapper<TextDividerSectionViewData?, TextDividerSectionData?> {
    override fun executeMapping(type: TextDividerSectionData?): TextDividerSectionViewData? {
        // Null data gives null.
        return type?.let {
            TextDividerSectionViewData(
                it.text,
                it.style,
                it.textColor,
                it.backgroundColor
            )
        }
    }
}

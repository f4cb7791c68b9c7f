/*
 * Maps a nullable StyleType to StyleViewData and returns null for null input. The name, foreground
 * and background are copied, and the font is passed to StyleViewDataMapper.
 */
package app.search.mapping

import app.style.StyleViewDataMapper
import app.style.domain.StyleType
import app.style.model.StyleViewData
import au.com.sollatra.basemodule.util.DataMapper

internal class StyleMapper(private val styleViewDataMapper: StyleViewDataMapper) : DataMapper<StyleViewData?, StyleType?> {
        override fun executeMapping(type: StyleType?): StyleViewData? {
            return if (type == null) {
                null
            } else {
                // The arguments are positional, so their order must match StyleViewData's
                // constructor.
                StyleViewData(
                    type.name,
                    type.foreground,
                    type.background,
                    styleViewDataMapper.executeMapping(type.font)
                )

            }
        }
}

/*
 * Turns badge data into badge view data. It resolves the variant and maps the suffix icon through
 * the icon mapper, and null data gives null.
 */
package app.torq.badge

import app.icon.mapping.IconViewMapper
import com.sollatra.torq_android_shared.api.model.TQBadgeData
import com.sollatra.torq_android_shared.widget.badge.TQBadgeVariant
import com.sollatra.torq_android_shared.widget.badge.TQBadgeViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQBadgeMapper(private val tqIconMapper: IconViewMapper) {

    fun mapBadge(data: TQBadgeData?): TQBadgeViewData? {
        data?.let {
            // If the variant id resolves to DEFAULT, the variant found from onBackground is used
            // instead. For example, a DEFAULT variant with an onBackground that resolves to
            // another variant yields that other variant. Any variant other than DEFAULT is kept as
            // is.
            val defaultVariant = TQBadgeVariant.findById(data.variant)
            val defaultBackground = TQBadgeVariant.findById(data.onBackground)
            return TQBadgeViewData(
                type = data.type,
                variant = if (defaultVariant == TQBadgeVariant.DEFAULT) defaultBackground else defaultVariant,
                label = data.label,
                suffix = tqIconMapper.toIconViewData(data.suffix)
            )
        } ?: return null
    }
}

/*
 * Converts a nullable API link model into link view data. Most fields are copied directly.
 * Variant, size and color variant are resolved through their enums' fromId lookups, and the nested
 * action is handed to an optional action mapper.
 */
package app.mapper.link

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQLinkData
import com.sollatra.torq_android_shared.widget.link.LinkColorVariant
import com.sollatra.torq_android_shared.widget.link.LinkSize
import com.sollatra.torq_android_shared.widget.link.LinkVariant
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LinkMapper(private val actionMapper: ActionViewDataMapper?) {
    /**
     * Returns null only when the input is null. When actionMapper is null, the action field is
     * left null instead of failing.
     */
    fun toViewData(data: TQLinkData?): TQLinkViewData? {
        if (data == null) return null
        
        return TQLinkViewData(
            type = data.type,
            url = data.url,
            value = data.value,
            target = data.target,
            variant = LinkVariant.fromId(data.variant),
            size = LinkSize.fromId(data.size),
            prefix = data.prefix,
            suffix = data.suffix,
            color = data.color,
            weight = data.weight,
            action = actionMapper?.mapAction(data.action),
            colorVariant = LinkColorVariant.fromId(data.colorVariant)
        )
    }
}

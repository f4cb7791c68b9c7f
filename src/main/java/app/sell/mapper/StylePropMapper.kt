/*
 * Wraps a style property's single value in view data, returning null for null input and otherwise
 * copying the value unchanged, even when it is null.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.StylePropData
import au.com.sollatra.globalsellmodule.domain.entity.StylePropViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StylePropMapper :
    DataMapper<StylePropViewData?, StylePropData?> {
    override fun executeMapping(type: StylePropData?): StylePropViewData? {
        return type?.run {
            StylePropViewData(
                value = this.value
            )
        }
    }
}

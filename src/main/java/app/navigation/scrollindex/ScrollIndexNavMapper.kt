/*
 * Maps scroll-index navigation data from the API model to its view model.
 */
package app.navigation.scrollindex

import com.sollatra.torq_android_shared.api.model.TQScrollIndexNavFeatureData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.scrollindex.TQScrollIndexNavFeatureViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import scrollindex.TQScrollIndexItemViewData as ScrollIndexItemViewData

@Instrumented
class ScrollIndexNavMapper {
    /**
     * Null input gives null, and a null item list stays null. Items without a value are dropped,
     * while label and icon name pass through unchanged.
     */
    fun map(data: TQScrollIndexNavFeatureData?): TQScrollIndexNavFeatureViewData? {
        data ?: return null
        return TQScrollIndexNavFeatureViewData(
            type = data.type,
            items = data.items?.mapNotNull { item ->
                item.value?.let { value -> ScrollIndexItemViewData(value, item.label, item.iconName) }
            }
        )
    }
}

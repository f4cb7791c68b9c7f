/*
 * Maps an OnRoadCostsSource into an OnRoadCostsItemVD by copying each field one-to-one, with
 * additionalCosts passed through as children.
 */
package mapping2

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.common.viewdata.action.onroadcosts.item.OnRoadCostsItemVD
import com.newrelic.agent.android.instrumentation.Instrumented
import onroadcosts.OnRoadCostsSource

@Instrumented
class OnRoadCostsItemMapper :
    DataMapper<OnRoadCostsItemVD, OnRoadCostsSource> {

    override fun executeMapping(type: OnRoadCostsSource?): OnRoadCostsItemVD? {
        // The let block runs only for a non-null source, so a null input returns null instead of
        // an item.
        return type?.let {
            OnRoadCostsItemVD(
                title = type.title,
                label = type.label,
                value = type.value,
                total = type.total,
                children = type.additionalCosts,
                disclaimer = type.disclaimer
            )
        }
    }
}

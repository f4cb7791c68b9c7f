/*
 * Converts a FabricData into a FabricViewData. A null input gives null, messagePosition is passed
 * straight through and metricsActions goes through p0_2.A first.
 */
package tracking.fabric

import au.com.sollatra.basemodule.api.data.commons.tracking.fabric.FabricData
import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData
import au.com.sollatra.basemodule.util.DataMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.collections.p0_2

@Instrumented
internal class FabricViewDataMapper2 : DataMapper<FabricViewData, FabricData> {
    /**
     * type?.run makes the source the receiver, so metricsActions and messagePosition below are its
     * fields.
     */
    override fun executeMapping(type: FabricData?): FabricViewData? =
        type?.run {
            FabricViewData(
                metricsActions = p0_2.A(metricsActions),
                messagePosition = messagePosition,
            )
        }
}

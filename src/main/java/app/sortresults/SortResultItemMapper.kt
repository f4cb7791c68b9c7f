/*
 * Maps one sort option to view data, copying label and value and passing the nullable selected
 * flag through isNotNullOrFalse. A null item maps to null.
 */
package app.sortresults

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import app.sortdata.SortResultItemData
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.SortResultItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SortResultItemMapper :
        DataMapper<SortResultItemViewData, SortResultItemData> {

    override fun executeMapping(type: SortResultItemData?): SortResultItemViewData? {
        return type?.let { SortResultItemViewData(it.label, it.value, it.selected.isNotNullOrFalse()) }
    }
}

/*
 * A list item whose itemType reports the type given at construction, or FOOTER when none is given.
 */
package resultitem

import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import listing.ListItem
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ResultItemHolder(private var type: ResultItemType = ResultItemType.FOOTER) : ListItem() {
    override val itemType: ResultItemType get() {
        return type
    }
}

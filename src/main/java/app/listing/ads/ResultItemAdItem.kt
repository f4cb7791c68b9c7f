/*
 * List entry that puts an ad section into the listing results. Its item type defaults to ADS, both
 * ad view data default to null, and the caller must always pass networkId.
 */
package app.listing.ads

import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import com.newrelic.agent.android.instrumentation.Instrumented
import listing.ListItem

@Instrumented
class ResultItemAdItem(
    override val itemType: ResultItemType = ResultItemType.ADS,
    val adSectionViewData: AdSectionViewData? = null,
    private val adSectionLandscapeViewData: AdSectionViewData? = null,
    override val networkId: String?
):ListItem()

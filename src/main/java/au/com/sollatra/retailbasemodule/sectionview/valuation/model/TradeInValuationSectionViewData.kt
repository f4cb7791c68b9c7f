package au.com.sollatra.retailbasemodule.sectionview.valuation.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

// Used by the trade-in valuation dialog.
/** A trade-in valuation as the dialog shows it: its rows, and the toast shown over it, if any. */
class TradeInValuationSectionViewData(
    val items: List<TradeInValuationItemViewData>? = null,
    val toast: ToastTradeInViewData? = null
) : SectionViewData()

/** A row of the valuation: what is valued and the estimated price range. */
class TradeInValuationItemViewData(val title: String?, val priceRange: String?)

/** A message shown as a toast over the valuation. */
class ToastTradeInViewData(val title: String?, val message: String?)

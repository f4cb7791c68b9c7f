package au.com.sollatra.sellmodule.event

/** What happened in the legacy sell flow ("sell_ad_created", "sell_ad_updated", "sell_ad_paid", ...). */
class SellEvent(val name: String)

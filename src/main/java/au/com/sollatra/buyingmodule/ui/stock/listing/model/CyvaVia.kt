package au.com.sollatra.buyingmodule.ui.stock.listing.model

/** The page of listing results under the name CyvaViaMapper builds it by. */
typealias CyvaVia = ListingDataView

package au.com.sollatra.buyingmodule.ui.stock.listing.model

/** The page of listing results under the name StockListingMapper builds it by. */
typealias StockListing = ListingDataView

package au.com.sollatra.buyingmodule.ui.stock.listing.model

/** The page of listing results under the name the listing view model holds it by. */
typealias ListingData = ListingDataView

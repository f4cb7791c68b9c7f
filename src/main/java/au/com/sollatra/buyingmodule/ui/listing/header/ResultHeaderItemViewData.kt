package au.com.sollatra.buyingmodule.ui.listing.header

import au.com.sollatra.buyingmodule.ui.adapter.placeholder.PlaceholderEntry

/**
 * A heading row of the results list: the entry the listing view model places first in a page (createPlaceholderItem),
 * showing the page's title.
 */
typealias ResultHeaderItemViewData = PlaceholderEntry

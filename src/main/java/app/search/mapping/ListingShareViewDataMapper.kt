package app.search.mapping

import share.ShareViewDataMapper

/** Maps a listing page's share source to its share action, as every page's share source is mapped. */
open class ListingShareViewDataMapper : ShareViewDataMapper()

package savedcars

import listing.ListItem

/** A row of the member's saved-cars list: every listing on it is shown as saved. */
class SavedCarMapper {
    fun executeMapping(item: ListItem): ListItem = item.apply { setSaved(true) }
}

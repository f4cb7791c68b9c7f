package app.platform.shared.modules.ui.view.sections.header.badge

import app.platform.shared.modules.data.remote.model.search.listing.response.vehicle.BadgeResponse

/** A badge as a card's header shows it: its text and kind. */
class HeaderBadge(val text: String?, val type: String?)

/** Maps a card's badge; a missing badge, or one without text, gives none. */
class HeaderBadgesMapper {
    fun map(badge: BadgeResponse?): HeaderBadge? = badge?.takeUnless { it.text.isNullOrEmpty() }?.let { HeaderBadge(it.text, it.type) }
}

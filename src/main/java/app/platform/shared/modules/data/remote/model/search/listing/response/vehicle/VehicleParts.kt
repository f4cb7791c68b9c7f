package app.platform.shared.modules.data.remote.model.search.listing.response.vehicle

import au.com.sollatra.basemodule.api.data.commons.Action

/** A badge on a card: its text and kind. */
class BadgeResponse(val text: String? = null, val type: String? = null)

/** One line of a card's details (a certification or key fact): label, value and icon. */
class DetailResponse(val label: String? = null, val value: String? = null, val icon: String? = null)

/** How many photos and videos a listing has. */
class MediaInfoResponse(val photoCount: Int? = null, val videoCount: Int? = null)

/** The card's lead media: an image and, for a video, its link. */
class HeroResponse(val imageUrl: String? = null, val videoUrl: String? = null, val type: String? = null)

/** The dealer selling a card's vehicle, with the action that opens the dealer. */
class DealerResponse(val id: String? = null, val name: String? = null, val action: Action? = null)

/** A drive-away price of a stock card: its label and amount. */
class DriveAwayPriceResponse(val label: String? = null, val price: String? = null)

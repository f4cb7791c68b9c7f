package app.modules.buying.sections.hero.action.model

import app.platform.shared.modules.ui.view.sections.header.badge.HeaderBadge
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import java.io.Serializable

// Written by buying2 for buying's editorial.listing.CyvaViaItem (owner: app-m-z; the lead's rule for new classes absent
// everywhere): only it builds one.
/** The hero gallery of a listing card: its images in order and the badge shown over them. */
class HeroDetails(
    val listingBadge: HeaderBadge?,
    val images: List<SingleImageViewData>?
) : Serializable

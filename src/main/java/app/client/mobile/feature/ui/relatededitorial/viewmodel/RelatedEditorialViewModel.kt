package app.client.mobile.feature.ui.relatededitorial.viewmodel

import related.editorial.model.RelatedEditorialData

// Used by related/editorial/view/RelatedEditorialView.
/**
 * The related editorial section as its view shows it: the section's title (shown when showTitle and it
 * has one), its article cards, the "view more" link's text, and where the pager was scrolled to.
 */
class RelatedEditorialViewModel(val data: RelatedEditorialData?, private val showTitle: Boolean) {

    val items: List<RelatedEditorialData.RelatedEditorialItem>? get() = data?.items

    val title: String? get() = data?.title

    val isTitleVisible: Boolean get() = showTitle && !title.isNullOrEmpty()

    /** The link's own title, else the section's link text. */
    val viewMoreText: String? get() = data?.link?.title ?: data?.linkText

    /** The first card shown when the pager was last left, and how far its left edge was from the start. */
    var scrollPosition: Int = 0
    var scrollOffset: Int = 0
}

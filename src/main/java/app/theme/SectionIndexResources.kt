package app.theme

import au.com.sollatra.R

// The resources of ui/widget/SectionItemDecoration,
// the fast-scroll section letters drawn over a list.

/** Theme colour attributes of the section index letters. */
object ColorRes {
    val sectionIndexText = R.attr.tqTextSecondary
    val sectionIndexHighlight = R.attr.tqBrand
}

/** Colour resources of the section index overlay. */
object ColorValues {
    val sectionOverlayBackground = R.color.section_overlay_background
}

/** Dimension resources of the section index overlay. */
object DimenValues {
    val sectionOverlayTextSize = R.dimen.section_overlay_text_size
}

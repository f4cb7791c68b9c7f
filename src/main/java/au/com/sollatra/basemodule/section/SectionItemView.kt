package au.com.sollatra.basemodule.section

/** A view that shows one section of a legacy sell page: the section type it shows, and the item shown. */
interface SectionItemView {
    val sectionType: String?

    var item: SectionViewItem?
}

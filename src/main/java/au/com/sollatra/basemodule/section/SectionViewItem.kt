package au.com.sollatra.basemodule.section

/**
 * One section of a legacy sell page as its screen shows it (an ad summary's form group, a features section, an
 * advert group): its section type tells a screen which view shows it.
 */
interface SectionViewItem {
    val sectionType: String?
        get() = null
}

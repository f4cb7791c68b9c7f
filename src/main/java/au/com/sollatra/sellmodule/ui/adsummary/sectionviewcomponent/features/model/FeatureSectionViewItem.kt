package au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.features.model

import au.com.sollatra.basemodule.section.SectionViewItem

/** An ad summary's features section as its page shows it (the features page edits its raw data). */
class FeatureSectionViewItem(val rawData: FeatureRawData) : SectionViewItem {
    override val sectionType: String?
        get() = "features"
}

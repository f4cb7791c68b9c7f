package au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.features.model

import au.com.sollatra.sellmodule.ui.adsummary.data.features.model.AdditionalFeaturesRawData
import java.io.Serializable

/** One feature row of the features page: its name, and the feature's options that its option page lists. */
class FeatureViewModel(val title: String?, val options: AdditionalFeaturesRawData) : Serializable {
    /** The options the ad has, as the row's summary ("Sunroof, Tow bar"). */
    val selectedLabels: String
        get() = options.featureOptions.filter { it.selected.get() }.mapNotNull { it.label.get() }.joinToString(", ")
}

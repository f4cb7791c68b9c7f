package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.additionalFeaturesEditPage

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.features.model.FeatureRawData
import au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.features.model.FeatureViewModel

/** The features page's data: the ad summary's features section, and the feature whose options page is open. */
class AdditionalFeaturesEditViewModel : BaseViewModel() {
    var rawData: FeatureRawData = FeatureRawData()
        private set

    var selectedFeature: FeatureViewModel? = null
        private set

    fun restoreRawData(rawData: FeatureRawData) {
        this.rawData = rawData
    }

    fun selectFeature(item: FeatureViewModel) {
        selectedFeature = item
    }
}

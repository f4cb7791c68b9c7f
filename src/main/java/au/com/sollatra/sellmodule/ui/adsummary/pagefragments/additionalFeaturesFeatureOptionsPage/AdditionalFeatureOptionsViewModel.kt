package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.additionalFeaturesFeatureOptionsPage

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.sellmodule.ui.adsummary.data.features.model.AdditionalFeaturesRawData

/** The option page's data: the feature whose options it lists. */
class AdditionalFeatureOptionsViewModel : BaseViewModel() {
    var rawData: AdditionalFeaturesRawData? = null
}

package au.com.sollatra.sellmodule.ui.adsummary.data.features.model

import androidx.databinding.ObservableField
import java.io.Serializable

/** One feature of an ad with its options (the option page's title and list). */
class AdditionalFeaturesRawData(title: String?, val featureOptions: List<AdditionalFeatureOption>) : Serializable {
    val title = ObservableField(title)
}

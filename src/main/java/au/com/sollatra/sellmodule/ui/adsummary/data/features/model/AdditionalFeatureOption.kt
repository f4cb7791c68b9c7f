package au.com.sollatra.sellmodule.ui.adsummary.data.features.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.io.Serializable

/** One option of an ad's feature (its label, and whether the ad has it), as the feature's option list shows it. */
class AdditionalFeatureOption(label: String?, selected: Boolean) : Serializable {
    val label = ObservableField(label)
    val selected = ObservableBoolean(selected)
}

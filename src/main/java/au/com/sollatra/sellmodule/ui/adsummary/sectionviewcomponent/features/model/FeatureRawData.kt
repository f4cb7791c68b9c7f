package au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.features.model

import java.io.Serializable

/** An ad summary's features section: the features page's title and its features. */
class FeatureRawData(val title: String? = null, val features: List<FeatureViewModel> = emptyList()) : Serializable

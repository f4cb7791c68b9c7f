package config

import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures

/**
 * Tells whether a feature of the app config is on. The plain reader is ConfigFeatureReader { it.isEnabled }.
 */
fun interface ConfigFeatureReader {
    fun isEnabled(feature: ConfigFeatures): Boolean
}

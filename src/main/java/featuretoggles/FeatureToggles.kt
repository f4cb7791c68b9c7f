package featuretoggles

/**
 * Which screens run on Merlin: the app's service (MerlinFeatureToggles) that the modules resolve
 * through DeepLinkRouter to choose between a Merlin screen and the older one.
 */
interface FeatureToggles {
    fun isHomeEnabled(): Boolean
    fun isStockDetailsEnabled(): Boolean
    fun isEditorialDetailEnabled(): Boolean
    fun isRefinementEnabled(): Boolean
}

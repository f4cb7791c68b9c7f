package au.com.sollatra.basemodule.targeting

/**
 * The app-wide ad targeting: key-values sent with every ad slot's request after the slot's own tags
 * (so a key here replaces a tag of the same key). The app sets [current] when it has targeting to add.
 */
class AdTargetingManager(val customTargeting: Map<String, String>? = null) {
    companion object {
        @JvmStatic
        var current: AdTargetingManager? = null
    }
}

/*
 * Holds ad slot settings that Gson parses from JSON: identifiers, provider, an ad path, a variant,
 * a fallback image, targeting tags and sizes. Each value stays null when its key is missing.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class TQGamData : TQChildData() {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("provider")
    var provider: String? = null
        private set

    @SerializedName("dataAdPath")
    var dataAdPath: String? = null
        private set

    /**
     * A full TQImageData node, parsed with all of that class's fields.
     */
    @SerializedName("fallbackImage")
    var fallbackImage: TQImageData? = null
        private set

    @SerializedName("variant")
    var variant: String? = null
        private set

    @SerializedName("gamId")
    var gamId: String? = null
        private set

    /**
     * A JSON object read into a HashMap keyed by its JSON keys. It is null when the key is absent
     * and empty for {}.
     */
    @SerializedName("dataAdTags")
    var dataAdTags: HashMap<String, String>? = null
        private set

    /**
     * Each JSON key maps to an array of AdSizesData, so the value must be an object of arrays, not
     * a flat array.
     */
    @SerializedName("dataAdSizes")
    var dataAdSizes: HashMap<String, List<AdSizesData>>? = null
        private set
}

/*
 * Gson builds AdSection and AdSizeData from the JSON keys named in SerializedName. Every field is
 * a nullable var, so any key the JSON omits stays null, and readers must supply their own
 * defaults. AdSizeData is the element type of adSizes.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An ad section of a page response (a DoubleClick / Ad Manager slot): its ad unit, where it sits,
 * the sizes it accepts, and the targeting that goes with the request.
 */
@Instrumented
open class AdSection : Section() {
    @SerializedName("adUnitId") var adUnitId: String? = null
    /**
     * This is Boolean?, so an absent key gives null, which a caller must tell apart from false.
     */
    @SerializedName("isEnabled") var isEnabled: Boolean? = null
    @SerializedName("tracking") var tracking: TrackingData? = null
    /**
     * This is Int?, so a missing position stays null rather than becoming zero.
     */
    @SerializedName("adPosition") var adPosition: Int? = null
    @SerializedName("pageType") var pageType: String? = null
    @SerializedName("pageName") var pageName: String? = null
    @SerializedName("category") var category: String? = null
    @SerializedName("contentUrl") var contentUrl: String? = null
    @SerializedName("templateId") var templateId: String? = null
    @SerializedName("backgroundColor") var backgroundColor: String? = null
    @SerializedName("placeholderImageUrl") var placeholderImageUrl: String? = null
    /**
     * width and height are separate Int? fields, so either one can be null while the other is set.
     */
    @SerializedName("width") var width: Int? = null
    @SerializedName("height") var height: Int? = null
    @SerializedName("isCollapsible") var isCollapsible: Boolean? = null
    /**
     * The values are Any?, so the JSON decides each value's runtime type; under Gson's default
     * settings a JSON number arrives as a Double.
     */
    @SerializedName("tags") var tags: Map<String, Any?>? = null
    @SerializedName("keywords") var keywords: List<String>? = null
    @SerializedName("heading") var heading: String? = null
    @SerializedName("subheading") var subheading: String? = null
    @SerializedName("description") var description: String? = null
    @SerializedName("isLazyLoaded") var isLazyLoaded: Boolean? = null
    /**
     * This follows the same untyped value rule as tags.
     */
    @SerializedName("customTargeting") var customTargeting: Map<String, Any?>? = null
    /**
     * Each entry becomes an AdSizeData. An empty array gives an empty list, and a missing key
     * gives null.
     */
    @SerializedName("adSizes") var adSizes: List<AdSizeData>? = null
    @SerializedName("sectionName") var sectionName: String? = null
}

/** One size an ad slot accepts, in dp. */
@Instrumented
data class AdSizeData(
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null
) : java.io.Serializable

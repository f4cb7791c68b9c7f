package analytics.model

import com.google.gson.annotations.SerializedName

/**
 * Providers keyed by API name, each value holding that provider's specific attributes. Should look like below.
 *
 *{ ga5: { attributes: { area: 'UX' } }, aep: { appXdmData: {...} } }
 *
 */
class Providers {
    /**
     * Every provider is optional. A missing key leaves its field null, so each one needs a null
     * check before use.
     */
    @SerializedName("csnInsights")
    val csnInsights: MetaData? = null

    @SerializedName("ga5")
    val ga5: Ga5Event? = null

    @SerializedName("aep")
    val aep: AppXdmData? = null
}

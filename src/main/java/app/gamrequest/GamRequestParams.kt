/*
 * Holds an ad unit ID, candidate sizes and optional targeting params for an ad request, compares
 * them by custom rules, and renders them as a debug section. Equality ignores the case of the ad
 * unit ID and uses listsEqual for sizes, while the hash lowercases the ID and hashes the sizes as
 * a set.
 */
package app.gamrequest

import com.jalsalin.mobile.shared.ui.AdParams
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.utils.formatValues
import com.jalsalin.mobile.shared.utils.listsEqual

data class GamRequestParams(val adUnitId: String, val adSizes: List<AdSize2>, val params: AdParams?) {

    /**
     * Keeps only adaptive sizes, computed once at construction from adSizes.
     */
    val validSizes: List<AdSize2> = adSizes.filter { it.isAdaptive }

    private fun paramsEqual(o1: AdParams?, o2: AdParams?): Boolean {
        return (o1 == null && o2 == null) || (o1 != null && o2 != null && o1 == o2)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamRequestParams) return false
        other as GamRequestParams

        if (!adUnitId.equals(other.adUnitId, ignoreCase = true)) return false
        if (!adSizes.listsEqual(other.adSizes)) return false
        if (!paramsEqual(params, other.params)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adUnitId.lowercase().hashCode()
        result = 31 * result + adSizes.toSet().hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    fun toDisplayItems(): List<DebugSectionProvider.Section> {
        val map = mutableMapOf<String, String>(
            "Ad Unit ID" to adUnitId,
            "Ad Sizes" to adSizes.map { "${it.width}x${it.height}" }.formatValues()
        )
        // Param entries are added after the ID and sizes, so a param key equal to one of those
        // labels replaces that entry.
        params?.let {
            val adParamsSection = params.toSection()
            map.putAll(adParamsSection.items)
        }
        return listOf(DebugSectionProvider.Section("Ad Params", map))
    }
}

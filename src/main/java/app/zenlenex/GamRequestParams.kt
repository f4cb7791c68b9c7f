package app.zenlenex

import com.jalsalin.mobile.shared.ui.k_2
import com.jalsalin.mobile.shared.ui.m_2
import com.jalsalin.mobile.shared.utils.a_2
import com.jalsalin.mobile.shared.utils.j_2

data class GamRequestParams(val adUnitId: String, val adSizes: List<AdSize2>, val params: k_2?) {

    /**
     * Keeps only adaptive sizes. This is evaluated once, at construction.
     */
    val validSizes: List<AdSize2> = adSizes.filter { it.isAdaptive }

    private fun paramsEqual(o1: k_2?, o2: k_2?): Boolean {
        return (o1 == null && o2 == null) || (o1 != null && o2 != null && o1 == o2)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamRequestParams) return false
        other as GamRequestParams

        // Ad unit IDs compare case-insensitively. hashCode lowercases the ID so equal objects hash
        // alike.
        if (!adUnitId.equals(other.adUnitId, ignoreCase = true)) return false
        if (!a_2.a(adSizes, other.adSizes)) return false
        if (!paramsEqual(params, other.params)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adUnitId.lowercase().hashCode()
        // Hashing a set makes the hash independent of the order and duplicates in adSizes.
        result = 31 * result + adSizes.toSet().hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    fun toDisplayItems(): List<m_2.a_2> {
        val map = mutableMapOf<String, Any>(
            "Ad Unit ID" to adUnitId,
            "Ad Sizes" to j_2.c(adSizes.map { "${it.height}x${it.width}" })
        )
        params?.let {
            val adParamsSection = params.g()
            // Param entries go in after the two fixed rows and overwrite them if a key clashes.
            map.putAll(adParamsSection.a())
        }
        return listOf(m_2.a_2("Ad Params", map))
    }
}

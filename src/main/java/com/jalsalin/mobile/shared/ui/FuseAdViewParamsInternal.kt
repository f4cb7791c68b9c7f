/*
 * Holds the custom parameters of an ad request and turns the non-empty ones into a debug section.
 * The data-class equality is replaced so that the order inside targeting lists and content URLs
 * does not affect equals or hashCode. AdParams is only another name for the same class.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.utils.formatValues
import com.jalsalin.mobile.shared.utils.listsEqualIgnoringOrder
import com.jalsalin.mobile.shared.utils.mapsEqualIgnoringOrder

data class FuseAdViewParamsInternal(
    val customTargeting: Map<String, List<String>>? = null,
    val contentUrls: List<String>? = null,
    val publisherProvidedId: String? = null,
    val gamCorrelatorId: String? = null,
) {
    /**
     * Null or empty fields add no entry, so params with every field null give a "Custom
     * Parameters" section with an empty map.
     */
    fun toSection(): DebugSectionProvider.Section {
        val items = mutableMapOf<String, String>()

        if (customTargeting != null && customTargeting.isNotEmpty()) {
            // A single value prints bare and several print as a list: {"pos": ["top"], "kw": ["a",
            // "b"]} gives "pos=top" and "kw=[a, b]".
            val formattedTargeting = customTargeting.map { (key, values) ->
                if (values.size == 1) "$key=${values.first()}"
                else "$key=$values"
            }
            // Sorting the entry strings makes the text independent of the map's iteration order
            // before formatValues formats them.
            items["Custom Targeting"] = formattedTargeting.sorted().formatValues()
        }

        publisherProvidedId?.let { items["Publisher Provided ID"] = it }
        if (contentUrls != null && contentUrls.isNotEmpty()) items["Content URLs"] =
            contentUrls.formatValues()

        gamCorrelatorId?.let { items["GAM Correlator"] = it }

        return DebugSectionProvider.Section(title = "Custom Parameters", items = items)
    }

    // Targeting values and content URLs are compared without regard to their order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuseAdViewParamsInternal) return false
        if (!mapsEqualIgnoringOrder(customTargeting, other.customTargeting)) return false
        if (!listsEqualIgnoringOrder(contentUrls, other.contentUrls)) return false
        if (publisherProvidedId != other.publisherProvidedId) return false
        if (gamCorrelatorId != other.gamCorrelatorId) return false
        return true
    }

    // Hashes the lists as sets so that the result agrees with equals.
    override fun hashCode(): Int {
        // Each targeting list becomes a set, so ["a", "b"] and ["b", "a"] under the same key hash
        // alike.
        var result = customTargeting?.mapValues { it.value.toSet() }?.hashCode() ?: 0
        result = 31 * result + (contentUrls?.toSet()?.hashCode() ?: 0)
        result = 31 * result + (publisherProvidedId?.hashCode() ?: 0)
        result = 31 * result + (gamCorrelatorId?.hashCode() ?: 0)
        return result
    }
}

/** The custom parameters of an ad request, under the name the request and preload classes use. */
typealias AdParams = FuseAdViewParamsInternal

package com.jalsalin.mobile.shared.ui.preload

import app.config6.AdZone
import app.config6.ZoneFamily
import com.jalsalin.mobile.shared.ui.AdParams
import com.jalsalin.mobile.shared.utils.trailingNumber

internal fun nextZone(
    family: ZoneFamily,
    zone: AdZone,
): AdZone? {
    val all = family.zones
    val index = all.indexOfFirst { it.zoneId == zone.zoneId }
    // family does not know the passed zone?
    if (index == -1) {
        return null
    }
    // The index is capped at the last index, so the last zone returns itself. With 3 zones, index
    // 2 gives index 2 and index 0 gives index 1.
    return all.getOrNull((index + 1).coerceAtMost(all.lastIndex))
}

internal fun AdParams.mergeTargeting(targeting: Map<String, List<String>>?): AdParams {
    val existing = customTargeting
    // Keys are only overwritten, never added, so empty or missing existing targeting is returned
    // unchanged.
    if (existing.isNullOrEmpty() || targeting.isNullOrEmpty()) {
        return this
    }
    val newTargeting = existing.toMutableMap()
    for ((nextKey, nextValue) in targeting) {
        if (nextKey in newTargeting) {
            newTargeting[nextKey] = nextValue
        }
    }
    return copy(customTargeting = newTargeting)
}

/*
* Increment the trailing number of the value of the targeting key `key`.
* The targeting key is only updated if it exists, has exactly one value
* and that value ends with a number.
*
* Example:
* ```
*     Input: {test=["Basic 3"]}
*     Output: {test=["Basic 4"]}
* ```
*/
internal fun AdParams.incrementTargeting(key: String): AdParams {
    val position = customTargeting?.get(key)
    if (position == null || position.size != 1) {
        return copy()
    }
    val first = position.single()
    val num = first.trailingNumber() ?: return copy()
    // For example, "Basic 9" becomes "Basic 10", since the number is removed as a string and
    // re-appended after adding one.
    val newPos = "${first.removeSuffix(num.toString())}${num + 1}"
    val newTargeting = customTargeting.orEmpty().toMutableMap()
    newTargeting[key] = listOf(newPos)
    return copy(customTargeting = newTargeting)
}

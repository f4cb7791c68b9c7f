/*
 * Describes one full-screen ad request; data-class equality over all fields lets cached instances
 * be matched by their parameters.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.ui.AdParams
import com.jalsalin.mobile.shared.ui.DebugSectionProvider

data class GamFullScreenRequestParams(
    val adUnitId: String,
    val adType: FuseFullScreenAdType,
    val prebidConfigId: String?,
    val amazonSlotUuid: String?,
    val params: AdParams?,
) {

    /**
     * Params items are merged after the fixed rows, so a matching key such as "Ad Type" overwrites
     * it.
     */
    fun toDisplayRows(): List<DebugSectionProvider.Section> {
        return listOf(
            DebugSectionProvider.Section(
                "Ad Params",
                mutableMapOf(
                    "Ad Unit ID" to adUnitId,
                    "Ad Type" to adType.name,
                ).apply { params?.let { putAll(it.toSection().items) } },
            ),
        )
    }
}

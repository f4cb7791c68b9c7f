package com.sollatra.hmc.domain.model.page

import com.sollatra.hmc.domain.model.InfoPageFeatureVD
import java.io.Serializable

/** One package on a vertical's information page: its tier ("premium" or standard) and features. */
data class InfoPageVD(
    val title: String? = null,
    val subtitle: String? = null,
    val tier: String? = null,
    val features: List<InfoPageFeatureVD>? = null,
) : Serializable

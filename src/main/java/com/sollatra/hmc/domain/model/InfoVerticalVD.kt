package com.sollatra.hmc.domain.model

import com.sollatra.hmc.domain.model.page.InfoPageVD

/** A vertical's information pages; the key "default" holds those of verticals without their own. */
data class InfoVerticalVD(
    val key: String? = null,
    val pages: List<InfoPageVD>? = null,
)

package com.sollatra.hmc.data.model

/** A vertical's information pages as the remote config gives them (JSON); key "default" is the fallback. */
data class InfoVertical(
    val key: String? = null,
    val pages: List<InfoPage>? = null,
)

data class InfoPage(
    val title: String? = null,
    val subtitle: String? = null,
    val tier: String? = null,
    val features: List<InfoPageFeature>? = null,
)

data class InfoPageFeature(val title: String? = null)

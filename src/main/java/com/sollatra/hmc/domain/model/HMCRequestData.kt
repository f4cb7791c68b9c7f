package com.sollatra.hmc.domain.model

import java.io.Serializable

/** The page to load: its url, and the action's parameters when the page answers an action. */
data class HMCRequestData(
    val url: String,
    val parameters: Map<String, String>? = null,
) : Serializable

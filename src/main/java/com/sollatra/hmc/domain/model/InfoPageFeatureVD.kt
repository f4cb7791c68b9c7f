package com.sollatra.hmc.domain.model

import java.io.Serializable

/** One feature line of an information-page package. */
data class InfoPageFeatureVD(val title: String? = null) : Serializable

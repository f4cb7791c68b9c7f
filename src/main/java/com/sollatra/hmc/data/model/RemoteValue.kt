package com.sollatra.hmc.data.model

/** A remote-config entry as Firebase gives it (JSON). */
data class RemoteValue(val pattern: String? = null)

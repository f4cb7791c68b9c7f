package com.sollatra.hmc.domain.model

/** A remote-config entry: a URL pattern (prefix) that selects the help-me-choose behaviour. */
data class RemoteValueVD(val pattern: String? = null)

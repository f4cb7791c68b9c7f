/*
 * Holds one API's host name, display name, environment and a mutable, serializable checked flag.
 */
package au.com.sollatra.environmenttoggle.model

import java.io.Serializable

data class APIData(
    val hostname: String,
    val name: String,
    val environment: AppEnvironment,
    var isChecked: Boolean = false
) : Serializable

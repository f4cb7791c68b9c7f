/*
 * Holds one serializable environment entry with a mutable checked flag.
 */
package au.com.sollatra.environmenttoggle.model

import java.io.Serializable

data class EnvironmentData(
    val name: String,
    val alias: String,
    val environmentType: AppEnvironment,
    var isChecked: Boolean = false
) : Serializable {

    /**
     * Returns the alias, falling back to the name when the alias is empty.
     */
    override fun toString(): String {
        return (if (alias.isNotEmpty()) alias else name)
    }
}

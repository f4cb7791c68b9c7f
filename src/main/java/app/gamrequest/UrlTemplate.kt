/*
 * Wraps a path with {name} placeholders and formats it only when a targeting map supplies every
 * placeholder name, returning null otherwise.
 */
package app.gamrequest

import com.jalsalin.mobile.shared.utils.applyTargeting

class UrlTemplate(private val path: String) {
    private val keys: List<String> by lazy { parseKeys() }

    // Placeholder names written as {name} in the path.
    private fun parseKeys(): List<String> {
        // Splitting "a{b}c{d}" on '{' and dropping the prefix leaves "b}c" and "d}", which cut at
        // '}' give keys b and d.
        return path.split("{")
            .drop(1)
            .map { it.substringBefore("}") }
    }

    fun containsAllKeys(keys: List<String>): Boolean =
        keys.containsAll(this.keys)

    override fun toString(): String = path

    fun format(map: Map<String, List<String>>): String? {
        return when (containsAllKeys(map.keys.toList())) {
            true -> {
                path.applyTargeting(map)
            }
            else -> null
        }
    }
}

/*
 * Declares read-only text, an image URL and item-count bounds that implementations supply.
 */
package sessionservice

interface ReceivedSettings {
    val title: String
    val description: String
    val label: String
    val imageUrl: String
    val maxItems: Int
    val minItems: Int
}

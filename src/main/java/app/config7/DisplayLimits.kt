/*
 * Declares the minimum, maximum and default counts that an implementer supplies.
 */
package app.config7

interface DisplayLimits {
    val minCount: Int
    val maxCount: Int
    val defaultCount: Int
}

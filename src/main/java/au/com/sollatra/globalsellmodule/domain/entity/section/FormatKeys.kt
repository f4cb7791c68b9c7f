/*
 * Lists format kinds, each holding its string key; only distance exists.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

enum class FormatKeys(val key: String) {
    DISTANCE("distance")
}

/*
 * Null-safe check that gives false for a null or empty collection and true when it has elements.
 */
package app.extensions

fun <T> Collection<T>?.isNotNullOrEmpty() = if (this != null) {
    !isEmpty()
} else {
    false
}

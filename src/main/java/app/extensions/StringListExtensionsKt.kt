/*
 * Helpers for mutable string lists: read the last element (an empty list gives ""), remove it, or
 * add one.
 */
package app.extensions

fun MutableList<String>.lastOrEmpty(): String =
    if (isEmpty()) "" else last()

fun MutableList<String>.removeLast() { remove(last()) }
fun MutableList<String>.addItem(value: String) { add(value) }

package com.jalsalin.mobile.shared.utils

fun <T> List<T>?.listsEqual(b: List<T>?) = when {
    this == null && b == null -> true
    this == null || b == null -> false
    size != b.size -> false
    // Elements are compared in order, so [a, b] and [b, a] differ.
    this.toList() != b.toList() -> false
    else -> true
}

fun Map<String, List<String>>?.targetingEquals(b: Map<String, List<String>>?) = when {
    this == null && b == null -> true
    this == null || b == null -> false
    // Every key must exist in both maps, with equal lists.
    size != b.size -> false
    else -> this.entries.all { (key, value) -> b[key]?.let { value.listsEqual(it) } ?: false }
}

/**
 * Same elements with the same counts, in any order: [a, b] equals [b, a].
 */
fun <T> listsEqualIgnoringOrder(a: List<T>?, b: List<T>?): Boolean = when {
    a == null && b == null -> true
    a == null || b == null -> false
    a.size != b.size -> false
    else -> a.groupingBy { it }.eachCount() == b.groupingBy { it }.eachCount()
}

/**
 * Same keys, each with the same values in any order.
 */
fun mapsEqualIgnoringOrder(a: Map<String, List<String>>?, b: Map<String, List<String>>?): Boolean = when {
    a == null && b == null -> true
    a == null || b == null -> false
    a.size != b.size -> false
    else -> a.entries.all { (key, value) -> b.containsKey(key) && listsEqualIgnoringOrder(value, b[key]) }
}

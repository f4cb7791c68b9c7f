package com.jalsalin.mobile.shared.utils

/**
 * A trie over the segments of inserted strings (the [transformer] splits a string into segments,
 * e.g. "home_banner_2" into "home_", "banner_", "2"). It finds families: strings that share every
 * segment but the last, where the last segments are distinct "composite" parts such as position
 * numbers ("home_banner_1", "home_banner_2", ...).
 */
class PrefixTrie(
    private val transformer: (String) -> List<String>,
) {
    private class Node {
        val children = linkedMapOf<String, Node>()
        var value: String? = null
    }

    private val root = Node()

    fun insert(value: String) {
        var node = root
        for (segment in transformer(value)) {
            node = node.children.getOrPut(segment) { Node() }
        }
        node.value = value
    }

    /**
     * Every node with at least [minFamilySize] inserted children whose last segment (with its
     * separator trimmed) passes [deterministicCompositePredicate] gives one family: the prefix
     * (the shared segments, without a trailing separator) and its members' values, ordered by
     * that last part (numerically when it is a number, else in insertion order).
     */
    fun collectPrefixes(
        minFamilySize: Int,
        deterministicCompositePredicate: (String) -> Boolean,
    ): Map<String, List<String>> {
        val families = linkedMapOf<String, List<String>>()
        fun visit(node: Node, path: String) {
            val members = node.children.entries
                .filter { (segment, child) -> child.value != null && deterministicCompositePredicate(segment.trimSeparators()) }
                .sortedBy { (segment, _) -> segment.trimSeparators().toLongOrNull() ?: Long.MAX_VALUE }
                .mapNotNull { it.value.value }
            if (members.size >= minFamilySize) {
                families[path.trimSeparators()] = members
            }
            node.children.forEach { (segment, child) -> visit(child, path + segment) }
        }
        visit(root, "")
        return families
    }

    private fun String.trimSeparators(): String = trimEnd { !it.isLetterOrDigit() }
}

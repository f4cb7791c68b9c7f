package app.torq.filter

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.paddedbox.TQPaddedBoxViewData
import mappers.partialview.PaddedBoxUnwrapper

/**
 * Filters a tree of TQ composites by a text query.
 *
 * Each node is checked against the [StrategyRegistry]:
 * - If a [ContainerFilterStrategy] exists for the node type, children are filtered recursively
 *   and the container is kept only if at least one child matches
 * - If a [TextMatcher] exists for the node type, the node is a leaf text element —
 *   it is kept if its text matches, pruned otherwise
 * - If neither is registered, the node is assumed to be non-text and is always kept
 */
internal fun List<TQTypeBase>.filterTree(predicate: (String) -> Boolean): List<TQTypeBase> =
    buildList {
        // Surviving nodes keep their original order.
        for (node in this@filterTree) {
            node.filterNode(predicate)?.let { add(it) }
        }
    }

private fun TQTypeBase.filterNode(predicate: (String) -> Boolean): TQTypeBase? {
    // The registry is keyed by exact class, so a PaddedBox wrapper must be unwrapped first or it
    // would match nothing.
    val node = PaddedBoxUnwrapper.unwrapPaddedBox(this)

    val strategy = StrategyRegistry.strategyFor(node)
    if (strategy != null) {
        // Children are filtered before their container, so a container's decision only sees
        // children that survived.
        val filteredChildren = strategy.childrenOf(node).mapNotNull { it.filterNode(predicate) }
        val filteredNode = strategy.filterChildren(node, filteredChildren) ?: return null
        // Restore the PaddedBox wrapper if the original node was wrapped
        return if (this is TQPaddedBoxViewData) copy(viewData = filteredNode) else filteredNode
    }

    val matcher = StrategyRegistry.matcherFor(node)
    if (matcher != null) {
        // This returns this, not node, so a wrapped leaf keeps its PaddedBox.
        return if (matcher.extractTexts(node).any(predicate)) this else null
    }

    // Node type with no strategy and no matcher — keep it
    return this
}

fun queryPredicate(query: String): (String) -> Boolean =
    { text -> matchesQuery(query, text) }

/**
 * This is a case-insensitive prefix match: "to" matches "Toyota" but not "Motor". An empty query
 * matches every non-null text.
 */
private fun matchesQuery(query: String, text: String?): Boolean =
    text != null && text.startsWith(query, ignoreCase = true)

/*
 * Holds the strategies and text matchers that the tree filter looks up, keyed by exact runtime
 * class. A subclass of a registered type therefore finds no entry.
 */
package app.torq.filter

import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.concurrent.ConcurrentHashMap

internal object StrategyRegistry {
    private val strategies = ConcurrentHashMap<Class<*>, ContainerFilterStrategy<*>>()
    private val matchers = ConcurrentHashMap<Class<*>, TextMatcher<*>>()

    /**
     * Runs on first access to the object, so the built-in entries exist before any lookup.
     */
    init {
        registerMatcher(ListItemMatcher)
        registerStrategy(ListStrategy)
        registerStrategy(StackSectionStrategy)
        // Add new text matchers and strategies here
    }

    fun <T : TQTypeBase> registerStrategy(strategy: ContainerFilterStrategy<T>) {
        // Registering another strategy for the same class replaces the earlier one.
        strategies[strategy.type] = strategy
    }

    fun <T : TQTypeBase> registerMatcher(matcher: TextMatcher<T>) {
        matchers[matcher.type] = matcher
    }

    @Suppress("UNCHECKED_CAST")
    fun strategyFor(node: TQTypeBase): ContainerFilterStrategy<TQTypeBase>? =
        strategies[node.javaClass] as ContainerFilterStrategy<TQTypeBase>?

    @Suppress("UNCHECKED_CAST")
    fun matcherFor(node: TQTypeBase): TextMatcher<TQTypeBase>? =
        matchers[node.javaClass] as TextMatcher<TQTypeBase>?
}

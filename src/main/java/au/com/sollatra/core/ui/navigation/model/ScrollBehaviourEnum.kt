/*
 * Lists the navigation bar scroll modes, each keyed by a string id.
 */
package au.com.sollatra.core.ui.navigation.model

enum class ScrollBehaviourEnum(val id: String) {

    ENTER_ALWAYS("enterAlwaysScrollBehavior"),

    EXIT_UNTIL_COLLAPSED("exitUntilCollapsedScrollBehavior"),

    PINNED("pinnedScrollBehavior");

    companion object {
        /**
         * Returns null when no id matches, including for a null argument.
         */
        fun findById(findValue: String?) = entries.find { it.id == findValue }
    }
}

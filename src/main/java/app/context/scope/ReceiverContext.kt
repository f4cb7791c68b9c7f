/*
 * Marks a context type that may carry a lexical scope.
 */
package app.context.scope

import app.scopes.LexicalScope

interface ReceiverContext : ContextType {
    val scope: LexicalScope?
}

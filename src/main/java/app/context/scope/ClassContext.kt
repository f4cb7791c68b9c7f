/*
 * Wraps a class descriptor as a receiver context, handing the receiver type and parent to
 * ContextBase and exposing an optional lexical scope.
 */
package app.context.scope

import app.descriptors.ClassDescriptor
import app.scopes.LexicalScope
import app.types.KotlinType

class ClassContext(
    private val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    override val scope: LexicalScope?,
    parent: ContextType?,
) : ContextBase(receiverType, parent), ReceiverContext {

    override fun toString(): String = "${type}: Ctx { $classDescriptor }"
}

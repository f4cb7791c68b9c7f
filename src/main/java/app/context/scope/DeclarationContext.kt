/*
 * Wraps the given declarationDescriptor as a receiver context, handing the receiver type and
 * parent to ContextBase, with an optional lexical scope.
 */
package app.context.scope

import app.scopes.LexicalScope
import app.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.a_2

class DeclarationContext(
    val declarationDescriptor: a_2,
    receiverType: KotlinType,
    override val scope: LexicalScope?,
    parent: ContextType?,
) : ContextBase(receiverType, parent), ReceiverContext {

    override fun toString(): String = "Cxt { $declarationDescriptor }"
}

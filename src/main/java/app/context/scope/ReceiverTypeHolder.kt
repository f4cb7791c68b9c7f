/*
 * Marks a context type exposing a receiver type, possibly null.
 */
package app.context.scope

import app.types.KotlinType

interface ReceiverTypeHolder : ContextType {
    val receiverType: KotlinType?
}

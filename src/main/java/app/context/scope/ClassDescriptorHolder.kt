/*
 * Identifies a context by its class descriptor: the type is the descriptor's default type, and
 * equality and hash code depend only on the descriptor.
 */
package app.context.scope

import app.descriptors.ClassDescriptor
import app.types.SimpleType

open class ClassDescriptorHolder(
    final override val classDescriptor: ClassDescriptor,
    rootHolder: ClassDescriptorHolder?,
) : ContextType,
    ClassDescriptorOwner {

    override val type: SimpleType
        get() {
            return classDescriptor.defaultType
        }

    /**
     * With no root given, this holder is its own root.
     */
    private val root = rootHolder ?: this

    private val descriptor = classDescriptor

    override fun equals(other: Any?): Boolean =
        classDescriptor == (other as? ClassDescriptorHolder)?.classDescriptor

    override fun hashCode(): Int = classDescriptor.hashCode()

    open override fun toString(): String = "Class{$type}"
}

/*
 * Declares a context type that carries a class descriptor.
 */
package app.context.scope

import app.descriptors.ClassDescriptor

interface ClassDescriptorOwner : ContextType {
    val classDescriptor: ClassDescriptor
}

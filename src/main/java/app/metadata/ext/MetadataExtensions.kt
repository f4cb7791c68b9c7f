/*
 * Defines a pluggable set of hooks: for each kind of metadata element, it receives the built
 * descriptor together with its ProtoBuf message and NameResolver, so an implementation can attach
 * extra data. It also exposes an extension object for most element kinds. The companion discovers
 * implementations through ServiceLoader, loads them once on the first getExtensions call, and
 * returns the same cached list afterwards.
 */
package app.metadata.ext

import java.util.ServiceLoader
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import app.metadata.model.ClassDescriptor
import app.metadata.model.ConstructorDescriptor
import app.metadata.model.EnumEntryDescriptor
import app.metadata.model.FunctionDescriptor
import app.metadata.model.PropertyDescriptor
import app.metadata.model.TypeAliasDescriptor
import app.metadata.model.TypeDescriptor
import app.metadata.model.TypeParameterDescriptor
import app.metadata.model.ValueParameterDescriptor
import app.metadata.resolve.NameResolver

interface MetadataExtensions {
    val classExtension: ClassExtension
    val packageExtension: ClassExtension

    fun extendProperty(
        descriptor: PropertyDescriptor,
        property: ProtoBuf.Property,
        nameResolver: NameResolver,
    )

    fun extendClass(classDescriptor: ClassDescriptor, classProto: ProtoBuf.Class, nameResolver: NameResolver)

    fun extendValueParameter(descriptor: ValueParameterDescriptor, proto: ProtoBuf.ValueParameter, nameResolver: NameResolver)

    fun extendEnumEntry(descriptor: EnumEntryDescriptor, proto: ProtoBuf.EnumEntry, nameResolver: NameResolver)

    fun extendTypeParameter(descriptor: TypeParameterDescriptor, proto: ProtoBuf.TypeParameter, nameResolver: NameResolver)

    val typeAliasExtension: TypeAliasExtension

    fun extendTypeAlias(descriptor: TypeAliasDescriptor, proto: ProtoBuf.TypeAlias, nameResolver: NameResolver)

    val typeExtension: TypeExtension

    val functionExtension: FunctionExtension

    val valueParameterExtension: ValueParameterExtension

    val enumEntryExtension: EnumEntryExtension

    fun extendType(typeDescriptor: TypeDescriptor, proto: ProtoBuf.Type, nameResolver: NameResolver)

    fun extendFunction(descriptor: FunctionDescriptor, functionProto: ProtoBuf.Function, nameResolver: NameResolver)

    val typeParameterExtension: TypeParameterExtension

    val constructorExtension: ConstructorExtension

    fun extendConstructor(descriptor: ConstructorDescriptor, proto: ProtoBuf.Constructor, nameResolver: NameResolver)

    companion object MetadataExtensionsLoader {
        // Uses lazy's default synchronized mode, so concurrent first callers trigger a single
        // load; if loading throws, nothing is cached and the next call retries.
        private val extensionsLazy: Lazy<List<MetadataExtensions>> = lazy { loadExtensions() }

        private fun loadExtensions(): List<MetadataExtensions> {
            // Uses the interface's own class loader, so providers must be visible to that loader.
            val classLoader = MetadataExtensions::class.java.classLoader
            // toList instantiates every listed provider at once; an empty result throws
            // IllegalStateException through error instead of returning an empty list.
            return ServiceLoader.load(MetadataExtensions::class.java, classLoader).toList().ifEmpty {
                error(
                    "No MetadataExtensions instances found in the classpath. " +
                            "Please ensure that the META-INF/services/ is not stripped from your application " +
                            "and that the Java virtual machine is not running under a security manager",
                )
            }
        }

        fun getExtensions(): List<MetadataExtensions> = extensionsLazy.value
    }
}

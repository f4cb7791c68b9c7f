/*
 * A Gson exclusion strategy that walks classes breadth-first from rootClass along the types of
 * their declared fields. For each class it climbs the superclass chain, recording each (declaring
 * class, name) pair for a superclass field whose name already appeared lower in that chain. The
 * set is built lazily on the first shouldSkipField call, and each later call is just a lookup.
 * Primitives, enums, arrays, interfaces and types under the java, javax, kotlin, kotlinx, android
 * and androidx prefixes are neither scanned nor followed. With a null rootClass, nothing is ever
 * skipped.
 */
package app.serialization

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Excludes superclass fields that are shadowed by a same-named field further down the
 * hierarchy, for every class reachable from a root class through its declared field graph.
 */
class ReachableFieldExclusionStrategy(
    private val rootClass: Class<*>?
) : ExclusionStrategy {

    private val excludedFields: Set<Pair<Class<*>, String>> by lazy {
        computeExcludedFields()
    }

    override fun shouldSkipField(f: FieldAttributes?): Boolean {
        // Attributes without a name or declaring class are never skipped.
        val fieldName = f?.name ?: return false
        val declaringClass = f.declaringClass ?: return false
        return Pair(declaringClass, fieldName) in excludedFields
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false

    private fun computeExcludedFields(): Set<Pair<Class<*>, String>> {
        val rootClass = rootClass ?: return emptySet()
        return collectReachableFields(rootClass)
    }

    private fun collectReachableFields(rootClass: Class<*>): Set<Pair<Class<*>, String>> {
        val fieldsToExclude = mutableSetOf<Pair<Class<*>, String>>()
        val processedClasses = mutableSetOf<Class<*>>()
        val pendingClasses = ArrayDeque<Class<*>>().apply { add(rootClass) }

        while (pendingClasses.isNotEmpty()) {
            val currentClass = pendingClasses.removeFirst()
            // add returns false for a class already handled, which stops cycles in the field
            // graph; classes failing isSerializableClass are dropped unscanned.
            if (!processedClasses.add(currentClass) || !isSerializableClass(currentClass)) {
                continue
            }

            // Names are tracked per hierarchy walk, so shadowing is detected only between a class
            // and its own superclasses, not across unrelated classes.
            val seenFieldNames = mutableSetOf<String>()
            var classToScan: Class<*>? = currentClass
            while (classToScan != null && classToScan != Any::class.java && isSerializableClass(classToScan)) {
                // Marking each superclass here keeps it from being queued again later as its own
                // root.
                processedClasses.add(classToScan)
                for (field in classToScan.declaredFields) {
                    val isStaticOrTransient =
                        Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers)
                    // A repeated name marks this superclass field as shadowed: scanning Child.id
                    // and then Base.id adds (Base, id). Static and transient fields are never
                    // recorded, so they neither shadow nor get excluded.
                    if (!isStaticOrTransient && !seenFieldNames.add(field.name)) {
                        fieldsToExclude.add(classToScan to field.name)
                    }
                    // Types of every field, static and transient included, are queued for their
                    // own scan.
                    collectTypeClasses(field.genericType)
                        .filterNot(processedClasses::contains)
                        .forEach(pendingClasses::add)
                }
                classToScan = classToScan.superclass
            }
        }

        return fieldsToExclude
    }

    private fun isSerializableClass(clazz: Class<*>): Boolean =
        !clazz.isPrimitive &&
            !clazz.isEnum &&
            !clazz.isArray &&
            !clazz.isInterface &&
            !clazz.name.startsWith("java.") &&
            !clazz.name.startsWith("javax.") &&
            !clazz.name.startsWith("kotlin.") &&
            !clazz.name.startsWith("kotlinx.") &&
            !clazz.name.startsWith("android.") &&
            !clazz.name.startsWith("androidx.")

    /**
     * Flattens a type to the concrete classes it names: Map<String, List<Item>> gives [Map,
     * String, List, Item]. Arrays yield their component class and wildcards their upper bounds;
     * type variables and any other kinds yield nothing.
     */
    private fun collectTypeClasses(type: Type?): List<Class<*>> = when (type) {
        null -> emptyList()
        is Class<*> -> {
            if (type.isArray) {
                collectTypeClasses(type.componentType)
            } else {
                listOf(type)
            }
        }
        is ParameterizedType -> {
            val rawType = type.rawType as? Class<*>
            val rawTypeList = rawType?.let { listOf(it) } ?: emptyList()
            rawTypeList + type.actualTypeArguments.flatMap(::collectTypeClasses)
        }
        is WildcardType -> type.upperBounds.flatMap(::collectTypeClasses)
        else -> emptyList()
    }
}

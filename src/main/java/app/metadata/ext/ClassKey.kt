/*
 * Keys are equal exactly when they wrap the same KClass; toString prints its Java class name.
 */
package app.metadata.ext

import kotlin.reflect.KClass

class ClassKey(private val klass: KClass<out Extended>) {

    override fun equals(other: Any?): Boolean = other is ClassKey && klass == other.klass

    override fun hashCode(): Int = klass.hashCode()

    override fun toString(): String = klass.java.name
}

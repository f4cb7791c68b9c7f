package typenames

import typeinfo.TypeKey
import typeregistry.ClassNameRegistry

private val names = ClassNameRegistry.f()

fun TypeKey<*>.nameOf(): String {
    // A null cache hit falls through to computeName, which fills the entry.
    return names[this] ?: computeName()
}

// Resolves the name through the registry and caches it for later lookups.
fun TypeKey<*>.computeName(): String {
    val name = ClassNameRegistry.d(this)
    names[this] = name
    return name
}

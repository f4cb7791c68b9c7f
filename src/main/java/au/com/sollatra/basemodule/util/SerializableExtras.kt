/*
 * Reads Serializable values from an Intent or Bundle on any API level. API 33 (TIRAMISU) and later
 * use the typed getters with clazz, while older releases call the deprecated untyped getter and
 * apply a safe cast. The SerializableExtras object forwards to these extensions for callers that
 * use static-style calls.
 */
package au.com.sollatra.basemodule.util

import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.io.Serializable

fun <T : Serializable> Intent.getSerializableExtraCompat(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, clazz)
    } else {
        // A missing key gives null on both paths.
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }
}

fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
}

/** The compat getters as the Java-style callers name them: SerializableExtras.getSerializableCompat(intent or bundle, key, class). */
object SerializableExtras {
    fun <T : Serializable> getSerializableCompat(intent: Intent, key: String, clazz: Class<T>): T? =
        intent.getSerializableExtraCompat(key, clazz)

    fun <T : Serializable> getSerializableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        bundle.getSerializableCompat(key, clazz)
}

package au.com.sollatra.basemodule.util

import android.os.Bundle
import android.os.Parcelable

/**
 * Arguments kept in this process for the next screen (a page saves them before it opens the next one, which reads
 * them back by key), and the bundle of one parcelable under its key.
 */
object BundleUtils {
    private var localBundle: Bundle? = null

    @JvmStatic
    fun saveBundleLocal(bundle: Bundle) {
        localBundle = bundle
    }

    /** The parcelable saved under key (read with the class loader of the given class), or null. */
    @JvmStatic
    fun getBundleLocal(key: String, clazz: Class<*>): Parcelable? {
        val bundle = localBundle ?: return null
        bundle.classLoader = clazz.classLoader
        @Suppress("DEPRECATION")
        return bundle.getParcelable(key)
    }
}

/** The key a parcelable's bundle holds it under: its class's simple name in lower case ("album"). */
fun Parcelable.bundleKey(): String = javaClass.simpleName.lowercase()

/** A bundle holding this parcelable under its key. */
fun Parcelable.toBundle(): Bundle = Bundle().also { it.putParcelable(bundleKey(), this) }

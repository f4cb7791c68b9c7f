package au.com.sollatra.belloinboxmodule.util

import android.os.Bundle
import androidx.core.os.BundleCompat
import java.io.Serializable

/**
 * The Serializable stored under [key] when it is a [clazz], else null (on every API level).
 */
fun <T : Serializable> Bundle.getSerializableArg(key: String, clazz: Class<T>): T? =
    BundleCompat.getSerializable(this, key, clazz)

@file:JvmName("GlobalHolder")

package au.com.sollatra.basemodule

private var instance: AppContext? = null

/**
 * Throws NullPointerException if the instance is unset or was set to null.
 */
fun requireInstance(): AppContext = instance!!

fun getInstanceOrNull(): AppContext? = instance

fun setInstance(context: AppContext?) {
    instance = context
}

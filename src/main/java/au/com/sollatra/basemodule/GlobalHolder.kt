package au.com.sollatra.basemodule

import android.content.Context

/**
 * Holds the application's AppContext for code that has no Context of its own. AppContext sets it
 * in onCreate.
 */
object GlobalHolder {
    private var instance: AppContext? = null

    /**
     * Throws NullPointerException if the instance is unset or was set to null.
     */
    @JvmStatic
    fun requireInstance(): AppContext = instance!!

    @JvmStatic
    fun getInstanceOrNull(): AppContext? = instance

    @JvmStatic
    fun setInstance(context: AppContext?) {
        instance = context
    }

    @get:JvmName("appContextOrNull")
    val appContext: AppContext?
        get() = instance

    @JvmStatic
    fun getAppContext(): AppContext? = instance

    /** The instance, under the property name Kotlin callers read; null until it is set. */
    @get:JvmName("currentInstanceOrNull")
    val instanceOrNull: AppContext?
        get() = instance

    /** The application's context, null until the instance is set. */
    @JvmStatic
    fun getApplicationContext(): Context? = instance?.applicationContext
}

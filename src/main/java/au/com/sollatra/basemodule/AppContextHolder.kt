package au.com.sollatra.basemodule

/**
 * The application for code without a Context of its own, under the names the modules ask for
 * it. All of them return the AppContext that GlobalHolder holds: null before the application
 * is created, except the require/context forms, which throw then.
 */
object AppContextHolder {

    @JvmStatic
    fun getUserSession(): AppContext? = GlobalHolder.getInstanceOrNull()

    @JvmStatic
    fun userSession(): AppContext? = GlobalHolder.getInstanceOrNull()

    @JvmStatic
    fun getAppContext(): AppContext? = GlobalHolder.getInstanceOrNull()

    @JvmStatic
    fun getApplication(): AppContext? = GlobalHolder.getInstanceOrNull()

    @JvmStatic
    fun getInstance(): AppContext? = GlobalHolder.getInstanceOrNull()

    @JvmStatic
    fun current(): AppContext? = GlobalHolder.getInstanceOrNull()

    @JvmStatic
    fun getInstanceOrNull(): AppContext? = GlobalHolder.getInstanceOrNull()

    /** The application, as the context the error and UI texts are read from. */
    @JvmStatic
    fun getStrings(): AppContext? = GlobalHolder.getInstanceOrNull()

    @JvmStatic
    val session: AppContext?
        get() = GlobalHolder.getInstanceOrNull()

    @JvmStatic
    fun getContext(): AppContext = GlobalHolder.requireInstance()

    @JvmStatic
    fun requireApplication(): AppContext = GlobalHolder.requireInstance()
}

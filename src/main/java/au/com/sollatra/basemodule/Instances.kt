package au.com.sollatra.basemodule

/** The application's AppContext; throws when it is not created yet (as BaseModule.requireInstance). */
fun requireInstance(): AppContext = GlobalHolder.requireInstance()

/** The application's AppContext, or null before it is created. */
fun requireInstanceOrNull(): AppContext? = GlobalHolder.getInstanceOrNull()

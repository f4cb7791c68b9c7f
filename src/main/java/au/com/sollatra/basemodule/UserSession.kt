package au.com.sollatra.basemodule

import android.app.Application

/**
 * The application as the older modules receive it from AppContextHolder: the signed-in session
 * lives in the application, so they take the application under this name. AppContext extends it.
 */
abstract class UserSession : Application()

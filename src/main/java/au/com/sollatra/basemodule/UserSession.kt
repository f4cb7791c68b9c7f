package au.com.sollatra.basemodule

import android.app.Application

/**
 * The application as the older modules receive it from AppContextHolder: the signed-in session
 * lives in the application, so they take the application under this name. AppContext extends it.
 */
abstract class UserSession : Application()
{
    companion object {
        /** The app settings under the legacy create-account screen's name for them. */
        @Suppress("PropertyName")
        val AppConfig: au.com.sollatra.basemodule.AppConfig
            get() = au.com.sollatra.basemodule.AppConfig
    }
}

package au.com.sollatra.buyingmodule

import android.content.Context
import sessionservice.SessionService
import session.SessionProvider

// Only the listing detail screen uses it.
/** The app session as the buying module reads it (sign-in state, saved cars); null while none is registered. */
fun getBuyingModuleConfig(context: Context): SessionService? = SessionProvider.getSession(context)

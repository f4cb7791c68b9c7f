package session

import account.AccountService
import android.content.Context
import au.com.sollatra.basemodule.AppContext
import deeplink.DeepLinkRouter

/** The app's member account service for the sell screens; null until the app registers one. */
fun Context.accountService(): AccountService? = DeepLinkRouter.resolve(AccountService::class.java)

/** The signed-in member's auth token, from the app; null when signed out. */
fun Context.authToken(): String? = (applicationContext as? AppContext)?.authToken()

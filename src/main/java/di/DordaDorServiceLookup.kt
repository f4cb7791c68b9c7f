package di

import android.content.Context
import com.sollatra.au.globalmembershipmodule.service.DordaDorService
import deeplink.DeepLinkRouter

/** The membership (DordaDor) service, null until the membership module registers it. */
fun Context.getDordaDorService(): DordaDorService? = DeepLinkRouter.resolve(DordaDorService::class.java)

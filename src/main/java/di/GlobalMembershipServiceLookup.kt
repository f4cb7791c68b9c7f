package di

import android.content.Context
import com.sollatra.au.globalmembershipmodule.service.GlobalMembershipService
import deeplink.DeepLinkRouter

/** The membership (GlobalMembership) service, null until the membership module registers it. */
fun Context.getGlobalMembershipService(): GlobalMembershipService? = DeepLinkRouter.resolve(GlobalMembershipService::class.java)

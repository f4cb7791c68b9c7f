package myaccount

import android.content.Context
import au.com.sollatra.myaccountmodule.ServiceLocator
import au.com.sollatra.myaccountmodule.service.IMyAccountReceivedService

/** The host's my-account service (what the my-account module calls back into); null before the host registers it. */
fun Context.getMyAccountReceivedService(): IMyAccountReceivedService? = ServiceLocator.fromContext(this)

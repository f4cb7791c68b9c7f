package au.com.sollatra.bellobasemodule

import android.app.Application
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService

/**
 * The tenant the inbox was started for.
 */
fun getGlobalTenant(): TenantForAppType = globalTenant

/**
 * The application once the inbox has been started, else null.
 */
fun getContext(): Application? = context

/**
 * The application; throws when read before the inbox has been started.
 */
fun getAppContext(): Application = appContext

fun getBaseMerlinUrl(): String = baseMerlinUrl

fun getCallScreenLogoResId(): Int? = callScreenLogoResId

fun getInboxReceivedService(): IInboxReceivedService? = inboxReceivedService

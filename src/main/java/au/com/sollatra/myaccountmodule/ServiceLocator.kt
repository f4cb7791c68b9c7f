package au.com.sollatra.myaccountmodule

import android.content.Context
import androidx.fragment.app.Fragment
import au.com.sollatra.myaccountmodule.service.IMyAccountReceivedService

/**
 * The my-account screens' access to the app's account service (IMyAccountReceivedService), which
 * the app registers with its router (di.ServiceLocator); null until it is registered.
 */
object ServiceLocator {

    fun get(fragment: Fragment): IMyAccountReceivedService? = service()

    fun fromContext(context: Context): IMyAccountReceivedService? = service()

    private fun service(): IMyAccountReceivedService? =
        di.ServiceLocator.getService(IMyAccountReceivedService::class.java)
}

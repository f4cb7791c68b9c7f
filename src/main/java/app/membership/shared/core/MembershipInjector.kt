package app.membership.shared.core

import android.content.Context
import androidx.fragment.app.Fragment
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.membershipmodule.ui.MemberCentreInjector
import au.com.sollatra.retailbasemodule.config.AppConfigState

/** The legacy member centre's way to the app: the component that injects its screens, and the app config's links. */
object MembershipInjector {

    fun component(fragment: Fragment): MemberCentreInjector =
        GlobalRetailApplication.getAppComponent() as MemberCentreInjector

    /** The app config's terms and privacy links, null until the config is loaded. */
    fun config(context: Context): Links? =
        ((context.applicationContext as? GlobalRetailApplication)?.appConfigManager?.state?.value
            as? AppConfigState.SuccessState)?.config?.let { config ->
            Links(config.getSetting("TermsUrl"), config.getSetting("PrivacyUrl"))
        }

    class Links(private val terms: String?, private val privacy: String?) {
        fun termsUrl(): String? = terms

        fun privacyUrl(): String? = privacy
    }
}

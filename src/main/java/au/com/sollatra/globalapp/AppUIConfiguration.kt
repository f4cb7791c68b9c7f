package au.com.sollatra.globalapp

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.client.core.services.config.AppUIConfigurationService
import app.inbox.di.InboxServiceLocator as ServiceLocator
import au.com.sollatra.buyingmodule.ui.merlin.home.MerlinHomeFragment
import au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellFragment
import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures
import au.com.sollatra.retailbasemodule.config.AppConfigState

/**
 * The main shell's tabs, each a new fragment of the application's route of that name
 * (GlobalRetailApplication.getRoutes): home, sell, saved, reviews ("editorial", on phones and
 * tablets alike) and my account.
 */
internal class AppUIConfiguration(private val application: GlobalRetailApplication) : AppUIConfigurationService {

    private fun tab(route: String): Fragment? =
        application.getRoutes().fragmentRoutes[route]?.fragment?.java?.getDeclaredConstructor()?.newInstance()

    override val homeFragment: Fragment? get() =
        if (ServiceLocator.getFeatureToggles(application)?.isHomeEnabled() == true) MerlinHomeFragment() else tab("home")
    override val sellFragment: Fragment? get() = if (merlinSellLanding()) MerlinSellFragment() else tab("sell")
    override val savedFragment: Fragment? get() = tab("saved")
    override val tabletFragment: Fragment? get() = editorialTab()
    override val phoneFragment: Fragment? get() = editorialTab()
    override val extraFragment: Fragment? get() = tab("my_account")

    /** The reviews tab: the results screen of the route "editorial" on the editorial silo (as deep links open it). */
    private fun editorialTab(): Fragment? = tab("editorial")?.apply { arguments = bundleOf("silo" to "editorial") }

    /** The sell tab is the Merlin sell landing while the app config turns it on (MerlinSellLanding), as the main shell read it. */
    private fun merlinSellLanding() = (application.appConfigManager.state.value as? AppConfigState.SuccessState)?.config
        ?.isFeatureEnabled(ConfigFeatures.MERLIN_SELL_LANDING.id) == true
}

package app.client.core.services.config

import androidx.fragment.app.Fragment

/**
 * The screens of the main activity's tabs, as the app's modules provide them (DeepLinkRouter
 * resolves the registered implementation by this interface): home, sell, saved, the tablet or
 * phone tab, and the extra tab. A tab whose fragment is null is left out.
 */
interface AppUIConfigurationService {
    val homeFragment: Fragment?
    val sellFragment: Fragment?
    val savedFragment: Fragment?
    val tabletFragment: Fragment?
    val phoneFragment: Fragment?
    val extraFragment: Fragment?
}

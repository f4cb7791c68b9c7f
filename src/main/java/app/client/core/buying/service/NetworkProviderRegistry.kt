package app.client.core.buying.service

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/**
 * The buying module's service, as the other modules reach it through the service locator
 * (DeepLinkRouter resolves it by this interface): it opens the screen an action leads to, handing
 * back the fragment, dialog or activity intent it built, and builds the section view of a listing.
 */
interface NetworkProviderRegistry {

    fun navigate(
        actionData: ActionViewData?,
        onFragmentReady: (BaseFragment) -> Unit,
        onDialogReady: ((DialogFragment) -> Unit)?,
        onActivityReady: (Intent, Boolean) -> Unit,
        fragment: Fragment?,
        context: Context
    )

    fun createSectionView(networkID: String): BaseFragment?
}

package app.membership.di

import android.app.Application
import au.com.sollatra.membershipmodule.ui.dialog.LegacyMyProfileFragment
import app.membership.webview.ProductWebViewDialogFragment
import app.module.ModuleBase
import app.module.ServiceConfig
import au.com.sollatra.membershipmodule.ui.savedSearches.SaveSearchDialog

/**
 * Open, so a subclass can override registerRoutes to change or add routes.
 */
open class MembershipModule(
    application: Application
) : ModuleBase(application) {

    override fun registerRoutes(config: ServiceConfig) {
        with(config) {
            registerFragmentRouter("app://membership/LegacyMyProfileFragment", LegacyMyProfileFragment::class.java)
            registerDialogFragmentRouter("app://membership/SaveSearchDialog", SaveSearchDialog::class.java)
            registerDialogFragmentRouter("app://membership/ProductWebViewDialogFragment", ProductWebViewDialogFragment::class.java)
        }
    }
}

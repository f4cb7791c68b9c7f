/*
 * Registers membership screens with the ModuleConfig passed to configure, pairing each route
 * string with a fragment class. The Application given to the constructor goes only to BaseModule.
 * Six classes are registered, all through registerFragment, including ProfileEditDialog.
 */
package app.resources.drawable;

import android.app.Application;

import au.com.sollatra.basemodule.module.BaseModule;
import au.com.sollatra.basemodule.module.ModuleConfig;
import au.com.sollatra.membershipmodule.ui.createaccount.CreateAccountFragment;
import au.com.sollatra.membershipmodule.ui.dialog.LegacyMyProfileFragment;
import au.com.sollatra.membershipmodule.ui.dialog.ProfileEditDialog;
import au.com.sollatra.membershipmodule.ui.productWebview.ProductWebViewFragment;
import au.com.sollatra.membershipmodule.ui.sessionJoin.SessionJoinMemberFragment;
import au.com.sollatra.membershipmodule.ui.signIn.SignInFragment;

public class MembershipRouteRegistry extends BaseModule {

    public MembershipRouteRegistry(Application application) {
        super(application);
    }

    @Override
    public void configure(ModuleConfig config) {
        // Each route is a string key, and names need not match classes: the
        // ProductWebViewDialogFragment route maps to ProductWebViewFragment.
        config.registerFragment("app://membership/SignInFragment", SignInFragment.class);
        config.registerFragment("app://membership/CreateAccountFragment", CreateAccountFragment.class);
        config.registerFragment("app://membership/SessionJoinMemberFragment", SessionJoinMemberFragment.class);
        config.registerFragment("app://membership/LegacyMyProfileFragment", LegacyMyProfileFragment.class);
        // out: membershipmodule.ui.savedSearches.SaveSearchDialog stands nowhere
        // config.addDialog("app://membership/SaveSearchDialog", SaveSearchDialog.class);
        config.registerFragment("app://membership/ProductWebViewDialogFragment", ProductWebViewFragment.class);
        config.registerFragment("app://membership/ProfileEditDialog", ProfileEditDialog.class);
    }
}

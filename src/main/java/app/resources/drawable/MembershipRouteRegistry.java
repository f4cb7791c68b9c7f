package app.resources.drawable;

import android.app.Application;

import au.com.sollatra.basemodule.module.BaseModule;
import au.com.sollatra.basemodule.module.ModuleConfig;
import au.com.sollatra.membershipmodule.ui.dialog.LegacyMyProfileFragment;
import au.com.sollatra.membershipmodule.ui.dialog.ProfileEditDialog;
import au.com.sollatra.membershipmodule.ui.sessionJoin.SessionJoinMemberFragment;

public class MembershipRouteRegistry extends BaseModule {

    public MembershipRouteRegistry(Application application) {
        super(application);
    }

    @Override
    public void configure(ModuleConfig config) {
        // out: the legacy SignInFragment and CreateAccountFragment are out of the build (membership.txt)
        // config.addFragment("app://membership/SignInFragment", SignInFragment.class);
        // config.addFragment("app://membership/CreateAccountFragment", CreateAccountFragment.class);
        config.registerFragment("app://membership/SessionJoinMemberFragment", SessionJoinMemberFragment.class);
        config.registerFragment("app://membership/LegacyMyProfileFragment", LegacyMyProfileFragment.class);
        // out: membershipmodule.ui.savedSearches.SaveSearchDialog stands nowhere; ProductWebViewFragment is out of the build (membership.txt)
        // config.addDialog("app://membership/SaveSearchDialog", SaveSearchDialog.class);
        // config.addDialog("app://membership/ProductWebViewDialogFragment", ProductWebViewFragment.class);
        config.registerFragment("app://membership/ProfileEditDialog", ProfileEditDialog.class);
    }
}

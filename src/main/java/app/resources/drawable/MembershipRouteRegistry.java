package app.resources.drawable;

import android.app.Application;

import au.com.sollatra.basemodule.router.BaseRouteModule;
import au.com.sollatra.basemodule.router.RouteConfig;
import au.com.sollatra.membershipmodule.ui.createaccount.CreateAccountFragment;
import au.com.sollatra.membershipmodule.ui.dialog.LegacyMyProfileFragment;
import au.com.sollatra.membershipmodule.ui.dialog.ProfileEditDialog;
import au.com.sollatra.membershipmodule.ui.savedSearches.SaveSearchDialog;
import au.com.sollatra.membershipmodule.ui.productWebview.ProductWebViewFragment;
import au.com.sollatra.membershipmodule.ui.sessionJoin.SessionJoinMemberFragment;
import au.com.sollatra.membershipmodule.ui.signIn.SignInFragment;

public class MembershipRouteRegistry extends BaseRouteModule {

    public MembershipRouteRegistry(Application application) {
        super(application);
    }

    @Override
    public void registerRoutes(RouteConfig config) {
        config.addFragment("app://membership/SignInFragment", SignInFragment.class);
        config.addFragment("app://membership/CreateAccountFragment", CreateAccountFragment.class);
        config.addFragment("app://membership/SessionJoinMemberFragment", SessionJoinMemberFragment.class);
        config.addFragment("app://membership/LegacyMyProfileFragment", LegacyMyProfileFragment.class);
        config.addDialog("app://membership/SaveSearchDialog", SaveSearchDialog.class);
        config.addDialog("app://membership/ProductWebViewDialogFragment", ProductWebViewFragment.class);
        config.addDialog("app://membership/ProfileEditDialog", ProfileEditDialog.class);
    }
}

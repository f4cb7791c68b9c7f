/*
 * Gathers, in one abstract class with no body, the activity-level contracts. These are
 * AuthResultListener; the activity injectors of the buying, sell, integrations, my-account,
 * notification and membership modules and of this app; an editorial widget injector; and Hilt's
 * ActivityComponent with entry points for view-model factories and for building fragment
 * components. DeeplinkActivityInjector is the only listed interface whose method is shown, and it
 * takes a DeeplinkActivity. MainActivity_GeneratedInjector and SplashActivity_GeneratedInjector
 * are used without an import, so they resolve in this package.
 */
package au.com.sollatra.globalapp;

import au.com.sollatra.authentication.ui.AuthResultListener;
import au.com.sollatra.buyingmodule.ui.BuyingModuleInjector;
import au.com.sollatra.buyingmodule.ui.compose.enquiryForm.ComposeEnquiryFormInjector;
import au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryActivityInjector;
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationActivityInjector;
import au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchActivityInjector;
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectActivityInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryActivityInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.FlowDetailsActivityInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.zoom.ZoomActivityInjector;
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchActivityInjector;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockActivityInjector;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.LocationSearchActivityInjector;
import au.com.sollatra.globalapp.ui.authentication.AuthenticationActivity_GeneratedInjector;
import au.com.sollatra.globalapp.ui.forceUpgrade.ForceUpgradeActivity_GeneratedInjector;
import au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIActivity_GeneratedInjector;
import au.com.sollatra.globalsellmodule.ui.activity.SellActivityInjector;
import au.com.sollatra.integrations.permissions.PermissionPromptInjector;
import au.com.sollatra.myaccountmodule.ui.garage.EditMyCarActivity_GeneratedInjector;
import au.com.sollatra.myaccountmodule.ui.garage.MyCarActivity_GeneratedInjector;
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationActivity_GeneratedInjector;

import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivityComponent;
import com.sollatra.au.globalmembershipmodule.ui.profile.ProfileActivityInjector;
import com.sollatra.hmc.ui.HmcActivityInjector;
import com.sollatra.torq_android_shared.widget.editorialarticlehero.EditorialArticleHeroInjector;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * AuthResultListener sits beside the injectors, so a concrete subclass must implement whatever it
 * declares as well as every inject method. As with the other contract classes, each interface may
 * be listed only once, and clashing method signatures between them would stop compilation.
 */
@Instrumented
public abstract class GlobalRetailUiContract implements
        AuthResultListener,
        // buying module
        BuyingModuleInjector,
        ComposeEnquiryFormInjector,
        MerlinGalleryActivityInjector,
        MerlinMitigationActivityInjector,
        MerlinBuySearchActivityInjector,
        MerlinRefinementSelectActivityInjector,
        EnquiryActivityInjector,
        FlowDetailsActivityInjector,
        GalleryPhotoInjector,
        ZoomActivityInjector,
        BuySearchActivityInjector,
        SelectStockActivityInjector,
        LocationSearchActivityInjector,
        //Global app retail
        DeeplinkActivityInjector,
        MainActivity_GeneratedInjector,
        SplashActivity_GeneratedInjector,
        AuthenticationActivity_GeneratedInjector,
        ForceUpgradeActivity_GeneratedInjector,
        MerlinGenericUIActivity_GeneratedInjector,
        //Global Sell
        SellActivityInjector,
        // integrations
        PermissionPromptInjector,
        // my account module
        EditMyCarActivity_GeneratedInjector,
        MyCarActivity_GeneratedInjector,
        // Notification
        NotificationActivity_GeneratedInjector,
        // GlobalMembership Module
        GlobalMembershipActivityComponent,
        ProfileActivityInjector,
        HmcActivityInjector,

        EditorialArticleHeroInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}

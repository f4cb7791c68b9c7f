/*
 * Hands out shared module services from static fields. Each service is fetched from
 * DeepLinkRouter.INSTANCE.getService by its class the first time its getter runs, and the cached
 * object is returned after that. Every getter follows the same check-then-fetch pattern, so a
 * field stays null until its getter is called. The membership service is held in two separate
 * fields that are filled independently, and the global one can also be set or read directly
 * without a lookup.
 */
package app.services.locator;

import android.content.Context;

import deeplink.DeepLinkRouter;
import au.com.sollatra.notificationsmodule.data.service.NotificationsHolder;

import app.client.core.services.config.UserProfile;
import app.client.core.services.config.AppUIConfigurationService;

import app.membership.session.MembershipService;

import app.joincenter.navigation.JoinCenterNavigator;

import app.hmc.HmcActivityFactory;

import au.com.sollatra.belloinboxmodule.service.IBelloInboxService;

import app.client.core.buying.service.NetworkProviderRegistry;

import app.core.feature.sell.integration.entry.SellEntryPoint;

import au.com.sollatra.myaccountmodule.service.MyAccountService;

import deeplink.notification.DeepLinkRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Each service is resolved once on first request and cached afterwards.
public final class ServiceLocator {
    /**
     * Filled only by getMembershipService. setGlobalMembershipServiceInstance never touches it, so
     * it can hold a different object from globalMembershipService.
     */
    private static MembershipService membershipService;

    /**
     * Filled by getGlobalMembershipService or replaced at any time by
     * setGlobalMembershipServiceInstance, and read as is by getGlobalMembershipServiceInstance.
     */
    private static MembershipService globalMembershipService;

    private static NotificationsHolder notificationService;

    private static UserProfile appConfigurationService;

    private static JoinCenterNavigator retailService;

    private static HmcActivityFactory hmcService;

    private static IBelloInboxService inboxService;

    private static NetworkProviderRegistry buyingService;

    private static AppUIConfigurationService appUIConfigurationService;

    private static SellEntryPoint sellService;

    private static MyAccountService myAccountService;

    private static DeepLinkRepository deepLinkService;

    @NotNull
    public static final UserProfile getAppConfigurationService(@NotNull Context $this$getAppConfigurationService) {
        // The lookup happens only while the field is null. If getService gave back null, nothing
        // is cached and the next call repeats the lookup.
        if (appConfigurationService == null) {
            appConfigurationService = DeepLinkRouter.INSTANCE.getService(UserProfile.class);
        }
        return appConfigurationService;
    }

    @NotNull
    public static final AppUIConfigurationService getAppUIConfigurationService(@NotNull Context $this$getAppUIConfigurationService) {
        // Same pattern as the other getters: the first non-null result is kept in static state for
        // as long as this class stays loaded.
        if (appUIConfigurationService == null) {
            appUIConfigurationService = DeepLinkRouter.INSTANCE.getService(AppUIConfigurationService.class);
        }
        return appUIConfigurationService;
    }

    @NotNull
    public static final NetworkProviderRegistry getBuyingService(@NotNull Context $this$getBuyingService) {
        if (buyingService == null) {
            buyingService = DeepLinkRouter.INSTANCE.getService(NetworkProviderRegistry.class);
        }
        return buyingService;
    }

    @NotNull
    public static final DeepLinkRepository getDeepLinkService(@NotNull Context $this$getDeepLinkService) {
        if (deepLinkService == null) {
            deepLinkService = DeepLinkRouter.INSTANCE.getService(DeepLinkRepository.class);
        }
        return deepLinkService;
    }

    /**
     * Returns the cached field without any lookup, so it gives null until
     * getGlobalMembershipService or the setter has filled it.
     */
    @Nullable
    public static final MembershipService getGlobalMembershipServiceInstance() {
        return globalMembershipService;
    }

    @NotNull
    public static final MembershipService getGlobalMembershipService(@NotNull Context $this$getGlobalMembershipService) {
        // Example: after setGlobalMembershipServiceInstance(null), the next call here finds null
        // and fetches MembershipService from DeepLinkRouter again. After a service has been set,
        // that service is returned and no lookup happens.
        if (globalMembershipService == null) {
            globalMembershipService = DeepLinkRouter.INSTANCE.getService(MembershipService.class);
        }
        return globalMembershipService;
    }

    @NotNull
    public static final HmcActivityFactory getHMCService(@NotNull Context $this$getHMCService) {
        if (hmcService == null) {
            hmcService = DeepLinkRouter.INSTANCE.getService(HmcActivityFactory.class);
        }
        return hmcService;
    }

    @NotNull
    public static final IBelloInboxService getInboxService(@NotNull Context $this$getInboxService) {
        if (inboxService == null) {
            inboxService = DeepLinkRouter.INSTANCE.getService(IBelloInboxService.class);
        }
        return inboxService;
    }

    @NotNull
    public static final MembershipService getMembershipService(@NotNull Context $this$getMembershipService) {
        // The membership service its callers use (MembershipService), cached separately from
        // globalMembershipService.
        if (membershipService == null) {
            // Uses the same MembershipService.class key as the global getter, but stores the
            // result only in membershipService.
            membershipService = DeepLinkRouter.INSTANCE.getService(MembershipService.class);
        }
        return membershipService;
    }

    @NotNull
    public static final MyAccountService getMyAccountService(@NotNull Context $this$getMyAccountService) {
        if (myAccountService == null) {
            myAccountService = DeepLinkRouter.INSTANCE.getService(MyAccountService.class);
        }
        return myAccountService;
    }

    @NotNull
    public static final NotificationsHolder getNotificationService(@NotNull Context $this$getNotificationService) {
        if (notificationService == null) {
            notificationService = DeepLinkRouter.INSTANCE.getService(NotificationsHolder.class);
        }
        return notificationService;
    }

    @NotNull
    public static final JoinCenterNavigator getRetailService(@NotNull Context $this$getRetailService) {
        if (retailService == null) {
            retailService = DeepLinkRouter.INSTANCE.getService(JoinCenterNavigator.class);
        }
        return retailService;
    }

    @NotNull
    public static final SellEntryPoint getSellService(@NotNull Context $this$getSellService) {
        if (sellService == null) {
            sellService = DeepLinkRouter.INSTANCE.getService(SellEntryPoint.class);
        }
        return sellService;
    }

    /**
     * Overwrites the global membership field directly, with no lookup. Passing null clears it, so
     * the next getGlobalMembershipService call fetches afresh.
     */
    public static final void setGlobalMembershipServiceInstance(@Nullable MembershipService service) {
        globalMembershipService = service;
    }
}

package app.resources.drawable;

import android.content.Context;

import app.membership.service.NielsenTrackingService;
import deeplink.DeepLinkRouter;

/**
 * The app's services as the membership module's legacy screens reach them: the tracking service
 * (NielsenTrackingService) that the app's modules register with the router; null while none is.
 */
public final class AppInjector {

    private AppInjector() {
    }

    public static NielsenTrackingService getTrackingService(Context context) {
        return DeepLinkRouter.resolve(NielsenTrackingService.class);
    }

    public static NielsenTrackingService provideTrackingService(Context context) {
        return getTrackingService(context);
    }
}

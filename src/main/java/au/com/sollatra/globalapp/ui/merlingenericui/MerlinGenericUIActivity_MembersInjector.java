package au.com.sollatra.globalapp.ui.merlingenericui;

import au.com.sollatra.globalapp.ui.merlingenericui.handler.PendingNavigation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class MerlinGenericUIActivity_MembersInjector implements MembersInjector<MerlinGenericUIActivity> {

    /**
     * Stores the PendingNavigation in popToScreenStore; that field must stay visible from this
     * package.
     */
    public static void injectScreenHandler(MerlinGenericUIActivity appContext, PendingNavigation screenHandler) {
        appContext.popToScreenStore = screenHandler;
    }
}

/*
 * Sets the popToScreenStore field of a MerlinGenericUIActivity for Dagger. injectMembers takes one
 * PendingNavigation from the stored provider and passes it to the static injectScreenHandler,
 * which only assigns it.
 */
package au.com.sollatra.globalapp.ui.merlingenericui;

import au.com.sollatra.globalapp.ui.merlingenericui.handler.PendingNavigation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

@Instrumented
public final class MerlinGenericUIActivity_MembersInjector implements MembersInjector<MerlinGenericUIActivity> {
    private final Provider<PendingNavigation> screenHandlerProvider;

    public MerlinGenericUIActivity_MembersInjector(Provider<PendingNavigation> screenHandlerProvider) {
        this.screenHandlerProvider = screenHandlerProvider;
    }

    public static MembersInjector<MerlinGenericUIActivity> create(Provider<PendingNavigation> screenHandlerProvider) {
        return new MerlinGenericUIActivity_MembersInjector(screenHandlerProvider);
    }

    @Override
    public void injectMembers(MerlinGenericUIActivity instance) {
        injectScreenHandler(instance, screenHandlerProvider.get());
    }

    /**
     * Despite the screen-handler name, the value lands in popToScreenStore.
     */
    public static void injectScreenHandler(MerlinGenericUIActivity appContext, PendingNavigation screenHandler) {
        appContext.popToScreenStore = screenHandler;
    }
}

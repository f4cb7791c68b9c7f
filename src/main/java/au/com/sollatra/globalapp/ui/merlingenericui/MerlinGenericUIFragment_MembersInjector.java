/*
 * Sets two fields of a MerlinGenericUIFragment for Dagger: a PermissionsManager into
 * permissionsHelper and a PendingNavigation into popToScreenStore. injectMembers asks each stored
 * provider once, permissions first, and passes the values to static setters that only assign.
 */
package au.com.sollatra.globalapp.ui.merlingenericui;

import au.com.sollatra.globalapp.ui.merlingenericui.handler.PendingNavigation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.permissions2.PermissionsManager;

@Instrumented
public final class MerlinGenericUIFragment_MembersInjector implements MembersInjector<MerlinGenericUIFragment> {
    /**
     * Supplies permissionsHelper, despite its fragment-store name.
     */
    private final Provider<PermissionsManager> fragmentStoreProvider;
    /**
     * The same PendingNavigation type that the activity injector puts into the activity's
     * popToScreenStore. Whether both get one instance depends on the provider's scope.
     */
    private final Provider<PendingNavigation> screenHandlerProvider;

    public MerlinGenericUIFragment_MembersInjector(Provider<PermissionsManager> fragmentStoreProvider, Provider<PendingNavigation> screenHandlerProvider) {
        this.fragmentStoreProvider = fragmentStoreProvider;
        this.screenHandlerProvider = screenHandlerProvider;
    }

    public static MembersInjector<MerlinGenericUIFragment> create(Provider<PermissionsManager> fragmentStoreProvider, Provider<PendingNavigation> screenHandlerProvider) {
        return new MerlinGenericUIFragment_MembersInjector(fragmentStoreProvider, screenHandlerProvider);
    }

    @Override
    public void injectMembers(MerlinGenericUIFragment instance) {
        // If this get() throws, popToScreenStore stays unset.
        injectFragmentStore(instance, fragmentStoreProvider.get());
        injectScreenHandler(instance, screenHandlerProvider.get());
    }

    public static void injectFragmentStore(MerlinGenericUIFragment appContext, PermissionsManager fragmentStore) {
        appContext.permissionsHelper = fragmentStore;
    }

    public static void injectScreenHandler(MerlinGenericUIFragment appContext, PendingNavigation screenHandler) {
        appContext.popToScreenStore = screenHandler;
    }
}

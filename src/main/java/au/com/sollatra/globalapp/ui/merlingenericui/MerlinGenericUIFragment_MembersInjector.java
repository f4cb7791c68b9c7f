package au.com.sollatra.globalapp.ui.merlingenericui;

import au.com.sollatra.globalapp.ui.merlingenericui.handler.PendingNavigation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import app.permissions2.PermissionsManager;

/**
 * Both setters write fragment fields directly; the method and parameter names differ from the
 * fields they set.
 */
@Instrumented
public final class MerlinGenericUIFragment_MembersInjector implements MembersInjector<MerlinGenericUIFragment> {

    public static void injectFragmentStore(MerlinGenericUIFragment appContext, PermissionsManager fragmentStore) {
        appContext.permissionsHelper = fragmentStore;
    }

    public static void injectScreenHandler(MerlinGenericUIFragment appContext, PendingNavigation screenHandler) {
        appContext.popToScreenStore = screenHandler;
    }
}

/*
 * Gathers, in one abstract class with no body, the application-level contracts. These are the
 * lifecycle, service, network, activation and event components; the dependency provider; the
 * GlobalRetailApplication injector; two global-inbox providers; an app entry point; and Hilt entry
 * points for the fragment context fix and for the activity-retained and service component
 * builders.
 */
package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

import activation.ActivationComponent;
import appentry.AppEntryPoint;
import au.com.sollatra.routerservicesmodule.globalinbox.received.ReloadPartialsUseCaseProvider;
import au.com.sollatra.routerservicesmodule.globalinbox.tracking.TrackingMapperProvider;
import app.network.module.DependencyProvider;
import events.EventComponent;
import lifecycle.LifecycleComponent;
import network.NetworkComponent;
import service.ServiceComponent;

/**
 * injectGlobalRetailApplication is inherited here, so a concrete subclass must implement it along
 * with every other listed method.
 */
@Instrumented
public abstract class GlobalRetailServiceBase implements
        // lifecycle
        LifecycleComponent,

        // Service Component/ module
        ServiceComponent,

        // global app
        DependencyProvider,
        GlobalRetailApplicationInjector,

        // Network
        NetworkComponent,

        AppEntryPoint,

        ActivationComponent,

        // GlobalInbox
        ReloadPartialsUseCaseProvider,
        TrackingMapperProvider,

        EventComponent,

        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,

        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,

        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,

        dagger.hilt.internal.GeneratedComponent {
}

/*
 * An abstract class with no body that joins Hilt's ActivityRetainedComponent, the entry points for
 * building activity components and for the activity-retained lifecycle, and the GeneratedComponent
 * marker.
 */
package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class GlobalRetailSupportBase implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}

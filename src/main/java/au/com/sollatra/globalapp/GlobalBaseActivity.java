/*
 * Abstract activity base with no body; it only declares the Hilt component-manager, view model
 * entry point and component interfaces, which concrete subclasses must implement.
 */
package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class GlobalBaseActivity implements GeneratedComponentManager, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
}

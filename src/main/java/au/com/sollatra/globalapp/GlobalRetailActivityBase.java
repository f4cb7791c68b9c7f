/*
 * An abstract class with no body that joins ViewInjector with Hilt's ServiceComponent and
 * GeneratedComponent interfaces.
 */
package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

import views.ViewInjector;

@Instrumented
public abstract class GlobalRetailActivityBase implements
        ViewInjector,
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {
}

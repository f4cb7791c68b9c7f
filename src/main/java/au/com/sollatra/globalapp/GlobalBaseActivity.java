package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

import componentcore.ComponentMarker;

import componententry.GeneratedComponentManager;

/**
 * Abstract with no body, so each concrete subclass must supply every method of the three
 * interfaces it declares.
 */
@Instrumented
public abstract class GlobalBaseActivity implements GeneratedComponentManager, viewmodelsupport.FactoryEntryPoints.FactoryEntryPoint, ComponentMarker {
}

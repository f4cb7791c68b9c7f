/*
 * Base application class that owns the Hilt application component and injects the concrete
 * GlobalRetailApplication into itself during onCreate. ApplicationComponentManager builds the
 * component from GlobalAppComponent's builder, with this application wrapped as the context
 * module. injectIfNecessary then casts that component to GlobalRetailApplicationInjector and
 * injects at most once.
 */
package au.com.sollatra.globalapp;

import au.com.sollatra.basemodule.AppContext;
import au.com.sollatra.basemodule.GlobalHolder;

import com.newrelic.agent.android.instrumentation.Instrumented;

import au.com.sollatra.globalapp.di.component.GlobalAppComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

@Instrumented
public abstract class HiltGlobalRetailApplication extends AppContext implements GeneratedComponentManagerHolder {
    /**
     * The supplier runs only when the manager first needs the component, so the build waits until
     * generatedComponent() is first called.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return GlobalAppComponent.builder().activityModule(new ApplicationContextModule(HiltGlobalRetailApplication.this)).build();
        }
    });


    private boolean injected = false;

    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    protected void injectIfNecessary() {
        // The flag is set before injecting, so a second call does nothing. If injection throws,
        // the flag stays true and injection is not retried. The cast needs the runtime class to be
        // GlobalRetailApplication.
        boolean wasInjected = this.injected;
        this.injected = true;
        if (!wasInjected) {
            ((GlobalRetailApplicationInjector) this.generatedComponent()).injectGlobalRetailApplication((GlobalRetailApplication) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injecting first means the injected fields are already set while super.onCreate runs. The
        // holder is set before, since the injected stores read their preferences through it.
        GlobalHolder.setInstance(this);
        this.injectIfNecessary();
        super.onCreate();
    }


}

package au.com.sollatra.globalapp;

import au.com.sollatra.basemodule.AppContext;

import com.newrelic.agent.android.instrumentation.Instrumented;

import componentcore.ComponentHolder;
import componentcore.UnsafeCasts;

import componentmanagers.ComponentManagerLazy;
import componentmanagers.ComponentSupplier;

import componentmodules.ActivityModule;

@Instrumented
public abstract class HiltGlobalRetailApplication extends AppContext implements ComponentHolder {
    /**
     * The component is built lazily, so the builder runs only when generatedComponent is first
     * called, not when the application object is created.
     */
    private final ComponentManagerLazy componentManager = new ComponentManagerLazy(new ComponentSupplier() {
        @Override
        public Object get() {
            return GlobalAppComponent.builder().activityModule(new ActivityModule(HiltGlobalRetailApplication.this)).build();
        }
    });


    private boolean injected = false;

    public final ComponentManagerLazy getComponentManager() {
        return this.componentManager;
    }

    /**
     * The flag is set before injecting, so a second call does nothing and injection runs at most
     * once.
     */
    protected void injectIfNecessary() {
        boolean wasInjected = this.injected;
        this.injected = true;
        if (!wasInjected) {
            ((GlobalRetailApplicationInjector) this.generatedComponent()).injectGlobalRetailApplication((GlobalRetailApplication) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injecting first means the injected fields are already set while super.onCreate runs.
        this.injectIfNecessary();
        super.onCreate();
    }


}

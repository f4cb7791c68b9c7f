/*
 * Provides dependency injection for BuySearchActivity through an ActivityComponentManager that is
 * created lazily. The constructor registers a context-available listener, so inject runs once the
 * activity has a context; inject casts the generated component to BuySearchActivityInjector and
 * passes the activity a single time. onCreate takes the manager's SavedStateHandleHolder,
 * onDestroy clears it, and the default view-model factory is routed through Hilt's activity
 * factory.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.TabbedNavigationActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_BuySearchActivity extends TabbedNavigationActivity implements GeneratedComponentManager<Object> {
    /**
     * Set only in onCreate, and only when the application is a GeneratedComponentManager;
     * otherwise it stays null, which is why onDestroy checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Marked volatile for the double-checked locking in getComponentManager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Registering the listener in the constructor puts it in place before any context is
     * delivered.
     */
    Hilt_BuySearchActivity() {
        this.addContextListener();
    }

    private void addContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BuySearchActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only runs for applications of type GeneratedComponentManager; otherwise the holder stays null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
            // When the holder reports itself invalid, it receives this activity's default
            // view-model creation extras.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The superclass onCreate runs before the holder is fetched.
        super.onCreate(bundle);
        this.initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers applications that are not GeneratedComponentManager, where the
        // holder was never set.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }

    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check returns the existing manager quickly; the check under the lock stops
        // two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Protected so that subclasses can supply a different manager; it runs at most once per
     * activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag is set before the component call, so repeated context callbacks do not inject
        // twice.
        if (!this.injected) {
            this.injected = true;
            ((BuySearchActivityInjector) this.generatedComponent()).inject((BuySearchActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

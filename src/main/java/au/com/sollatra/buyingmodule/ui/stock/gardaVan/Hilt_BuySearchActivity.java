package au.com.sollatra.buyingmodule.ui.stock.gardaVan;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.TabbedNavigationActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import d01.g_2;

import g01.e_2;

@Instrumented
public abstract class Hilt_BuySearchActivity extends TabbedNavigationActivity implements g01.c_2 {
    private g_2 savedStateHandleHolder;
    private volatile d01.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The listener is registered in the constructor so injection runs as soon as a context is
     * available.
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
        // Only runs for applications of type g01.b_2; otherwise the holder stays null.
        if (this.getApplication() instanceof g01.b_2) {
            this.savedStateHandleHolder = this.getComponentManager().b();
            if (this.savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public final Object V1() {
        return this.getComponentManager().V1();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c01.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null when initSavedStateHandleHolder skipped setup, so this must stay
        // guarded.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.a();
        }

    }

    public final d01.a_2 getComponentManager() {
        // Double-checked locking over a volatile field, so only one manager is created per
        // activity.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected d01.a_2 createComponentManager() {
        return new d01.a_2(this);
    }

    protected void inject() {
        // Guarded, so a repeated context-available callback never injects twice.
        if (!this.injected) {
            this.injected = true;
            ((BuySearchActivityInjector) this.V1()).inject((BuySearchActivity) e_2.a(this));
        }
    }
}

package au.com.sollatra.buyingmodule.ui.stock.selectStock.search;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.TabbedNavigationActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import d01.g_2;

import g01.e_2;

@Instrumented
public abstract class Hilt_LocationSearchActivity extends TabbedNavigationActivity implements g01.c_2 {

  private g_2 savedStateHandleHolder;

  private volatile d01.a_2 activityComponentManager;

  private final Object activityComponentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registered in the constructor, so the listener is in place before onCreate dispatches context
   * availability.
   */
  Hilt_LocationSearchActivity() {
    registerOnContextAvailableListener();
  }

  // Injects as soon as the activity has a context.
  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object V1() {
    return getComponentManager().V1();
  }

  protected d01.a_2 createComponentManager() {
    return new d01.a_2(this);
  }

  public final d01.a_2 getComponentManager() {
    // Double-checked locking: the volatile field makes the unlocked read see a finished manager,
    // and the lock creates it only once.
    if (activityComponentManager == null) {
      synchronized (activityComponentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected void inject() {
    // Context availability can fire more than once, and this flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((LocationSearchActivityInjector) this.V1()).inject((LocationSearchActivity) e_2.a(this));
    }
  }

  private void injectIfNeeded() {
    // Skipped unless the application is a g01.b_2; savedStateHandleHolder then stays null.
    if (getApplication() instanceof g01.b_2) {
      g_2 lifecycle = getComponentManager().b();
      savedStateHandleHolder = lifecycle;
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return c01.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the listener-driven inject has already happened by this point.
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when injectIfNeeded skipped setup, so onDestroy must tolerate that.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}

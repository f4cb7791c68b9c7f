/*
 * Sets up this activity's dependency component the first time it is asked for, and uses it to
 * inject MainDetailActivity exactly once. The injection runs from the context-available listener,
 * which fires inside super.onCreate. After that call, injectIfNeeded takes the component's
 * SavedStateHandleHolder, and onDestroy clears it. View models come from Hilt's activity factory,
 * which wraps the platform default factory.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.flow_details;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MainDetailActivity (what Hilt generates, on the pattern of the other Hilt activity bases): injects the activity once through FlowDetailsActivityInjector as soon as it has a context.
 */
@Instrumented
public abstract class Hilt_MainDetailActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile, so a thread that reads a non-null value outside the lock also sees a fully built
   * manager; the double-checked locking in getComponentManager depends on this.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object activityComponentManagerLock = new Object();

  /**
   * Only touched from inject, so later context callbacks do not inject a second time.
   */
  private boolean injected = false;

  Hilt_MainDetailActivity() {
    // Registered in the constructor so the listener exists before onCreate dispatches the context.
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Called at most once, inside the lock in getComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getComponentManager() {
    if (activityComponentManager == null) {
      synchronized (activityComponentManagerLock) {
        if (activityComponentManager == null) {
          // Re-checked under the lock so two racing threads cannot each build a manager.
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call made during injection does not inject again.
      injected = true;
      ((FlowDetailsActivityInjector) this.generatedComponent()).injectMainDetailActivity((MainDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void injectIfNeeded() {
    // Skipped unless the application is a GeneratedComponentManager; savedStateHandleHolder then stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder lifecycle = getComponentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = lifecycle;
      // Runs after super.onCreate, so inject has already built the component; the extras are set
      // only while the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates Hilt view models and hands any other view model to the platform
    // default passed here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cleared only after super.onDestroy has finished.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

/*
 * Base activity that sets up Hilt injection for GlobalMembershipActivity through an activity
 * component. The constructor registers a listener, so inject runs when the activity reports that
 * its context is available. onCreate then fetches the saved-state holder, and onDestroy clears it.
 * A single lazily built ActivityComponentManager is shared by generatedComponent, inject and the
 * holder lookup. The default ViewModel factory is wrapped by Hilt's factory.
 */
package com.sollatra.au.globalmembershipmodule.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.TabbedNavigationActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class HiltGlobalMembershipActivity extends TabbedNavigationActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in componentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder lifecycleHandle;

  private final Object componentLock = new Object();

  /**
   * Set before the component call, so a repeated context callback does not inject a second time.
   */
  private boolean injected = false;

  HiltGlobalMembershipActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void injectIfNeeded() {
    // The holder is fetched only when the application implements GeneratedComponentManager;
    // otherwise lifecycleHandle stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHandle = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives the activity's default ViewModel creation extras.
      if (lifecycleHandle.isInvalid()) {
        lifecycleHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /** @return The component used to inject the activity. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * @return The {@link ActivityComponentManager} which manages the component state for the
   *     activity.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once the field is set, and the
    // recheck under componentLock stops racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a new instance of the component manager to use. */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's activity factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Clear the reference.
    if (lifecycleHandle != null) {
      lifecycleHandle.clear();
    }
  }

  /** Injects the activity through the generated component, only once. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GlobalMembershipActivityComponent) generatedComponent())
          .inject((GlobalMembershipActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

package au.com.sollatra.buyingmodule.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;



import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WebViewActivity (what Hilt generates, on the pattern of the other Hilt activity bases, over the activity's declared base BaseFragmentActivity): injects the activity once through BuyingModuleInjector as soon as it has a context, so the web view fragment it hosts can be injected.
 */
@Instrumented
public abstract class Hilt_WebViewActivity extends BaseFragmentActivity implements GeneratedComponentManager<Object> {

  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager activityComponentManager;

  private final Object activityComponentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registered in the constructor, so the listener is in place before onCreate dispatches context
   * availability.
   */
  Hilt_WebViewActivity() {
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
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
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
      ((BuyingModuleInjector) this.generatedComponent()).injectWebViewActivity((WebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void injectIfNeeded() {
    // Skipped unless the application is a GeneratedComponentManager; savedStateHandleHolder then stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder lifecycle = componentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = lifecycle;
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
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
      savedStateHandleHolder.clear();
    }
  }
}

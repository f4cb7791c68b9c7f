package au.com.sollatra.basemodule.empty;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import d01.f_2;

import di.EmptyFragmentInjector;

import g01.c_2;
import g01.d_2;
import g01.e_2;

/**
 * Base class that sets up Hilt injection for {@link EmptyFragment}.
 */
@Instrumented
public abstract class Hilt_EmptyFragment extends BaseFragment implements c_2 {
  /**
   * Built once per fragment; later calls keep this first wrapper even if the base context changes.
   */
  private ContextWrapper componentContext;

  private boolean hasParentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext =
            f_2.b(super.getContext(), this);
      hasParentContext = zz0.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object V1() {
    return getComponentManager().V1();
  }

  @Override
  public Context getContext() {
    // Returns null only while the base has no context and no earlier ensureContext call has set
    // hasParentContext; otherwise the cached wrapper is built or reused.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return c01.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  /**
   * Returns the component manager, creating it lazily under a lock.
   */
  public final f_2 getComponentManager() {
    // Double-checked locking; the field is volatile so a thread skipping the lock never sees a
    // partly built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  protected void inject() {
    // Both onAttach overloads call inject, so this flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((EmptyFragmentInjector) V1()).injectEmptyFragment((EmptyFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on first attach, when no wrapper exists yet, or when f_2.d of the cached
    // wrapper is this same activity.
    ContextWrapper wrappedActivity = componentContext;
    d_2.c(
        wrappedActivity == null
            || f_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContext();
    inject();
  }
}

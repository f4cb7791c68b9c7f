package au.com.sollatra.buyingmodule.ui.stock.savedCar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import d01.f_2;

import g01.c_2;
import g01.d_2;
import g01.e_2;

@Instrumented
public abstract class Hilt_SavedCarFragment extends qy.a_2 implements c_2 {
  private ContextWrapper contextWrapper;

  private boolean disableGetContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Built once, on first attach or getContext; later calls keep the first wrapper and flag.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      disableGetContext = zz0.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object V1() {
    return getComponentManager().V1();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Double-checked locking: the volatile field makes the unlocked read see a finished manager, and
   * the lock makes sure only one is created when threads race.
   */
  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Runs the member injection only once per instance.
  protected void inject() {
    // The flag is set before the injector call, so a throwing or re-entrant call is never retried.
    if (!injected) {
      injected = true;
      ((SavedCarFragmentInjector) this.V1()).inject((SavedSearchDialogFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context this returns null, unless ensureContext earlier set disableGetContext
    // to true.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return c01.a_2.b(this, super.getDefaultViewModelProviderFactory());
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
    // A clone is returned, so the parent's shared inflater is left unchanged.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A first attach passes because contextWrapper is still null; a later attach must be to the
    // same activity.
    d_2.c(
        wrappedActivity == null || f_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    inject();
  }
}

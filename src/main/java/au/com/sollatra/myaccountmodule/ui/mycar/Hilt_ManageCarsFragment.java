package au.com.sollatra.myaccountmodule.ui.mycar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import d01.f_2;

import g01.c_2;
import g01.d_2;
import g01.e_2;

import zz0.a_2;

/**
 * Base for ManageCarsFragment. It builds the context wrapper once and injects the fragment once
 * per instance.
 */
@Instrumented
public abstract class Hilt_ManageCarsFragment extends BaseFragment
    implements c_2 {
  private ContextWrapper contextWrapper;

  private boolean hasHiltContext;

  /**
   * The volatile field and componentLock together make getComponentManager create the manager only
   * once, even when several threads ask at the same time.
   */
  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  /**
   * This flag is set before inject is called, so the two onAttach overloads inject only once. A
   * throwing inject is not retried.
   */
  private boolean injected = false;

  @Override
  public final Object V1() {
    return getComponentManager().V1();
  }

  private void initContext() {
    if (this.contextWrapper == null) {
      this.contextWrapper = f_2.b(super.getContext(), this);
      this.hasHiltContext = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // hasHiltContext stays false until initContext runs, so a fragment that was never attached
    // returns null here.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return c01.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  /**
   * Lazily creates the component manager, guarded by componentLock.
   */
  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this fragment.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((ManageCarsFragmentInjector) V1()).inject((ManageCarsFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The check passes on the first attach, while the wrapper is still null. Later attaches must
    // pass the same activity instance that f_2.d reads back from the wrapper.
    d_2.c(
        wrapper == null || f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }
}

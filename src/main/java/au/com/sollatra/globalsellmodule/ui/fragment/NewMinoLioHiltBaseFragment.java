package au.com.sollatra.globalsellmodule.ui.fragment;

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

import zz0.a_2;

/**
 * Hilt base class for {@link NewMinoLioComposeFragment}.
 */
@Instrumented
public abstract class NewMinoLioHiltBaseFragment extends NewMinoLioComposeFragment implements c_2 {
  private ContextWrapper hiltContextWrapper;
  private boolean hasBaseContext;
  /**
   * volatile so the unlocked null check in getComponentManager sees a fully built manager.
   */
  private volatile f_2 componentManager;
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Delegates to the lazily created component manager.
   */
  @Override
  public final Object V1() {
    return getComponentManager().V1();
  }

  /**
   * Returns the component manager for this, creating it on first use. This call is thread-safe.
   *
   * @see #createComponentManager()
   */
  public final f_2 getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: only the first caller through this method runs
      // createComponentManager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   *
   * @see f_2
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Injects this fragment's members once.
   */
  protected void injectMembers() {
    if (!injected) {
      // Setting the flag first keeps injection to one pass across both onAttach overloads, even if
      // inject throws.
      injected = true;
      // Requires V1() to yield a ManageAdsComposeFragmentInjector and e_2.a(this) a
      // ManageAdsComposeFragment. Otherwise the casts throw ClassCastException.
      ManageAdsComposeFragmentInjector des = (ManageAdsComposeFragmentInjector) this.V1();
      des.inject((ManageAdsComposeFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only before the first wrap. After that, the wrapper is returned even once
    // super.getContext() is null.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentContext();
    return hiltContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The result of c01.a_2.b becomes the default factory for ViewModels requested without one.
    return c01.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  private void ensureComponentContext() {
    // Wrap the base context only once
    if (hiltContextWrapper == null) {
      hiltContextWrapper = f_2.b(super.getContext(), this);
      hasBaseContext = a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater of = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves super's inflater unchanged.
    return of.cloneInContext(f_2.c(of, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContextWrapper;
    // Must run before ensureComponentContext: on the first attach no wrapper exists yet, so the
    // check passes.
    d_2.c(wrapper == null || f_2.d(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! " +
      "Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectMembers();
  }
}

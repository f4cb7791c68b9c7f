package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import d01.f_2;

import g01.c_2;
import g01.d_2;
import g01.e_2;

/**
 * Hilt base for MerlinEditorialDetailFragment. It wraps the fragment's context once and injects
 * the subclass at most once per instance.
 */
@Instrumented
public abstract class Hilt_MerlinEditorialDetailFragment extends BaseRetailBaseFragment implements
    c_2 {
  private ContextWrapper componentContext;

  private boolean injected;

  @Override
  public final Object V1() {
    return componentManager().V1();
  }

  private void ensureContext() {
    // Runs only while no wrapper exists. Once set, componentContext and the injected flag are
    // never recomputed for this instance.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      injected = zz0.a_2.a(super.getContext());
    }
  }

  private volatile f_2 componentManager;

  private final Object lock = new Object();

  private boolean injectionDone = false;

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no context and injected is false. Otherwise it hands
    // out the cached wrapper.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return c01.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the context from f_2.c instead of the one on the incoming inflater.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  /**
   * Returns the generated component manager for this fragment. This method is idempotent and is
   * thread-safe.
   */
  public final f_2 componentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden in order to provide a custom
   * implementation.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  protected void injectOnce() {
    if (!injectionDone) {
      // The flag is set before injecting, so a nested call is skipped. An injection that throws is
      // also never retried.
      injectionDone = true;
      // Throws ClassCastException if the object from V1() does not implement
      // MerlinEditorialDetailFragmentInjector.
      MerlinEditorialDetailFragmentInjector injector = ((MerlinEditorialDetailFragmentInjector) V1());
      MerlinEditorialDetailFragment merlinEditorialDetailFragment = (MerlinEditorialDetailFragment) e_2.a(this);
      injector.injectEditorialDetailFragment(merlinEditorialDetailFragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // With androidx, onAttach(Context) also calls this overload, so both paths run on a single
    // attach. injectOnce keeps injection to one pass.
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A repeat attach passes only when no wrapper exists yet, or f_2.d(wrapper) is this same
    // activity.
    d_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }
}

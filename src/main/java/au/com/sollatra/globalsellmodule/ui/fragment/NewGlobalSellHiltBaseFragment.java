package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base class for {@link ManageAdsComposeFragment} (on {@link BaseGlobalSellComposeFragment}).
 */
@Instrumented
public abstract class NewGlobalSellHiltBaseFragment extends BaseGlobalSellComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper hiltContextWrapper;
  private boolean hasBaseContext;
  /**
   * volatile so the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Delegates to the lazily created component manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager for this, creating it on first use. This call is thread-safe.
   *
   * @see #createComponentManager()
   */
  public final FragmentComponentManager componentManager() {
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
   * @see FragmentComponentManager
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment's members once.
   */
  protected void injectMembers() {
    if (!injected) {
      // Setting the flag first keeps injection to one pass across both onAttach overloads, even if
      // inject throws.
      injected = true;
      // Requires generatedComponent() to yield a ManageAdsComposeFragmentInjector and UnsafeCasts.unsafeCast(this) a
      // ManageAdsComposeFragment. Otherwise the casts throw ClassCastException.
      ManageAdsComposeFragmentInjector des = (ManageAdsComposeFragmentInjector) this.generatedComponent();
      des.inject((ManageAdsComposeFragment) UnsafeCasts.unsafeCast(this));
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void ensureComponentContext() {
    // Wrap the base context only once
    if (hiltContextWrapper == null) {
      hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    return of.cloneInContext(FragmentComponentManager.createContextWrapper(of, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContextWrapper;
    // Must run before ensureComponentContext: on the first attach no wrapper exists yet, so the
    // check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! " +
      "Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectMembers();
  }
}

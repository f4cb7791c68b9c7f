/*
 * Layers a Hilt context wrapper and a once-only injection over GlobalSellComposeFragment,
 * injecting the instance as a FormControlComposeFragment via FormControlComposeFragmentInjector.
 * Each onAttach overload defers to super, then wraps the base context and injects. getContext
 * returns that wrapper, and onGetLayoutInflater clones the inflater into a wrapped context.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

@Instrumented
public abstract class FormControlHiltBaseFragment extends GlobalSellComposeFragment {
  /**
   * Created on the first attach from the base context, and never replaced afterwards.
   */
  private ContextWrapper hiltContextWrapper3;
  private boolean hasBaseContext3;

  /**
   * Flipped before the inject call, so the other onAttach overload or a repeat attach does not
   * inject twice.
   */
  private boolean injected4 = false;

  @Override
  public Context getContext() {
    // Yields null before any attach, and after detach when hasBaseContext3 was captured as false.
    if (super.getContext() == null && !hasBaseContext3) {
      return null;
    }
    ensureComponentContext();
    return hiltContextWrapper3;
  }

  private void ensureComponentContext() {
    // Wrap the base context only once
    if (hiltContextWrapper3 == null) {
      hiltContextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    // Runs first so that super.getContext() is available to ensureComponentContext.
    super.onAttach(context);
    ensureComponentContext();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater of = super.onGetLayoutInflater(savedInstanceState);
    return of.cloneInContext(FragmentComponentManager.createContextWrapper(of, this));
  }

  /**
   * Injects this fragment's members once.
   */
  @Override
  protected void injectMembers() {
    if (!injected4) {
      injected4 = true;
      // The instance must implement GeneratedComponentManagerHolder and its component must
      // implement FormControlComposeFragmentInjector; otherwise these checked casts throw
      // ClassCastException.
      FormControlComposeFragmentInjector des = (FormControlComposeFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      des.inject((FormControlComposeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureComponentContext, so a first attach passes and a reattach must name
    // the same activity.
    ContextWrapper wrapper = hiltContextWrapper3;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper3) == activity, "onAttach called multiple times with different Context! " +
      "Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectMembers();
  }
}

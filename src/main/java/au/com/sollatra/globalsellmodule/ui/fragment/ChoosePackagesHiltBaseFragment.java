/*
 * Extends GlobalSellComposeFragment with its own Hilt context wrapper and its own once-only
 * injection, which injects the instance as a ChoosePackagesComposeFragment through
 * ChoosePackagesComposeFragmentInjector. Each onAttach overload calls super first, then builds the
 * wrapper from the base context that is now present and runs injectMembers. getContext and
 * onGetLayoutInflater return wrapped contexts.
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
public abstract class ChoosePackagesHiltBaseFragment extends GlobalSellComposeFragment {
  /**
   * Assigned once, on the first attach, and kept after detach.
   */
  private ContextWrapper hiltContextWrapper2;
  private boolean hasBaseContext2;

  /**
   * Set before the inject call, so a second onAttach overload or a later attach skips the
   * injection.
   */
  private boolean injected3 = false;

  @Override
  public Context getContext() {
    // Returns null until the first attach, and after detach unless hasBaseContext2 was captured as
    // true.
    if (super.getContext() == null && !hasBaseContext2) {
      return null;
    }
    ensureComponentContext();
    return hiltContextWrapper2;
  }

  private void ensureComponentContext() {
    // Wrap the base context only once
    if (hiltContextWrapper2 == null) {
      hiltContextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first, so the base context exists when the wrapper is made from it.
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
    if (!injected3) {
      injected3 = true;
      // This succeeds only if the instance implements GeneratedComponentManagerHolder and its
      // component implements ChoosePackagesComposeFragmentInjector; otherwise the checked casts
      // throw ClassCastException.
      ChoosePackagesComposeFragmentInjector des = (ChoosePackagesComposeFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      des.inject((ChoosePackagesComposeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check compares only against a wrapper from an earlier attach, so moving the fragment to
    // another activity fails here.
    ContextWrapper wrapper = hiltContextWrapper2;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper2) == activity, "onAttach called multiple times with different Context! " +
      "Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectMembers();
  }
}

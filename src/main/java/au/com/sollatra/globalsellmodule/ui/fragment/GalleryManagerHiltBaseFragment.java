package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.newrelic.agent.android.instrumentation.Instrumented;

import d01.f_2;

import g01.c_2;
import g01.d_2;
import g01.e_2;

import zz0.a_2;

@Instrumented
public abstract class GalleryManagerHiltBaseFragment extends MinoLioComposeFragment {
  private ContextWrapper hiltContextWrapper4;
  private boolean hasBaseContext4;

  private boolean injected5 = false;

  @Override
  public Context getContext() {
    // Returns null only before the first wrap. After that, the wrapper is returned even once
    // super.getContext() is null again.
    if (super.getContext() == null && !hasBaseContext4) {
      return null;
    }
    ensureComponentContext();
    return hiltContextWrapper4;
  }

  private void ensureComponentContext() {
    // Wrap the base context only once
    if (hiltContextWrapper4 == null) {
      hiltContextWrapper4 = f_2.b(super.getContext(), this);
      hasBaseContext4 = a_2.a(super.getContext());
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
    return of.cloneInContext(f_2.c(of, this));
  }

  /**
   * Injects this fragment's members once.
   */
  @Override
  protected void injectMembers() {
    if (!injected5) {
      // The flag is set before injecting, so an inject that throws is not retried.
      injected5 = true;
      GalleryManagerComposeFragmentInjector des = (GalleryManagerComposeFragmentInjector) ((c_2) e_2.a(this)).V1();
      des.inject((GalleryManagerComposeFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContextWrapper4;
    // Must run before ensureComponentContext: on the first attach no wrapper exists yet, so the
    // check passes.
    d_2.c(wrapper == null || f_2.d(hiltContextWrapper4) == activity, "onAttach called multiple times with different Context! " +
      "Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectMembers();
  }
}

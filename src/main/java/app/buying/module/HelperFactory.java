/*
 * Dagger factory that supplies Preferences by calling AppHelper.createViewHelper; get only
 * delegates to the static provideHelper.
 */
package app.buying.module;

import au.com.sollatra.buyingmodule.util.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperFactory implements Factory<Preferences> {
  private final AppHelper helper;

  public HelperFactory(AppHelper helper) {
    this.helper = helper;
  }

  public static HelperFactory create(AppHelper helper) {
    return new HelperFactory(helper);
  }

  public static Preferences provideHelper(AppHelper helper) {
    // checkNotNull throws NullPointerException with this message if the helper returns null;
    // otherwise each call yields a fresh Preferences.
    return Preconditions.checkNotNull(helper.createViewHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Preferences get() {
    return provideHelper(helper);
  }
}

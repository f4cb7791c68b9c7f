/*
 * Dagger factory that supplies the tablet flag from AppHelper.isTablet, boxed to Boolean in get.
 */
package app.buying.module;

import dagger.internal.Factory;

public final class IsTabletFactory implements Factory<Boolean> {
  private final AppHelper helper;

  public IsTabletFactory(AppHelper helper) {
    this.helper = helper;
  }

  public static IsTabletFactory create(AppHelper helper) {
    return new IsTabletFactory(helper);
  }

  public static boolean provideTablet(AppHelper helper) {
    return helper.isTablet();
  }

  @Override
  public Boolean get() {
    // Reads the flag again on every call; nothing is cached here.
    return provideTablet(helper);
  }
}

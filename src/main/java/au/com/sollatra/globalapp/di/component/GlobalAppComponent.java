/*
 * Declares the injection entry points for the application, the main activity and the splash
 * activity; builder() hands out GlobalAppComponentImpl's builder.
 */
package au.com.sollatra.globalapp.di.component;

import au.com.sollatra.globalapp.GlobalRetailApplication;
import au.com.sollatra.globalapp.MainActivity;
import au.com.sollatra.globalapp.SplashActivity;

public interface GlobalAppComponent {
  static GlobalAppComponentImpl.Builder builder() {
    return GlobalAppComponentImpl.builder();
  }

  void injectApplication(GlobalRetailApplication application);

  void injectMainActivity(MainActivity mainActivity);

  void injectSplashActivity(SplashActivity splashActivity);
}

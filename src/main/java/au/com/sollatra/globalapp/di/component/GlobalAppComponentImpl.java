package au.com.sollatra.globalapp.di.component;

import au.com.sollatra.basemodule.injection.BaseProviderFactory;
import au.com.sollatra.basemodule.injection.DataProviderFactory;
import au.com.sollatra.basemodule.injection.ServiceProviderFactory;
import au.com.sollatra.globalapp.GlobalRetailApplication;
import au.com.sollatra.globalapp.MainActivity;
import au.com.sollatra.globalapp.SplashActivity;
import au.com.sollatra.globalapp.di.module.AppModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Created only through Builder. The inject methods leave their targets unchanged.
 */
public final class GlobalAppComponentImpl implements GlobalAppComponent {
  private GlobalAppComponentImpl() {

    initialize();

  }

  public static Builder builder() {
    return new Builder();
  }

  // The scoped providers are created here but not kept.
  private void initialize() {
    DoubleCheck.provider(BaseProviderFactory.create());
    DoubleCheck.provider(ServiceProviderFactory.create());
    DoubleCheck.provider(DataProviderFactory.create());
  }

  @Override
  public void injectApplication(GlobalRetailApplication application) {}

  @Override
  public void injectMainActivity(MainActivity mainActivity) {}

  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {}

  public static final class Builder {
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // appModule is only checked for null and otherwise ignored, so a null argument throws.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public GlobalAppComponent build() {
      // Each build call returns a new component with its own initialize run.
      return new GlobalAppComponentImpl();
    }

    private Builder() {}
  }
}
